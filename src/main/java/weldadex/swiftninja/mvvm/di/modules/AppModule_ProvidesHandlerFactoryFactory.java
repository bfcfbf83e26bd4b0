/*
 * Supplies HandlerFactory from AppModule.providesHandlerFactory and holds no state beyond the
 * module given to the constructor or to create.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.core.utils.factories.HandlerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesHandlerFactoryFactory implements Factory<HandlerFactory> {
  private final AppModule module;

  public AppModule_ProvidesHandlerFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HandlerFactory get() {
    return providesHandlerFactory(module);
  }

  public static AppModule_ProvidesHandlerFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesHandlerFactoryFactory(module);
  }

  // Shared by get() and outside callers. It throws NullPointerException instead of returning null,
  // so injected HandlerFactory fields are never null.
  public static HandlerFactory providesHandlerFactory(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesHandlerFactory());
  }
}
