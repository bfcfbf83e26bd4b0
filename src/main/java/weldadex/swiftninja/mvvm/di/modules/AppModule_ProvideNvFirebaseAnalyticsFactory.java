package weldadex.swiftninja.mvvm.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import d8.a;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.eventTracker.NVAnalyticsImpl;

import z7.f_2;

/**
 * Each get() fetches both dependencies and calls the module again. Any single-instance guarantee
 * must come from the module or from whoever calls get().
 */
public final class AppModule_ProvideNvFirebaseAnalyticsFactory implements a<NVAnalyticsImpl> {
  private final AppModule module;

  private final a<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final a<NVSharedPreferencesRepository> sharedPrefProvider;

  public AppModule_ProvideNvFirebaseAnalyticsFactory(AppModule module,
      a<FirebaseAnalytics> firebaseAnalyticsProvider,
      a<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public NVAnalyticsImpl get() {
    // Argument order matters: FirebaseAnalytics goes first, then the preferences repository,
    // matching provideNvFirebaseAnalytics.
    return provideNvFirebaseAnalytics(module, firebaseAnalyticsProvider.get(), sharedPrefProvider.get());
  }

  public static AppModule_ProvideNvFirebaseAnalyticsFactory create(AppModule module,
      a<FirebaseAnalytics> firebaseAnalyticsProvider,
      a<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new AppModule_ProvideNvFirebaseAnalyticsFactory(module, firebaseAnalyticsProvider, sharedPrefProvider);
  }

  /**
   * For callers that already hold both objects. The module method decides how they are combined
   * into an NVAnalyticsImpl.
   */
  public static NVAnalyticsImpl provideNvFirebaseAnalytics(AppModule instance,
      FirebaseAnalytics firebaseAnalytics, NVSharedPreferencesRepository sharedPrefImpl) {
    return f_2.e(instance.provideNvFirebaseAnalytics(firebaseAnalytics, sharedPrefImpl));
  }
}
