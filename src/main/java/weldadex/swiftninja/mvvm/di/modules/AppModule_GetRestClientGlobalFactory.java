/*
 * Supplies the EagerRestClient from AppModule.getRestClientGlobal, which takes no inputs here;
 * each get() asks the module again and rejects a null result with NullPointerException.
 */
package weldadex.swiftninja.mvvm.di.modules;

import app.network.EagerRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetRestClientGlobalFactory implements Factory {
  private final AppModule module;

  public AppModule_GetRestClientGlobalFactory(AppModule module) {
    // This is the only state; create() and this constructor do no other work.
    this.module = module;
  }

  @Override
  public EagerRestClient get() {
    return getRestClientGlobal(module);
  }

  public static AppModule_GetRestClientGlobalFactory create(AppModule module) {
    return new AppModule_GetRestClientGlobalFactory(module);
  }

  public static EagerRestClient getRestClientGlobal(AppModule instance) {
    return (EagerRestClient) Preconditions.checkNotNull(instance.getRestClientGlobal());
  }
}
