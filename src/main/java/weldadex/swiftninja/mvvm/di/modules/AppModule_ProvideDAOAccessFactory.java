/*
 * Supplies the BaseDaoAccess from AppModule.provideDAOAccess with no dependencies. Each get()
 * calls the module again, and a null result throws NullPointerException.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.base.dao.BaseDaoAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDAOAccessFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideDAOAccessFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseDaoAccess get() {
    return provideDAOAccess(module);
  }

  public static AppModule_ProvideDAOAccessFactory create(AppModule module) {
    return new AppModule_ProvideDAOAccessFactory(module);
  }

  /**
   * Static path for callers that hold the module directly; it performs the same null check as
   * get().
   */
  public static BaseDaoAccess provideDAOAccess(AppModule instance) {
    return (BaseDaoAccess) Preconditions.checkNotNullFromProvides(instance.provideDAOAccess());
  }
}
