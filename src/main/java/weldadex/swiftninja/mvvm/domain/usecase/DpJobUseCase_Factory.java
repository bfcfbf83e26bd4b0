package weldadex.swiftninja.mvvm.domain.usecase;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;

import of.PostExecutionThread;
import of.ThreadExecutor;

import yd.f_2;

/**
 * Builds DpJobUseCase from a repository plus the ThreadExecutor and PostExecutionThread it is
 * given.
 */
public final class DpJobUseCase_Factory implements f_2 {
  private final a_2 repositoryProvider;

  private final a_2 threadExecutorProvider;

  private final a_2 postExecutionThreadProvider;

  public DpJobUseCase_Factory(a_2 repositoryProvider, a_2 threadExecutorProvider,
      a_2 postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static DpJobUseCase_Factory create(a_2 repositoryProvider,
      a_2 threadExecutorProvider, a_2 postExecutionThreadProvider) {
    return new DpJobUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * ThreadExecutor and PostExecutionThread are distinct types, so swapping them would not compile.
   * The order must still match the DpJobUseCase constructor.
   */
  public static DpJobUseCase newInstance(DPJobRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DpJobUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public DpJobUseCase get() {
    // A new use case is made on every call.
    return newInstance((DPJobRepository) repositoryProvider.get(), (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get());
  }
}
