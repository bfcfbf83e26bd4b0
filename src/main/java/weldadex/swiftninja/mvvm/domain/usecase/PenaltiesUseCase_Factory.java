package weldadex.swiftninja.mvvm.domain.usecase;

import provider.DependencyProvider;

import weldadex.swiftninja.core.mvvm.data.repository.PenaltiesRepositoryImpl;

import factory.ComponentProvider;

/**
 * Supplies PenaltiesUseCase bound to the concrete PenaltiesRepositoryImpl, so the provider must
 * yield that class or a subclass. Each get() constructs a new use case.
 */
public final class PenaltiesUseCase_Factory implements ComponentProvider<PenaltiesUseCase> {
  private final DependencyProvider<PenaltiesRepositoryImpl> penaltiesRepositoryProvider;

  public PenaltiesUseCase_Factory(DependencyProvider<PenaltiesRepositoryImpl> penaltiesRepositoryProvider) {
    this.penaltiesRepositoryProvider = penaltiesRepositoryProvider;
  }

  public static PenaltiesUseCase_Factory create(
      DependencyProvider<PenaltiesRepositoryImpl> penaltiesRepositoryProvider) {
    return new PenaltiesUseCase_Factory(penaltiesRepositoryProvider);
  }

  public static PenaltiesUseCase newInstance(PenaltiesRepositoryImpl penaltiesRepository) {
    return new PenaltiesUseCase(penaltiesRepository);
  }

  @Override
  public PenaltiesUseCase get() {
    return newInstance(penaltiesRepositoryProvider.get());
  }
}
