/*
 * Exposes AppModule.provideFirebaseAnalytics as a factory with no dependencies. get() calls the
 * module each time and rejects a null result with a NullPointerException.
 */
package weldadex.swiftninja.mvvm.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(module);
  }

  /**
   * Static so callers can reach the module's FirebaseAnalytics directly. The cast and the null
   * check are its only additions.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance) {
    return (FirebaseAnalytics) Preconditions.checkNotNull(instance.provideFirebaseAnalytics());
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }
}
