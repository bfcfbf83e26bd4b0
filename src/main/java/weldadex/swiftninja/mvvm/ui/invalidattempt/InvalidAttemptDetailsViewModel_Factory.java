package weldadex.swiftninja.mvvm.ui.invalidattempt;

import com.google.gson.Gson;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase;

import yd.f_2;

/**
 * Five sources, all typed a_2, feed one constructor. Swapping any two in create would compile and
 * surface only as a ClassCastException in get().
 */
public final class InvalidAttemptDetailsViewModel_Factory implements f_2 {
  /**
   * Despite its name, this field supplies the AppealReasonRepository parameter.
   */
  private final a_2 invalidAppealReasonRepositoryProvider;

  private final a_2 invalidAttemptUseCaseProvider;

  private final a_2 busProvider;

  private final a_2 nvSharedPreferencesRepositoryProvider;

  private final a_2 gsonProvider;

  public InvalidAttemptDetailsViewModel_Factory(
      a_2 invalidAppealReasonRepositoryProvider,
      a_2 invalidAttemptUseCaseProvider,
      a_2 busProvider,
      a_2 nvSharedPreferencesRepositoryProvider,
      a_2 gsonProvider) {
    this.invalidAppealReasonRepositoryProvider = invalidAppealReasonRepositoryProvider;
    this.invalidAttemptUseCaseProvider = invalidAttemptUseCaseProvider;
    this.busProvider = busProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InvalidAttemptDetailsViewModel get() {
    // Providers are read left to right in constructor order, and each call yields a new
    // InvalidAttemptDetailsViewModel.
    return newInstance((AppealReasonRepository) invalidAppealReasonRepositoryProvider.get(), (InvalidAttemptUseCase) invalidAttemptUseCaseProvider.get(), (kf.a_2) busProvider.get(), (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get(), (Gson) gsonProvider.get());
  }

  public static InvalidAttemptDetailsViewModel_Factory create(
      a_2 invalidAppealReasonRepositoryProvider,
      a_2 invalidAttemptUseCaseProvider,
      a_2 busProvider,
      a_2 nvSharedPreferencesRepositoryProvider,
      a_2 gsonProvider) {
    return new InvalidAttemptDetailsViewModel_Factory(invalidAppealReasonRepositoryProvider, invalidAttemptUseCaseProvider, busProvider, nvSharedPreferencesRepositoryProvider, gsonProvider);
  }

  /**
   * Skips the providers for callers that already hold all five dependencies.
   */
  public static InvalidAttemptDetailsViewModel newInstance(
      AppealReasonRepository invalidAppealReasonRepository,
      InvalidAttemptUseCase invalidAttemptUseCase, kf.a_2 bus,
      NVSharedPreferencesRepository nvSharedPreferencesRepository, Gson gson) {
    return new InvalidAttemptDetailsViewModel(invalidAppealReasonRepository, invalidAttemptUseCase, bus, nvSharedPreferencesRepository, gson);
  }
}
