/*
 * Fills FeatureActivity's presenter field from a provider. Each injectMembers call asks the
 * provider for a presenter and writes it straight into the field, which is why that field is
 * package-visible rather than private.
 */
package weather.live.premium.ui.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureActivity_MembersInjector
  implements MembersInjector<FeatureActivity>
{
  private final Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider;
  
  public FeatureActivity_MembersInjector(Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<FeatureActivity> create(Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider)
  {
    return new FeatureActivity_MembersInjector(mPresenterProvider);
  }
  
  @Override
  public void injectMembers(FeatureActivity activity)
  {
    // The provider is queried at injection time, so each injected activity gets whatever the
    // provider returns then.
    injectMPresenter(activity, this.mPresenterProvider.get());
  }
  
  public static void injectMPresenter(FeatureActivity activity, IFeaturePresenter<IFeatureView> mPresenter)
  {
    activity.mPresenter = mPresenter;
  }
}
