/*
 * Supplies the CoroutineDispatcher returned by AppModule.providesIoDispatcher. Its type alone does
 * not tell it apart from the default and main dispatcher factories in this package, which return
 * the same type.
 */
package weldadex.swiftninja.mvvm.di.modules;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvidesIoDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static AppModule_ProvidesIoDispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesIoDispatcherFactory(module);
  }

  // Throws NullPointerException when the module returns null.
  public static CoroutineDispatcher providesIoDispatcher(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesIoDispatcher());
  }
}
