/*
 * Supplies the CoroutineDispatcher returned by AppModule.providesMainDispatcher. get() calls the
 * module every time and stores nothing but the module.
 */
package weldadex.swiftninja.mvvm.di.modules;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvidesMainDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static AppModule_ProvidesMainDispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesMainDispatcherFactory(module);
  }

  // This has the same return type as the default and IO dispatcher factories, so which dispatcher
  // a caller gets depends on which of these three is wired in, not on the type. A null from the
  // module throws.
  public static CoroutineDispatcher providesMainDispatcher(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesMainDispatcher());
  }
}
