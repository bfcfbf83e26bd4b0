package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.services.managers.IServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module. Each get() goes back to the module, so reuse of one IServiceManager is
 * decided there or by the component scope.
 */
public final class AppModule_GetServiceManagerFactory implements Factory {
  private final AppModule module;

  public AppModule_GetServiceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IServiceManager get() {
    return getServiceManager(module);
  }

  public static AppModule_GetServiceManagerFactory create(AppModule module) {
    return new AppModule_GetServiceManagerFactory(module);
  }

  public static IServiceManager getServiceManager(AppModule instance) {
    return (IServiceManager) Preconditions.checkNotNull(instance.getServiceManager());
  }
}
