/*
 * Fills the sharedPref and gson fields of an existing NetworkQualityListener rather than
 * constructing one. injectMembers reads one value from each provider and writes it through the
 * static inject methods. Other code can also call those methods directly with values it already
 * holds.
 */
package weldadex.swiftninja.utils;

import com.google.gson.Gson;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NetworkQualityListener_MembersInjector implements MembersInjector {
  private final Provider sharedPrefProvider;

  private final Provider gsonProvider;

  public NetworkQualityListener_MembersInjector(
      Provider sharedPrefProvider, Provider gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector create(
      Provider sharedPrefProvider, Provider gsonProvider) {
    return new NetworkQualityListener_MembersInjector(sharedPrefProvider, gsonProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts and delegates, so passing an object that is not a
    // NetworkQualityListener throws ClassCastException.
    injectMembers((NetworkQualityListener) instance);
  }

  public void injectMembers(NetworkQualityListener instance) {
    injectSharedPref(instance, (NVSharedPreferencesRepository) sharedPrefProvider.get());
    injectGson(instance, (Gson) gsonProvider.get());
  }

  public static void injectSharedPref(NetworkQualityListener instance,
      NVSharedPreferencesRepository sharedPref) {
    // This writes the field directly, so the field must be accessible from this package.
    instance.sharedPref = sharedPref;
  }

  public static void injectGson(NetworkQualityListener instance, Gson gson) {
    instance.gson = gson;
  }
}
