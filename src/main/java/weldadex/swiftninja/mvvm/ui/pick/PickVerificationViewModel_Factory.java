/*
 * Builds PickVerificationViewModel instances from six providers: the application, a PrefsStore, an
 * NVSharedPreferencesRepository, the DSApi, an RxBus and a driver-info use case. get reads every
 * provider once per call and forwards the values to newInstance, which calls the view model
 * constructor. The static create and newInstance methods allow building the factory or a view
 * model without going through an instance.
 */
package weldadex.swiftninja.mvvm.ui.pick;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.prefs.PrefsStore;

import weldadex.swiftninja.mvvm.bus.RxBus;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;


public final class PickVerificationViewModel_Factory implements Factory {
  private final Provider<NVDriverApplication> applicationProvider;

  /**
   * Yields a PrefsStore, which is separate from the NVSharedPreferencesRepository provider below;
   * each is passed to the view model as a distinct argument.
   */
  private final Provider<PrefsStore> sharedPreferencesRepoProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider;

  public PickVerificationViewModel_Factory(Provider<NVDriverApplication> applicationProvider,
      Provider<PrefsStore> sharedPreferencesRepoProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<DSApi> dsApiProvider, Provider<RxBus> busProvider,
      Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesRepoProvider = sharedPreferencesRepoProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
    this.busProvider = busProvider;
    this.getDriverInfoUseCaseProvider = getDriverInfoUseCaseProvider;
  }

  public static PickVerificationViewModel_Factory create(
      Provider<NVDriverApplication> applicationProvider,
      Provider<PrefsStore> sharedPreferencesRepoProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<DSApi> dsApiProvider, Provider<RxBus> busProvider,
      Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider) {
    return new PickVerificationViewModel_Factory(applicationProvider, sharedPreferencesRepoProvider, nvSharedPreferencesRepositoryProvider, dsApiProvider, busProvider, getDriverInfoUseCaseProvider);
  }

  /**
   * Both preference-related arguments are passed by position, second and third, so swapping them
   * here or in the constructor would mismatch their types.
   */
  public static PickVerificationViewModel newInstance(NVDriverApplication application,
      PrefsStore sharedPreferencesRepo,
      NVSharedPreferencesRepository nvSharedPreferencesRepository, DSApi dsApi, RxBus bus,
      GetDriverInfoUseCase getDriverInfoUseCase) {
    return new PickVerificationViewModel(application, sharedPreferencesRepo, nvSharedPreferencesRepository, dsApi, bus, getDriverInfoUseCase);
  }

  @Override
  public PickVerificationViewModel get() {
    // Six fresh get calls per invocation, so each get builds a new view model.
    return newInstance(applicationProvider.get(), sharedPreferencesRepoProvider.get(), nvSharedPreferencesRepositoryProvider.get(), dsApiProvider.get(), busProvider.get(), getDriverInfoUseCaseProvider.get());
  }
}
