/*
 * Builds GetFailureReasonsUseCase objects from providers of a FailureReasonRepository, a
 * ThreadExecutor and a PostExecutionThread. The providers are stored when the factory is made and
 * are resolved only inside get, which forwards the three values to newInstance for construction.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetFailureReasonsUseCase_Factory implements Factory {
  private final Provider<FailureReasonRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFailureReasonsUseCase_Factory(Provider<FailureReasonRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFailureReasonsUseCase get() {
    // A new use case comes back on every call; whether its repository and executors are shared
    // with earlier ones is up to the providers.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Same as the constructor: only the providers are kept.
   */
  public static GetFailureReasonsUseCase_Factory create(
      Provider<FailureReasonRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFailureReasonsUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case straight from resolved dependencies, in the order repository,
   * executor, post-execution thread.
   */
  public static GetFailureReasonsUseCase newInstance(FailureReasonRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetFailureReasonsUseCase(repository, threadExecutor, postExecutionThread);
  }
}
