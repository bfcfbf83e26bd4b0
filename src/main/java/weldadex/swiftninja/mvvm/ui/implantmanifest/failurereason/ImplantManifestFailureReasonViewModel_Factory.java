/*
 * Builds ImplantManifestFailureReasonViewModel instances from three providers: shared preferences,
 * the failure-reasons use case and the failure-reason requirement repository. get resolves all
 * three on every call and passes them to newInstance, so each call returns a new ViewModel.
 * newInstance can also be called directly with values that are already resolved.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class ImplantManifestFailureReasonViewModel_Factory implements Factory<ImplantManifestFailureReasonViewModel> {
  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider;

  /**
   * Third constructor argument. Unlike the guided-POD factory, this ViewModel gets a
   * FailureReasonRequirementRepository rather than a use case of that kind.
   */
  private final Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider;

  public ImplantManifestFailureReasonViewModel_Factory(
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider,
      Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.getFailureReasonsUseCaseProvider = getFailureReasonsUseCaseProvider;
    this.failureReasonRequirementRepositoryProvider = failureReasonRequirementRepositoryProvider;
  }

  @Override
  public ImplantManifestFailureReasonViewModel get() {
    // Arguments are evaluated left to right. If a provider throws, the ones after it are not
    // called and no ViewModel is returned.
    return newInstance(sharedPrefProvider.get(), getFailureReasonsUseCaseProvider.get(), failureReasonRequirementRepositoryProvider.get());
  }

  public static ImplantManifestFailureReasonViewModel_Factory create(
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<GetFailureReasonsUseCase> getFailureReasonsUseCaseProvider,
      Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider) {
    return new ImplantManifestFailureReasonViewModel_Factory(sharedPrefProvider, getFailureReasonsUseCaseProvider, failureReasonRequirementRepositoryProvider);
  }

  /**
   * Passes the three values unchanged and unchecked, in constructor order, to the ViewModel.
   */
  public static ImplantManifestFailureReasonViewModel newInstance(
      NVSharedPreferencesRepository sharedPref, GetFailureReasonsUseCase getFailureReasonsUseCase,
      FailureReasonRequirementRepository failureReasonRequirementRepository) {
    return new ImplantManifestFailureReasonViewModel(sharedPref, getFailureReasonsUseCase, failureReasonRequirementRepository);
  }
}
