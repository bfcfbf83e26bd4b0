/*
 * Wraps a single no-argument module method so that the dispatcher can be requested like any other
 * dependency.
 */
package weldadex.swiftninja.mvvm.di.modules;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the CoroutineDispatcher value from AppModule.provideDataUploadDispatcher. It takes no dependencies
 * and does no caching of its own.
 */
public final class AppModule_ProvideDataUploadDispatcherFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideDataUploadDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDataUploadDispatcher(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static AppModule_ProvideDataUploadDispatcherFactory create(AppModule module) {
    return new AppModule_ProvideDataUploadDispatcherFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
   * never hands out a null dispatcher.
   */
  public static CoroutineDispatcher provideDataUploadDispatcher(AppModule instance) {
    return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(instance.provideDataUploadDispatcher());
  }
}
