/*
 * Supplies the DeliveryAttemptSessionHolder from AppModule.provideDeliveryAttemptSingleton and
 * needs no other dependency. Each get() calls the module method again, so whether one shared
 * holder is returned is decided by that method.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.core.mvvm.data.source.singleton.DeliveryAttemptSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeliveryAttemptSingletonFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideDeliveryAttemptSingletonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeliveryAttemptSessionHolder get() {
    return provideDeliveryAttemptSingleton(module);
  }

  public static AppModule_ProvideDeliveryAttemptSingletonFactory create(AppModule module) {
    return new AppModule_ProvideDeliveryAttemptSingletonFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static DeliveryAttemptSessionHolder provideDeliveryAttemptSingleton(AppModule instance) {
    return (DeliveryAttemptSessionHolder) Preconditions.checkNotNullFromProvides(instance.provideDeliveryAttemptSingleton());
  }
}
