/*
 * Hands out a CoroutineDispatcher by calling AppModule.providesDefaultDispatcher on the module it
 * was built with. Nothing is cached here: every get() asks the module again, so whether callers
 * share one dispatcher rests on the module.
 */
package weldadex.swiftninja.mvvm.di.modules;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvidesDefaultDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static AppModule_ProvidesDefaultDispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesDefaultDispatcherFactory(module);
  }

  // Throws NullPointerException when the module returns null, so get() never yields null.
  public static CoroutineDispatcher providesDefaultDispatcher(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDefaultDispatcher());
  }
}
