/*
 * Builds LoginAkiraViewModel instances for Dagger from eleven providers captured at construction.
 * get() resolves every provider in parameter order and hands the values to newInstance, which
 * calls the view model's constructor directly. create and the constructor only store the
 * providers. Since newInstance uses new, each get() yields a separate view model, while whether
 * the dependencies inside it are shared depends on the providers passed in.
 */
package weldadex.swiftninja.mvvm.ui.login.akira;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;

import app.remoteconfig.RemoteConfigSync;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;


public final class LoginAkiraViewModel_Factory implements Factory {
  /**
   * Every provider field has a different type parameter, so misplacing an argument in get(),
   * create or newInstance fails to compile rather than wiring the wrong dependency.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<NVDriverApplication> applicationProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<AuthApi> authApiProvider;

  /**
   * Its value reaches the view model as the remoteConfigRepository argument of newInstance, typed
   * RemoteConfigSync.
   */
  private final Provider<RemoteConfigSync> remoteConfigRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider;

  private final Provider<FcmTokenRegistrationUtil> fcmTokenRegistrationUtilProvider;

  private final Provider<Gson> gsonProvider;

  public LoginAkiraViewModel_Factory(Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<NVDriverApplication> applicationProvider, Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider, Provider<AuthApi> authApiProvider,
      Provider<RemoteConfigSync> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider,
      Provider<FcmTokenRegistrationUtil> fcmTokenRegistrationUtilProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.applicationProvider = applicationProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.authApiProvider = authApiProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.driverSuspensionUseCaseProvider = driverSuspensionUseCaseProvider;
    this.fcmTokenRegistrationUtilProvider = fcmTokenRegistrationUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Java evaluates the eleven get() calls left to right before newInstance runs; if one throws, no
   * view model is built, though the earlier providers have already been called.
   */
  @Override
  public LoginAkiraViewModel get() {
    return newInstance(sharedPrefProvider.get(), applicationProvider.get(), dsApiProvider.get(), dwsApiProvider.get(), authApiProvider.get(), remoteConfigRepositoryProvider.get(), analyticsHelperProvider.get(), fusedLocationProviderClientProvider.get(), driverSuspensionUseCaseProvider.get(), fcmTokenRegistrationUtilProvider.get(), gsonProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, but callers need no existing factory
   * instance.
   */
  public static LoginAkiraViewModel_Factory create(
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<NVDriverApplication> applicationProvider, Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider, Provider<AuthApi> authApiProvider,
      Provider<RemoteConfigSync> remoteConfigRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider,
      Provider<FcmTokenRegistrationUtil> fcmTokenRegistrationUtilProvider,
      Provider<Gson> gsonProvider) {
    return new LoginAkiraViewModel_Factory(sharedPrefProvider, applicationProvider, dsApiProvider, dwsApiProvider, authApiProvider, remoteConfigRepositoryProvider, analyticsHelperProvider, fusedLocationProviderClientProvider, driverSuspensionUseCaseProvider, fcmTokenRegistrationUtilProvider, gsonProvider);
  }

  /**
   * Usable without any providers when all eleven dependencies are already at hand; it adds no
   * checks, so null arguments reach the view model constructor as given.
   */
  public static LoginAkiraViewModel newInstance(NVSharedPreferencesRepository sharedPref,
      NVDriverApplication application, DSApi dsApi, DwsApi dwsApi, AuthApi authApi,
      RemoteConfigSync remoteConfigRepository, AnalyticsHelper analyticsHelper,
      FusedLocationProviderClient fusedLocationProviderClient,
      DriverSuspensionUseCase driverSuspensionUseCase,
      FcmTokenRegistrationUtil fcmTokenRegistrationUtil, Gson gson) {
    return new LoginAkiraViewModel(sharedPref, application, dsApi, dwsApi, authApi, remoteConfigRepository, analyticsHelper, fusedLocationProviderClient, driverSuspensionUseCase, fcmTokenRegistrationUtil, gson);
  }
}
