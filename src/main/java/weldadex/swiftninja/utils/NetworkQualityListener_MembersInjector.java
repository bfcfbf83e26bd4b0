package weldadex.swiftninja.utils;

import com.google.gson.Gson;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import wd.a_2;

public final class NetworkQualityListener_MembersInjector implements a_2 {
  private final me.a_2 sharedPrefProvider;

  private final me.a_2 gsonProvider;

  public NetworkQualityListener_MembersInjector(
      me.a_2 sharedPrefProvider, me.a_2 gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static a_2 create(
      me.a_2 sharedPrefProvider, me.a_2 gsonProvider) {
    return new NetworkQualityListener_MembersInjector(sharedPrefProvider, gsonProvider);
  }

  public void injectMembers(Object instance) {
    // The cast is unchecked, so any other type throws ClassCastException before either field is
    // set.
    injectMembers((NetworkQualityListener) instance);
  }

  public void injectMembers(NetworkQualityListener instance) {
    // Fields are set in this order; if the first cast fails, gson keeps its old value.
    injectSharedPref(instance, (NVSharedPreferencesRepository) sharedPrefProvider.get());
    injectGson(instance, (Gson) gsonProvider.get());
  }

  public static void injectSharedPref(NetworkQualityListener instance,
      NVSharedPreferencesRepository sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectGson(NetworkQualityListener instance, Gson gson) {
    instance.gson = gson;
  }
}
