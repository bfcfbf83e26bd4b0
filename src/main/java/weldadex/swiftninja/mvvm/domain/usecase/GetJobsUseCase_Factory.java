package weldadex.swiftninja.mvvm.domain.usecase;

import provider.DependencyProvider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import factory.ComponentProvider;

/**
 * Supplies GetJobsUseCase. Every get() constructs a new instance and asks each provider once, so
 * sharing of dependencies is decided by the providers, not here.
 */
public final class GetJobsUseCase_Factory implements ComponentProvider<GetJobsUseCase> {
  private final DependencyProvider<JobRepository> repositoryProvider;

  private final DependencyProvider<ThreadExecutor> threadExecutorProvider;

  private final DependencyProvider<PostExecutionThread> postExecutionThreadProvider;

  public GetJobsUseCase_Factory(DependencyProvider<JobRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetJobsUseCase_Factory create(DependencyProvider<JobRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetJobsUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Arguments are positional and follow the GetJobsUseCase constructor order: repository, thread
   * executor, then post-execution thread.
   */
  public static GetJobsUseCase newInstance(JobRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetJobsUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetJobsUseCase get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
