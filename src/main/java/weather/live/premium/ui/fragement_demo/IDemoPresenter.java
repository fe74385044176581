/*
 * Presenter contract for the demo screen: it fixes the view type to IDemoView and carries the
 * PerActivity scope annotation.
 */
package weather.live.premium.ui.fragement_demo;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IDemoPresenter<V extends IDemoView>
  extends IPresenter<V>
{}
