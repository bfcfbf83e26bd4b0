/*
 * Builds PickQRCodeAkiraViewModel objects from a preferences store, an API client and a
 * driver-info use case. create and the constructor only store the three providers. get reads each
 * provider once and passes the values to newInstance, which calls the view model constructor with
 * them in that same order.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication;

import dagger.internal.Factory;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase;
import weldadex.swiftninja.core.rest.DSApi;

import app.prefs.PrefsStore;

public final class PickQRCodeAkiraViewModel_Factory implements Factory<PickQRCodeAkiraViewModel> {
  /**
   * The type here is PrefsStore, not the NVSharedPreferencesRepository that the activity injectors
   * supply, even though the field name suggests a shared-preferences repository.
   */
  private final Provider<PrefsStore> sharedPreferencesRepoProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider;

  public PickQRCodeAkiraViewModel_Factory(Provider<PrefsStore> sharedPreferencesRepoProvider,
      Provider<DSApi> dsApiProvider,
      Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider) {
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.dsApiProvider = dsApiProvider;
    this.getDriverInfoUseCaseProvider = getDriverInfoUseCaseProvider;
  }

  public static PickQRCodeAkiraViewModel_Factory create(
      Provider<PrefsStore> sharedPreferencesRepoProvider, Provider<DSApi> dsApiProvider,
      Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider) {
    return new PickQRCodeAkiraViewModel_Factory(sharedPreferencesRepoProvider, dsApiProvider, getDriverInfoUseCaseProvider);
  }

  public static PickQRCodeAkiraViewModel newInstance(PrefsStore sharedPreferencesRepo, DSApi dsApi,
      GetDriverInfoUseCase getDriverInfoUseCase) {
    // Calls the constructor directly, so tests or callers that already hold the three objects can
    // skip the providers.
    return new PickQRCodeAkiraViewModel(sharedPreferencesRepo, dsApi, getDriverInfoUseCase);
  }

  @Override
  public PickQRCodeAkiraViewModel get() {
    // Yields a separate view model object on each call. The three provider reads happen in
    // argument order.
    return newInstance(sharedPreferencesRepoProvider.get(), dsApiProvider.get(), getDriverInfoUseCaseProvider.get());
  }
}
