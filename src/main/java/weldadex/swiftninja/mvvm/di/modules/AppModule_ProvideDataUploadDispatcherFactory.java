package weldadex.swiftninja.mvvm.di.modules;

import app.coroutines.j0_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the j0_2 value from AppModule.provideDataUploadDispatcher. It takes no dependencies
 * and does no caching of its own.
 */
public final class AppModule_ProvideDataUploadDispatcherFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideDataUploadDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public j0_2 get() {
    return provideDataUploadDispatcher(module);
  }

  public static AppModule_ProvideDataUploadDispatcherFactory create(AppModule module) {
    return new AppModule_ProvideDataUploadDispatcherFactory(module);
  }

  public static j0_2 provideDataUploadDispatcher(AppModule instance) {
    return (j0_2) Preconditions.checkNotNullFromProvides(instance.provideDataUploadDispatcher());
  }
}
