/*
 * Exposes AppModule.provideFusedLocationProvider as a factory that needs only the module. On every
 * call, get() forwards to the static helper without keeping the client.
 */
package weldadex.swiftninja.mvvm.di.modules;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFusedLocationProviderFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideFusedLocationProviderFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideFusedLocationProviderFactory create(AppModule module) {
    return new AppModule_ProvideFusedLocationProviderFactory(module);
  }

  public static FusedLocationProviderClient provideFusedLocationProvider(AppModule instance) {
    // The module's result is cast to FusedLocationProviderClient and must not be null, or a
    // NullPointerException is thrown.
    return (FusedLocationProviderClient) Preconditions.checkNotNull(instance.provideFusedLocationProvider());
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProvider(module);
  }
}
