/*
 * Builds a ContactVerificationDialogsManager through AppModule from two REST API clients, the
 * shared-preferences repository and a Play services FusedLocationProviderClient. The constructor
 * and create only record the providers. get() resolves all four, casts them and passes them to the
 * static provide method, which refuses a null result. Nothing is cached, so each get() call goes
 * through the module again.
 */
package weldadex.swiftninja.mvvm.di.modules;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager;


public final class AppModule_ProvideContactVerificationDialogsManagerFactory implements Factory {
  private final AppModule module;

  /**
   * Raw provider; the DSApi cast in get() is its only type check.
   */
  private final Provider dsApiProvider;

  private final Provider authApiProvider;

  private final Provider sharedPrefProvider;

  private final Provider fusedLocationProviderClientProvider;

  public AppModule_ProvideContactVerificationDialogsManagerFactory(AppModule module, Provider dsApiProvider, Provider authApiProvider, Provider sharedPrefProvider, Provider fusedLocationProviderClientProvider) {
    this.module = module;
    this.dsApiProvider = dsApiProvider;
    this.authApiProvider = authApiProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  /**
   * No provider is called here. The order dsApi, authApi, sharedPref, location client must match
   * the constructor, because raw types would let a swap compile.
   */
  public static AppModule_ProvideContactVerificationDialogsManagerFactory create(AppModule module,
      Provider dsApiProvider, Provider authApiProvider, Provider sharedPrefProvider, Provider fusedLocationProviderClientProvider) {
    return new AppModule_ProvideContactVerificationDialogsManagerFactory(module, dsApiProvider, authApiProvider, sharedPrefProvider, fusedLocationProviderClientProvider);
  }

  public static ContactVerificationDialogsManager provideContactVerificationDialogsManager(
      AppModule instance, DSApi dsApi, AuthApi authApi,
      NVSharedPreferencesRepository sharedPref,
      FusedLocationProviderClient fusedLocationProviderClient) {
    // NullPointerException is thrown if the module returns null.
    return (ContactVerificationDialogsManager) Preconditions.checkNotNullFromProvides(instance.provideContactVerificationDialogsManager(dsApi, authApi, sharedPref, fusedLocationProviderClient));
  }

  @Override
  public ContactVerificationDialogsManager get() {
    // Providers run left to right, so the location client is fetched last.
    return provideContactVerificationDialogsManager(module, (DSApi) dsApiProvider.get(), (AuthApi) authApiProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (FusedLocationProviderClient) fusedLocationProviderClientProvider.get());
  }
}
