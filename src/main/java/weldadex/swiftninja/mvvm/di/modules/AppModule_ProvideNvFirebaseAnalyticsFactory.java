package weldadex.swiftninja.mvvm.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.eventTracker.NVAnalyticsImpl;


/**
 * Exposes AppModule.provideNvFirebaseAnalytics as a Dagger Factory for NVAnalyticsImpl. get() asks
 * its two Providers for a FirebaseAnalytics and an NVSharedPreferencesRepository, then calls the
 * module method on the stored AppModule through the static helper. That helper refuses a null
 * result, so dependents never receive a missing analytics object.
 */
public final class AppModule_ProvideNvFirebaseAnalyticsFactory implements Factory<NVAnalyticsImpl> {
  private final AppModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvideNvFirebaseAnalyticsFactory(AppModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public NVAnalyticsImpl get() {
    // The Providers are asked in argument order, FirebaseAnalytics first and then shared
    // preferences, and each call produces a fresh module call.
    return provideNvFirebaseAnalytics(module, firebaseAnalyticsProvider.get(), sharedPrefProvider.get());
  }

  public static AppModule_ProvideNvFirebaseAnalyticsFactory create(AppModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideNvFirebaseAnalyticsFactory(module, firebaseAnalyticsProvider, sharedPrefProvider);
  }

  /**
   * Lets callers that already hold both dependencies reach the module method directly while
   * keeping the same null check.
   */
  public static NVAnalyticsImpl provideNvFirebaseAnalytics(AppModule instance,
      FirebaseAnalytics firebaseAnalytics, NVSharedPreferencesRepository sharedPrefImpl) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException;
    // otherwise it passes the instance through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideNvFirebaseAnalytics(firebaseAnalytics, sharedPrefImpl));
  }
}
