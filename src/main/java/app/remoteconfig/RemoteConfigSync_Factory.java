/*
 * Creates RemoteConfigSync objects for Dagger from four providers: the shared preferences
 * repository, Gson, Firebase Remote Config and the analytics helper. The providers are stored at
 * construction and read only when get() runs, which takes one value from each and forwards them
 * through newInstance to the RemoteConfigSync constructor.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigSync_Factory implements Factory<RemoteConfigSync> {
  private final Provider<NVSharedPreferencesRepository> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RemoteConfigSync_Factory(Provider<NVSharedPreferencesRepository> prefsProvider,
      Provider<Gson> gsonProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RemoteConfigSync get() {
    // Each call resolves all four providers again and constructs a fresh RemoteConfigSync; whether
    // the same Gson or Remote Config instance comes back each time is up to those providers.
    return newInstance(prefsProvider.get(), gsonProvider.get(), remoteConfigProvider.get(), analyticsHelperProvider.get());
  }

  public static RemoteConfigSync_Factory create(
      Provider<NVSharedPreferencesRepository> prefsProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RemoteConfigSync_Factory(prefsProvider, gsonProvider, remoteConfigProvider, analyticsHelperProvider);
  }

  /**
   * Lets a caller build the object without providers when the four dependencies are already at
   * hand.
   */
  public static RemoteConfigSync newInstance(NVSharedPreferencesRepository prefs, Gson gson,
      FirebaseRemoteConfig remoteConfig, AnalyticsHelper analyticsHelper) {
    return new RemoteConfigSync(prefs, gson, remoteConfig, analyticsHelper);
  }
}
