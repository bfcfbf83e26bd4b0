/*
 * Builds AttemptScenarioUseCase objects from two repository providers. create wraps the providers
 * without resolving them. get resolves both providers on each call and hands the results to
 * newInstance, which calls the use case constructor directly, so every get returns a new use case
 * object.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;


public final class AttemptScenarioUseCase_Factory implements Factory {
  private final Provider<AttemptScenarioRepository> repositoryProvider;

  private final Provider<FailureReasonRequirementRepository> frrRepositoryProvider;

  public AttemptScenarioUseCase_Factory(Provider<AttemptScenarioRepository> repositoryProvider,
      Provider<FailureReasonRequirementRepository> frrRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.frrRepositoryProvider = frrRepositoryProvider;
  }

  @Override
  public AttemptScenarioUseCase get() {
    // Arguments are evaluated left to right, so the scenario repository provider is asked before
    // frrRepositoryProvider, and nothing is cached between calls.
    return newInstance(repositoryProvider.get(), frrRepositoryProvider.get());
  }

  public static AttemptScenarioUseCase_Factory create(
      Provider<AttemptScenarioRepository> repositoryProvider,
      Provider<FailureReasonRequirementRepository> frrRepositoryProvider) {
    return new AttemptScenarioUseCase_Factory(repositoryProvider, frrRepositoryProvider);
  }

  public static AttemptScenarioUseCase newInstance(AttemptScenarioRepository repository,
      FailureReasonRequirementRepository frrRepository) {
    return new AttemptScenarioUseCase(repository, frrRepository);
  }
}
