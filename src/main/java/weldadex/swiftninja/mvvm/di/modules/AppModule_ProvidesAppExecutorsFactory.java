/*
 * Exposes the AppExecutors instance returned by AppModule.providesAppExecutors, needing no other
 * dependencies and rejecting null.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.core.utils.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppExecutorsFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesAppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAppExecutorsFactory create(AppModule module) {
    return new AppModule_ProvidesAppExecutorsFactory(module);
  }

  public static AppExecutors providesAppExecutors(AppModule instance) {
    // checkNotNull throws NullPointerException if the module returns null; each get() calls the
    // module again.
    return (AppExecutors) Preconditions.checkNotNull(instance.providesAppExecutors());
  }

  @Override
  public AppExecutors get() {
    return providesAppExecutors(module);
  }
}
