/*
 * Builds LocationUpdate for Dagger by field injection. newInstance calls the no-argument
 * constructor. get() then fills the sharedPref, fusedLocationClient and appContext fields through
 * the static setters of LocationUpdate_MembersInjector, using one provider value for each field.
 */
package weldadex.swiftninja.mvvm.locationUpdate;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class LocationUpdate_Factory implements Factory {
  private final Provider sharedPrefProvider;

  private final Provider fusedLocationClientProvider;

  private final Provider appContextProvider;

  public LocationUpdate_Factory(Provider sharedPrefProvider,
      Provider fusedLocationClientProvider, Provider appContextProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.appContextProvider = appContextProvider;
  }

  public static LocationUpdate_Factory create(Provider sharedPrefProvider,
      Provider fusedLocationClientProvider, Provider appContextProvider) {
    return new LocationUpdate_Factory(sharedPrefProvider, fusedLocationClientProvider, appContextProvider);
  }

  /**
   * newInstance itself sets none of the three fields that get() injects afterwards.
   */
  public static LocationUpdate newInstance() {
    return new LocationUpdate();
  }

  @Override
  public LocationUpdate get() {
    // Each provider is read once per get() call, so every LocationUpdate receives whatever that
    // provider returns at that moment. The casts throw a ClassCastException if a provider is bound
    // to another type.
    LocationUpdate instance = newInstance();
    LocationUpdate_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) sharedPrefProvider.get());
    LocationUpdate_MembersInjector.injectFusedLocationClient(instance, (FusedLocationProviderClient) fusedLocationClientProvider.get());
    LocationUpdate_MembersInjector.injectAppContext(instance, (Context) appContextProvider.get());
    return instance;
  }
}
