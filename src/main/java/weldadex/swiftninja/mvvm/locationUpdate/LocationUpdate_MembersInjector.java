/*
 * Fills the sharedPref, fusedLocationClient and appContext fields of a LocationUpdate that already
 * exists. Each static inject method writes one field, and LocationUpdate_Factory reuses them.
 * injectMembers reads the three stored providers and applies them in a fixed order. Because
 * injection works on an object that is already constructed, the fields are unset until it runs.
 */
package weldadex.swiftninja.mvvm.locationUpdate;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class LocationUpdate_MembersInjector implements MembersInjector {
  private final Provider sharedPrefProvider;

  private final Provider fusedLocationClientProvider;

  private final Provider appContextProvider;

  public LocationUpdate_MembersInjector(Provider sharedPrefProvider,
      Provider fusedLocationClientProvider, Provider appContextProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector create(Provider sharedPrefProvider,
      Provider fusedLocationClientProvider, Provider appContextProvider) {
    return new LocationUpdate_MembersInjector(sharedPrefProvider, fusedLocationClientProvider, appContextProvider);
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. No null check is
   * made, so a null argument is stored as is.
   */
  public static void injectSharedPref(LocationUpdate instance,
      NVSharedPreferencesRepository sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectFusedLocationClient(LocationUpdate instance,
      FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  public static void injectAppContext(LocationUpdate instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * This is the untyped entry point from the MembersInjector interface. Passing anything other
   * than a LocationUpdate throws a ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((LocationUpdate) instance);
  }

  /**
   * Every call asks each provider again.
   */
  public void injectMembers(LocationUpdate instance) {
    injectSharedPref(instance, (NVSharedPreferencesRepository) sharedPrefProvider.get());
    injectFusedLocationClient(instance, (FusedLocationProviderClient) fusedLocationClientProvider.get());
    injectAppContext(instance, (Context) appContextProvider.get());
  }
}
