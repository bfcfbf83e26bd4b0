package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import x8.a;

/**
 * Builds GetFailureReasonsUseCase from a failure reason repository plus the thread executor and
 * post-execution thread.
 */
public final class GetFailureReasonsUseCase_Factory implements a {
  private final a<FailureReasonRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public GetFailureReasonsUseCase_Factory(
      a<FailureReasonRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call constructs a new use case; the three providers are asked in argument order,
   * repository first.
   */
  @Override
  public GetFailureReasonsUseCase get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetFailureReasonsUseCase_Factory create(
      a<FailureReasonRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFailureReasonsUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Parameter order must match the GetFailureReasonsUseCase constructor.
   */
  public static GetFailureReasonsUseCase newInstance(
      FailureReasonRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetFailureReasonsUseCase(repository, threadExecutor, postExecutionThread);
  }
}
