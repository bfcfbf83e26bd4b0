/*
 * Builds GetFailureReasonsUseCase instances from a FailureReasonRepository and the thread executor
 * and post-execution thread pair. Only providers are stored; get resolves them on each call and
 * hands the results to newInstance, which wraps the constructor. Since nothing is cached, every
 * get yields a distinct use case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFailureReasonsUseCase_Factory implements Factory {
  private final Provider<FailureReasonRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFailureReasonsUseCase_Factory(
      Provider<FailureReasonRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are stored unresolved, and no dependency is built until get.
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFailureReasonsUseCase get() {
    // If a provider throws, the exception propagates out of get and no use case is created.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetFailureReasonsUseCase_Factory create(
      Provider<FailureReasonRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFailureReasonsUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Same argument order as get: repository, thread executor, post-execution thread.
   */
  public static GetFailureReasonsUseCase newInstance(
      FailureReasonRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetFailureReasonsUseCase(repository, threadExecutor, postExecutionThread);
  }
}
