/*
 * Sets DemoFragment's presenter field from a provider, writing directly into the package-visible
 * field. Each injectMembers call fetches one presenter and hands it to the static
 * injectMPresenter, which also accepts a presenter built elsewhere.
 */
package weather.live.premium.ui.fragement_demo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoFragment_MembersInjector
  implements MembersInjector<DemoFragment>
{
  private final Provider<IDemoPresenter<IDemoView>> mPresenterProvider;
  
  public DemoFragment_MembersInjector(Provider<IDemoPresenter<IDemoView>> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<DemoFragment> create(Provider<IDemoPresenter<IDemoView>> mPresenterProvider)
  {
    return new DemoFragment_MembersInjector(mPresenterProvider);
  }
  
  @Override
  public void injectMembers(DemoFragment fragment)
  {
    // The provider is asked at injection time, not when this injector is built.
    injectMPresenter(fragment, this.mPresenterProvider.get());
  }
  
  public static void injectMPresenter(DemoFragment fragment, IDemoPresenter<IDemoView> mPresenter)
  {
    fragment.mPresenter = mPresenter;
  }
}
