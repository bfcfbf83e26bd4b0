/*
 * Hands out the ClawbacksSessionDataHolder from AppModule.provideClawbackDataSingleton and needs
 * no other dependency. Each get() calls the module method again, so whether the same holder comes
 * back is decided by that method, not by this class.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.core.mvvm.data.source.singleton.ClawbacksSessionDataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideClawbackDataSingletonFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideClawbackDataSingletonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ClawbacksSessionDataHolder get() {
    return provideClawbackDataSingleton(module);
  }

  public static AppModule_ProvideClawbackDataSingletonFactory create(AppModule module) {
    return new AppModule_ProvideClawbackDataSingletonFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ClawbacksSessionDataHolder provideClawbackDataSingleton(AppModule instance) {
    return (ClawbacksSessionDataHolder) Preconditions.checkNotNullFromProvides(instance.provideClawbackDataSingleton());
  }
}
