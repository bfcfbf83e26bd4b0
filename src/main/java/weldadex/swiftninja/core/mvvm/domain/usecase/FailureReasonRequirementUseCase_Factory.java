/*
 * Supplies FailureReasonRequirementUseCase objects built around one repository provider: get
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;


public final class FailureReasonRequirementUseCase_Factory implements Factory {
  private final Provider<FailureReasonRequirementRepository> repositoryProvider;

  public FailureReasonRequirementUseCase_Factory(
      Provider<FailureReasonRequirementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FailureReasonRequirementUseCase get() {
    // A new use case is constructed on every call.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that only stores the provider; the repository is not requested until get
   * runs.
   */
  public static FailureReasonRequirementUseCase_Factory create(
      Provider<FailureReasonRequirementRepository> repositoryProvider) {
    return new FailureReasonRequirementUseCase_Factory(repositoryProvider);
  }

  public static FailureReasonRequirementUseCase newInstance(
      FailureReasonRequirementRepository repository) {
    return new FailureReasonRequirementUseCase(repository);
  }
}
