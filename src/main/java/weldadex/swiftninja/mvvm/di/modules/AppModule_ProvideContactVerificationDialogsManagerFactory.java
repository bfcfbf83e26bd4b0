package weldadex.swiftninja.mvvm.di.modules;

import com.google.android.gms.location.FusedLocationProviderClient;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager;

import yd.e_2;
import yd.f_2;

/**
 * Builds the ContactVerificationDialogsManager from two REST APIs, shared preferences and the Play
 * services FusedLocationProviderClient.
 */
public final class AppModule_ProvideContactVerificationDialogsManagerFactory implements f_2 {
  private final AppModule module;

  private final a_2 dsApiProvider;

  private final a_2 authApiProvider;

  private final a_2 sharedPrefProvider;

  private final a_2 fusedLocationProviderClientProvider;

  public AppModule_ProvideContactVerificationDialogsManagerFactory(AppModule module, a_2 dsApiProvider, a_2 authApiProvider, a_2 sharedPrefProvider, a_2 fusedLocationProviderClientProvider) {
    this.module = module;
    this.dsApiProvider = dsApiProvider;
    this.authApiProvider = authApiProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  /**
   * All four providers have one declared type. Their order must match the constructor and the
   * casts in get(), or the mismatch only shows up as a ClassCastException.
   */
  public static AppModule_ProvideContactVerificationDialogsManagerFactory create(AppModule module,
      a_2 dsApiProvider, a_2 authApiProvider, a_2 sharedPrefProvider, a_2 fusedLocationProviderClientProvider) {
    return new AppModule_ProvideContactVerificationDialogsManagerFactory(module, dsApiProvider, authApiProvider, sharedPrefProvider, fusedLocationProviderClientProvider);
  }

  public static ContactVerificationDialogsManager provideContactVerificationDialogsManager(
      AppModule instance, DSApi dsApi, AuthApi authApi,
      NVSharedPreferencesRepository sharedPref,
      FusedLocationProviderClient fusedLocationProviderClient) {
    return (ContactVerificationDialogsManager) e_2.e(instance.provideContactVerificationDialogsManager(dsApi, authApi, sharedPref, fusedLocationProviderClient));
  }

  @Override
  public ContactVerificationDialogsManager get() {
    // Providers are read in argument order, DSApi first, each time get() runs.
    return provideContactVerificationDialogsManager(module, (DSApi) dsApiProvider.get(), (AuthApi) authApiProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (FusedLocationProviderClient) fusedLocationProviderClientProvider.get());
  }
}
