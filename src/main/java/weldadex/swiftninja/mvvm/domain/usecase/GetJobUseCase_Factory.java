/*
 * Supplies GetJobUseCase instances to Dagger from three providers: a JobRepository, a
 * ThreadExecutor and a PostExecutionThread. The constructor or create stores the providers without
 * calling them. Each later get() asks every provider for a value and passes the three to
 * newInstance, which runs the use case constructor, so every get() returns a new use case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetJobUseCase_Factory implements Factory<GetJobUseCase> {
  private final Provider<JobRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers, and nothing is resolved until get(), so building the factory never
   * triggers construction of its dependencies.
   */
  public GetJobUseCase_Factory(Provider<JobRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetJobUseCase_Factory create(Provider<JobRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetJobUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetJobUseCase newInstance(JobRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetJobUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetJobUseCase get() {
    // Values are fetched in the constructor's parameter order: repository, thread executor,
    // post-execution thread.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
