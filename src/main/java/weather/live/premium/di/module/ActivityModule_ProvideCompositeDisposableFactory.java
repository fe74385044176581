/*
 * Adapts ActivityModule.provideCompositeDisposable to Dagger's Factory interface. It also offers a
 * static method that runs the same null-checked call on a module passed in by the caller.
 */
package weather.live.premium.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies a new CompositeDisposable from ActivityModule.provideCompositeDisposable on every get().
 */
public final class ActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null never reaches the object being injected.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideCompositeDisposableFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /** Proxies {@link ActivityModule#provideCompositeDisposable()}. */
  public static CompositeDisposable provideCompositeDisposable(ActivityModule instance) {
    // Same check as get(), but applied to the module given as an argument rather than the one held
    // by this factory.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
