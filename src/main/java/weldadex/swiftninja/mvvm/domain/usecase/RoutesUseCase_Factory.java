package weldadex.swiftninja.mvvm.domain.usecase;

import provider.DependencyProvider;

import weldadex.swiftninja.core.mvvm.repository.RouteRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import factory.ComponentProvider;

/**
 * Supplies RoutesUseCase with a RouteRepository plus the thread executor and post-execution
 * thread. Each get() yields a new use case.
 */
public final class RoutesUseCase_Factory implements ComponentProvider<RoutesUseCase> {
  private final DependencyProvider<RouteRepository> repositoryProvider;

  private final DependencyProvider<ThreadExecutor> threadExecutorProvider;

  private final DependencyProvider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are stored unchecked, so a null provider surfaces as NullPointerException only at
   * get(), not here.
   */
  public RoutesUseCase_Factory(DependencyProvider<RouteRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static RoutesUseCase_Factory create(DependencyProvider<RouteRepository> repositoryProvider,
      DependencyProvider<ThreadExecutor> threadExecutorProvider,
      DependencyProvider<PostExecutionThread> postExecutionThreadProvider) {
    return new RoutesUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RoutesUseCase newInstance(RouteRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RoutesUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public RoutesUseCase get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
