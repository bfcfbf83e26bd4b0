/*
 * Dagger factory for DensityChangeUseCase, which has a single dependency, a
 * MyEarningRepositoryImpl. get resolves that provider, casts it, and constructs a new use case
 * through newInstance on every call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;


public final class DensityChangeUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public DensityChangeUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DensityChangeUseCase_Factory create(Provider repositoryProvider) {
    return new DensityChangeUseCase_Factory(repositoryProvider);
  }

  /**
   * The parameter is the concrete MyEarningRepositoryImpl type, so the provider must yield that
   * class or a subclass.
   */
  public static DensityChangeUseCase newInstance(MyEarningRepositoryImpl repository) {
    return new DensityChangeUseCase(repository);
  }

  @Override
  public DensityChangeUseCase get() {
    return newInstance((MyEarningRepositoryImpl) repositoryProvider.get());
  }
}
