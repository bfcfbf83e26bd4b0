/*
 * Binds an OkHttpClient produced by AppModule.provideOkHttp from the application object held by
 * its Provider. The same path is exposed through get() and through the static provideOkHttp.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;

import okhttp3.OkHttpClient;


/**
 * Despite the OkHttp name, the bound type is OkHttpClient. The module builds it from the
 * NVDriverApplication instance.
 */
public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<NVDriverApplication> applicationProvider;

  public AppModule_ProvideOkHttpFactory(AppModule module,
      Provider<NVDriverApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module,
      Provider<NVDriverApplication> applicationProvider) {
    return new AppModule_ProvideOkHttpFactory(module, applicationProvider);
  }

  public static OkHttpClient provideOkHttp(AppModule instance, NVDriverApplication application) {
    // Preconditions.checkNotNull makes a null client fail here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideOkHttp(application));
  }

  @Override
  public OkHttpClient get() {
    // The application is fetched and the module method run on every call; this factory caches
    // nothing.
    return provideOkHttp(module, applicationProvider.get());
  }
}
