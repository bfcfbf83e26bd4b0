package weldadex.swiftninja.mvvm.di.modules;

import services.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module. Each get() goes back to the module, so reuse of one ServiceManager is
 * decided there or by the component scope.
 */
public final class AppModule_GetServiceManagerFactory implements Factory {
  private final AppModule module;

  public AppModule_GetServiceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServiceManager get() {
    return getServiceManager(module);
  }

  public static AppModule_GetServiceManagerFactory create(AppModule module) {
    return new AppModule_GetServiceManagerFactory(module);
  }

  public static ServiceManager getServiceManager(AppModule instance) {
    return (ServiceManager) Preconditions.checkNotNull(instance.getServiceManager());
  }
}
