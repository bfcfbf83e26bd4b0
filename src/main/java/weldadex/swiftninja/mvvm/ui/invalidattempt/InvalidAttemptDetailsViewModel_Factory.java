/*
 * Builds InvalidAttemptDetailsViewModel objects from five providers: the appeal reason repository,
 * the invalid-attempt use case, the RxBus, the shared-preferences repository and a Gson instance.
 * A factory made by create reads every provider on each get and passes the values to newInstance.
 * newInstance calls the view model constructor with the arguments in the same order. The factory
 * holds no state other than its providers.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase;
import weldadex.swiftninja.mvvm.bus.RxBus;


public final class InvalidAttemptDetailsViewModel_Factory implements Factory {
  /**
   * Supplies the AppealReasonRepository, the same type the appeal view model factory takes, here
   * under a different name. The constructor parameter order decides which provider fills which
   * argument.
   */
  private final Provider invalidAppealReasonRepositoryProvider;

  private final Provider invalidAttemptUseCaseProvider;

  private final Provider busProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  /**
   * Supplies the Gson instance handed straight to the view model. This class itself never
   * serializes anything.
   */
  private final Provider gsonProvider;

  public InvalidAttemptDetailsViewModel_Factory(
      Provider invalidAppealReasonRepositoryProvider,
      Provider invalidAttemptUseCaseProvider,
      Provider busProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider gsonProvider) {
    this.invalidAppealReasonRepositoryProvider = invalidAppealReasonRepositoryProvider;
    this.invalidAttemptUseCaseProvider = invalidAttemptUseCaseProvider;
    this.busProvider = busProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InvalidAttemptDetailsViewModel get() {
    // Every call reads all five providers again and builds a new view model. Whether the bus,
    // repositories or Gson are shared objects depends on how their providers are scoped. Each cast
    // throws ClassCastException if a provider returns the wrong type.
    return newInstance((AppealReasonRepository) invalidAppealReasonRepositoryProvider.get(), (InvalidAttemptUseCase) invalidAttemptUseCaseProvider.get(), (RxBus) busProvider.get(), (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get(), (Gson) gsonProvider.get());
  }

  public static InvalidAttemptDetailsViewModel_Factory create(
      Provider invalidAppealReasonRepositoryProvider,
      Provider invalidAttemptUseCaseProvider,
      Provider busProvider,
      Provider nvSharedPreferencesRepositoryProvider,
      Provider gsonProvider) {
    return new InvalidAttemptDetailsViewModel_Factory(invalidAppealReasonRepositoryProvider, invalidAttemptUseCaseProvider, busProvider, nvSharedPreferencesRepositoryProvider, gsonProvider);
  }

  /**
   * Lets a caller build the view model from five ready values without any provider.
   */
  public static InvalidAttemptDetailsViewModel newInstance(
      AppealReasonRepository invalidAppealReasonRepository,
      InvalidAttemptUseCase invalidAttemptUseCase, RxBus bus,
      NVSharedPreferencesRepository nvSharedPreferencesRepository, Gson gson) {
    return new InvalidAttemptDetailsViewModel(invalidAppealReasonRepository, invalidAttemptUseCase, bus, nvSharedPreferencesRepository, gson);
  }
}
