/*
 * Builds NVAnalyticsImpl objects from three providers: a FirebaseAnalytics, a Context and an
 * NVSharedPreferencesRepository. create wraps the providers in a factory. get pulls one value from
 * each provider and passes them to newInstance. newInstance calls the constructor directly, so a
 * caller that already holds the three objects can skip the providers.
 */
package weldadex.swiftninja.mvvm.eventTracker;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

public final class NVAnalyticsImpl_Factory implements Provider<NVAnalyticsImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public NVAnalyticsImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Context> contextProvider, Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public NVAnalyticsImpl get() {
    // Each call asks all three providers again, left to right in constructor order. Whether two
    // calls share a dependency depends on how each provider is bound.
    return newInstance(firebaseAnalyticsProvider.get(), contextProvider.get(), sharedPrefProvider.get());
  }

  public static NVAnalyticsImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new NVAnalyticsImpl_Factory(firebaseAnalyticsProvider, contextProvider, sharedPrefProvider);
  }

  public static NVAnalyticsImpl newInstance(FirebaseAnalytics firebaseAnalytics, Context context,
      NVSharedPreferencesRepository sharedPref) {
    return new NVAnalyticsImpl(firebaseAnalytics, context, sharedPref);
  }
}
