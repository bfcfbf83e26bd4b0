/*
 * Supplies a CompositeDisposable from the held module; get, create and the static provider all
 * lead to one null-checked call.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;


public final class AppModule_ProvideDisposableFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideDisposableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideDisposable(module);
  }

  public static AppModule_ProvideDisposableFactory create(AppModule module) {
    return new AppModule_ProvideDisposableFactory(module);
  }

  public static CompositeDisposable provideDisposable(AppModule module) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null disposable.
    return Preconditions.checkNotNullFromProvides(module.provideDisposable());
  }
}
