/*
 * Exposes AppModule.provideFirebaseRemoteConfig as a factory with no dependencies. Each get() asks
 * the module again, so any sharing of one FirebaseRemoteConfig depends on the module itself.
 */
package weldadex.swiftninja.mvvm.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideFirebaseRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideFirebaseRemoteConfigFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(AppModule instance) {
    // A null config from the module throws a NullPointerException here and is never injected.
    return (FirebaseRemoteConfig) Preconditions.checkNotNull(instance.provideFirebaseRemoteConfig());
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }
}
