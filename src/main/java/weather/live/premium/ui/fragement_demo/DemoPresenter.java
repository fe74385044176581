/*
 * Presenter for the demo screen that adds no behavior of its own; it only passes the data manager
 * and disposable container to BasePresenter.
 */
package weather.live.premium.ui.fragement_demo;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.ui.base.BasePresenter;

public class DemoPresenter<V extends IDemoView>
  extends BasePresenter<V>
  implements IDemoPresenter<V>
{
  @Inject
  public DemoPresenter(DataManager dataManager, CompositeDisposable compositeDisposable)
  {
    super(dataManager, compositeDisposable);
  }
}
