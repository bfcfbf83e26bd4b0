package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.core.utils.AppExecutors;

import injection.ComponentProvider;
import injection.ProvisionChecks;

/**
 * There are no providers. Each get() calls providesAppExecutors on the module again, and whether
 * the same AppExecutors comes back is up to AppModule.
 */
public final class AppModule_ProvidesAppExecutorsFactory implements ComponentProvider {
  private final AppModule module;

  public AppModule_ProvidesAppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAppExecutorsFactory create(AppModule module) {
    return new AppModule_ProvidesAppExecutorsFactory(module);
  }

  public static AppExecutors providesAppExecutors(AppModule instance) {
    return (AppExecutors) ProvisionChecks.checkNotNull(instance.providesAppExecutors());
  }

  @Override
  public AppExecutors get() {
    return providesAppExecutors(module);
  }
}
