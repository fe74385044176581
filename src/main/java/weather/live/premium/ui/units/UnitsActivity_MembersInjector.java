/*
 * Hands an IUnitsPresenter to a UnitsActivity by writing the activity's mPresenter field directly.
 * The provider is kept from construction. injectMembers asks it for an instance on every call and
 * passes that instance to the static injectMPresenter, which can also be called alone with any
 * presenter.
 */
package weather.live.premium.ui.units;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter from the provider each time injectMembers runs; the field must stay non-private
 * and in this package.
 */
public final class UnitsActivity_MembersInjector implements MembersInjector<UnitsActivity> {
  /**
   * Supplies the presenter on each injection. Whether each call gives a new instance depends on
   * how the provider is bound.
   */
  private final Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider;

  public UnitsActivity_MembersInjector(Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnitsActivity> create(
      Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    return new UnitsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnitsActivity instance) {
    // Calls get on every injection, so injecting the same activity twice asks the provider twice.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UnitsActivity instance,
      IUnitsPresenter<IUnitsView> mPresenter) {
    // A direct field write, which is why the field cannot be private and must be in this package.
    instance.mPresenter = mPresenter;
  }
}
