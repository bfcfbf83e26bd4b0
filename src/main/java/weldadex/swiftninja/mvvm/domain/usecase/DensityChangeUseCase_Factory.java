package weldadex.swiftninja.mvvm.domain.usecase;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;

import yd.f_2;

/**
 * The provider must supply the concrete MyEarningRepositoryImpl, not some other repository type,
 * or get() throws ClassCastException.
 */
public final class DensityChangeUseCase_Factory implements f_2 {
  private final a_2 repositoryProvider;

  public DensityChangeUseCase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DensityChangeUseCase_Factory create(a_2 repositoryProvider) {
    return new DensityChangeUseCase_Factory(repositoryProvider);
  }

  public static DensityChangeUseCase newInstance(MyEarningRepositoryImpl repository) {
    return new DensityChangeUseCase(repository);
  }

  @Override
  public DensityChangeUseCase get() {
    return newInstance((MyEarningRepositoryImpl) repositoryProvider.get());
  }
}
