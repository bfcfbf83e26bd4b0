package weldadex.swiftninja.mvvm.domain.usecase;

import provider.DependencyProvider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import factory.ComponentProvider;

/**
 * Supplies GetParcelByTrackingIdUseCase backed by a ParcelRepository. No tracking id is part of
 * construction, so this factory never binds one.
 */
public final class GetParcelByTrackingIdUseCase_Factory implements ComponentProvider<GetParcelByTrackingIdUseCase> {
  private final DependencyProvider<ParcelRepository> repositoryProvider;

  private final DependencyProvider<ThreadExecutor> threadExecutorProvider;

  private final DependencyProvider<PostExecutionThread> postExecutionThreadProvider;

  public GetParcelByTrackingIdUseCase_Factory(DependencyProvider<ParcelRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetParcelByTrackingIdUseCase_Factory create(DependencyProvider<ParcelRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParcelByTrackingIdUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetParcelByTrackingIdUseCase newInstance(ParcelRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetParcelByTrackingIdUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetParcelByTrackingIdUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before either
    // executor. If any lookup throws, no use case is built.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
