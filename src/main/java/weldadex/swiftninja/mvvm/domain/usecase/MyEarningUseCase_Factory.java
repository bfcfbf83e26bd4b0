/*
 * Builds MyEarningUseCase from a single IMyEarningRepository provider; unlike the other use case
 * factories here, it involves no thread executor or post-execution thread.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.domain.repository.IMyEarningRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyEarningUseCase_Factory implements Factory<MyEarningUseCase> {
  private final Provider<IMyEarningRepository> myEarningRepositoryProvider;

  public MyEarningUseCase_Factory(Provider<IMyEarningRepository> myEarningRepositoryProvider) {
    this.myEarningRepositoryProvider = myEarningRepositoryProvider;
  }

  @Override
  public MyEarningUseCase get() {
    // Resolves the repository on each call and wraps it in a new use case.
    return newInstance(myEarningRepositoryProvider.get());
  }

  public static MyEarningUseCase_Factory create(
      Provider<IMyEarningRepository> myEarningRepositoryProvider) {
    return new MyEarningUseCase_Factory(myEarningRepositoryProvider);
  }

  public static MyEarningUseCase newInstance(IMyEarningRepository myEarningRepository) {
    // Passes the repository straight through to the constructor.
    return new MyEarningUseCase(myEarningRepository);
  }
}
