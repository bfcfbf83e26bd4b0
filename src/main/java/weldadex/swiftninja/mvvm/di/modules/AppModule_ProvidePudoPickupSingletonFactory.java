/*
 * Hands out the PudoPickupAttemptSessionHolder returned by AppModule.providePudoPickupSingleton,
 * rejecting a null result.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.core.mvvm.data.source.sessions.PudoPickupAttemptSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePudoPickupSingletonFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidePudoPickupSingletonFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidePudoPickupSingletonFactory create(AppModule module) {
    return new AppModule_ProvidePudoPickupSingletonFactory(module);
  }

  public static PudoPickupAttemptSessionHolder providePudoPickupSingleton(AppModule instance) {
    // A null from the module becomes a NullPointerException; whether the same holder comes back
    // each time depends only on the module method, since this factory keeps no copy.
    return (PudoPickupAttemptSessionHolder) Preconditions.checkNotNull(instance.providePudoPickupSingleton());
  }

  @Override
  public PudoPickupAttemptSessionHolder get() {
    return providePudoPickupSingleton(module);
  }
}
