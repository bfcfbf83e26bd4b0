package weldadex.swiftninja.mvvm.domain.usecase;

import provider.DependencyProvider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import factory.ComponentProvider;

/**
 * Builds a GetJobUseCase from three providers. Each get() call yields a new use case object.
 * Whether the repository and executors are shared depends on their own providers.
 */
public final class GetJobUseCase_Factory implements ComponentProvider<GetJobUseCase> {
  private final DependencyProvider<JobRepository> repositoryProvider;

  private final DependencyProvider<ThreadExecutor> threadExecutorProvider;

  private final DependencyProvider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are stored without null checks, so a null one fails with NullPointerException only
   * when get() runs.
   */
  public GetJobUseCase_Factory(DependencyProvider<JobRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetJobUseCase_Factory create(DependencyProvider<JobRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetJobUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetJobUseCase newInstance(JobRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetJobUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetJobUseCase get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
