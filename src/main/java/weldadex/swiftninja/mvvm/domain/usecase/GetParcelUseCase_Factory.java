package weldadex.swiftninja.mvvm.domain.usecase;

import provider.DependencyProvider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import factory.ComponentProvider;

/**
 * Same wiring as the tracking-id variant, using the same ParcelRepository type. Each get() returns
 * a new GetParcelUseCase.
 */
public final class GetParcelUseCase_Factory implements ComponentProvider<GetParcelUseCase> {
  private final DependencyProvider<ParcelRepository> repositoryProvider;

  private final DependencyProvider<ThreadExecutor> threadExecutorProvider;

  private final DependencyProvider<PostExecutionThread> postExecutionThreadProvider;

  public GetParcelUseCase_Factory(DependencyProvider<ParcelRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetParcelUseCase_Factory create(DependencyProvider<ParcelRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParcelUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers build the use case without providers, for example in tests, by passing the three
   * dependencies directly. The order is repository, thread executor, post-execution thread.
   */
  public static GetParcelUseCase newInstance(ParcelRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetParcelUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetParcelUseCase get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
