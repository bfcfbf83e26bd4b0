/*
 * Creates LoginViewModel instances from seven providers covering the application, shared
 * preferences, two REST APIs, remote config, MixPanel and a location client. get() resolves each
 * provider and forwards the values to newInstance, which calls the constructor, so every get()
 * returns a new view model. create wraps providers into a factory, while newInstance builds a view
 * model from values already resolved.
 */
package weldadex.swiftninja.mvvm.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.android.gms.location.FusedLocationProviderClient;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.MixPanelHelper;

import app.remoteconfig.RemoteConfigSync;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<NVDriverApplication> applicationProvider;

  private final Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider;

  /**
   * DSApi and AuthApi are separate types held by separate providers, so each is resolved on its
   * own.
   */
  private final Provider<DSApi> dsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Typed RemoteConfigSync; newInstance receives it under the parameter name
   * remoteConfigRepository.
   */
  private final Provider<RemoteConfigSync> remoteConfigRepositoryProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  /**
   * The FusedLocationProviderClient value is passed through to LoginViewModel unchanged. This class never calls it.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * Stores the providers without calling them.
   */
  public LoginViewModel_Factory(Provider<NVDriverApplication> applicationProvider,
      Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider,
      Provider<DSApi> dsApiProvider, Provider<AuthApi> authApiProvider,
      Provider<RemoteConfigSync> remoteConfigRepositoryProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.applicationProvider = applicationProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.dsApiProvider = dsApiProvider;
    this.authApiProvider = authApiProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  /**
   * Arguments are evaluated left to right, so the application provider is queried first and the
   * location client last. If one throws, later providers are not queried and no view model is
   * built.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(applicationProvider.get(), mSharedPreferencesProvider.get(), dsApiProvider.get(), authApiProvider.get(), remoteConfigRepositoryProvider.get(), mixPanelHelperProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<NVDriverApplication> applicationProvider,
      Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider,
      Provider<DSApi> dsApiProvider, Provider<AuthApi> authApiProvider,
      Provider<RemoteConfigSync> remoteConfigRepositoryProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new LoginViewModel_Factory(applicationProvider, mSharedPreferencesProvider, dsApiProvider, authApiProvider, remoteConfigRepositoryProvider, mixPanelHelperProvider, fusedLocationProviderClientProvider);
  }

  /**
   * Passes all seven values to the LoginViewModel constructor in the same order, with no null
   * checks here.
   */
  public static LoginViewModel newInstance(NVDriverApplication application,
      NVSharedPreferencesRepository mSharedPreferences, DSApi dsApi, AuthApi authApi,
      RemoteConfigSync remoteConfigRepository, MixPanelHelper mixPanelHelper,
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new LoginViewModel(application, mSharedPreferences, dsApi, authApi, remoteConfigRepository, mixPanelHelper, fusedLocationProviderClient);
  }
}
