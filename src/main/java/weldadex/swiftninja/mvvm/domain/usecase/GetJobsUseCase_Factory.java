/*
 * Supplies GetJobsUseCase instances from a JobRepository provider, a ThreadExecutor provider and a
 * PostExecutionThread provider. create is a static wrapper around the constructor, and both only
 * keep the providers. get() resolves each provider once per call and forwards the values through
 * newInstance to the use case constructor. No instance is cached here, and any sharing of the
 * dependencies comes from the providers themselves.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetJobsUseCase_Factory implements Factory<GetJobsUseCase> {
  private final Provider<JobRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetJobsUseCase_Factory(Provider<JobRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetJobsUseCase_Factory create(Provider<JobRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetJobsUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers, letting a caller build the use case from objects it already holds.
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
