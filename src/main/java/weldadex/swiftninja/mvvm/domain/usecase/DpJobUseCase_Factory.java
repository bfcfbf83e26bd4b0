/*
 * Dagger factory for DpJobUseCase, which takes a DPJobRepository, a ThreadExecutor and a
 * PostExecutionThread. get resolves the three providers in that order, casts each one, and passes
 * them to newInstance, which constructs a new use case on each call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class DpJobUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  /**
   * The two executor providers differ only in the type they yield. Swapping them at create still
   * compiles, because the parameters are raw Provider, but it then fails at the casts in get.
   */
  private final Provider threadExecutorProvider;

  private final Provider postExecutionThreadProvider;

  public DpJobUseCase_Factory(Provider repositoryProvider, Provider threadExecutorProvider,
      Provider postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static DpJobUseCase_Factory create(Provider repositoryProvider,
      Provider threadExecutorProvider, Provider postExecutionThreadProvider) {
    return new DpJobUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DpJobUseCase newInstance(DPJobRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DpJobUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public DpJobUseCase get() {
    return newInstance((DPJobRepository) repositoryProvider.get(), (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get());
  }
}
