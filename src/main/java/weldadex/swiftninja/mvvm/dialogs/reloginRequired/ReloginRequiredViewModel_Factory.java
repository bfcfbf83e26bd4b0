/*
 * Dagger factory that builds a ReloginRequiredViewModel from seven dependencies: an auth API,
 * shared preferences, a service manager, a fused location client, an analytics helper, a
 * suspension use case and a token registration utility. The constructor or the static create
 * stores the providers. get resolves each one, casts it, and passes the seven values to
 * newInstance, which constructs a fresh view model on every call.
 */
package weldadex.swiftninja.mvvm.dialogs.reloginRequired;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;

import weldadex.swiftninja.services.managers.IServiceManager;


public final class ReloginRequiredViewModel_Factory implements Factory {
  private final Provider authApiProvider;

  private final Provider sharedPrefProvider;

  private final Provider serviceManagerProvider;

  /**
   * Supplies the Google Play services FusedLocationProviderClient, which is passed as the fourth
   * constructor argument.
   */
  private final Provider fusedLocationProviderClientProvider;

  private final Provider analyticsHelperProvider;

  private final Provider driverSuspensionUseCaseProvider;

  private final Provider fcmTokenRegistrationUtilProvider;

  /**
   * Only stores the providers. No dependency is resolved until get runs, so building this factory
   * does nothing beyond these assignments.
   */
  public ReloginRequiredViewModel_Factory(Provider authApiProvider, Provider sharedPrefProvider,
      Provider serviceManagerProvider, Provider fusedLocationProviderClientProvider,
      Provider analyticsHelperProvider, Provider driverSuspensionUseCaseProvider,
      Provider fcmTokenRegistrationUtilProvider) {
    this.authApiProvider = authApiProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.driverSuspensionUseCaseProvider = driverSuspensionUseCaseProvider;
    this.fcmTokenRegistrationUtilProvider = fcmTokenRegistrationUtilProvider;
  }

  public static ReloginRequiredViewModel_Factory create(Provider authApiProvider,
      Provider sharedPrefProvider, Provider serviceManagerProvider,
      Provider fusedLocationProviderClientProvider, Provider analyticsHelperProvider,
      Provider driverSuspensionUseCaseProvider, Provider fcmTokenRegistrationUtilProvider) {
    return new ReloginRequiredViewModel_Factory(authApiProvider, sharedPrefProvider, serviceManagerProvider, fusedLocationProviderClientProvider, analyticsHelperProvider, driverSuspensionUseCaseProvider, fcmTokenRegistrationUtilProvider);
  }

  /**
   * Takes the seven dependencies in the same order as the view model constructor. Callers that
   * already hold the values can use it directly.
   */
  public static ReloginRequiredViewModel newInstance(AuthApi authApi,
      NVSharedPreferencesRepository sharedPref, IServiceManager serviceManager,
      FusedLocationProviderClient fusedLocationProviderClient, AnalyticsHelper analyticsHelper,
      DriverSuspensionUseCase driverSuspensionUseCase,
      FcmTokenRegistrationUtil fcmTokenRegistrationUtil) {
    return new ReloginRequiredViewModel(authApi, sharedPref, serviceManager, fusedLocationProviderClient, analyticsHelper, driverSuspensionUseCase, fcmTokenRegistrationUtil);
  }

  @Override
  public ReloginRequiredViewModel get() {
    // Each call to get resolves all seven providers again, left to right, so the view model
    // receives whatever each provider returns at that moment. A provider of the wrong type fails
    // at its cast with ClassCastException.
    return newInstance((AuthApi) authApiProvider.get(), (NVSharedPreferencesRepository) sharedPrefProvider.get(), (IServiceManager) serviceManagerProvider.get(), (FusedLocationProviderClient) fusedLocationProviderClientProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get(), (DriverSuspensionUseCase) driverSuspensionUseCaseProvider.get(), (FcmTokenRegistrationUtil) fcmTokenRegistrationUtilProvider.get());
  }
}
