/*
 * Creates RouteUseCase objects from a route repository, a thread executor and a post-execution
 * thread. Providers for these are stored at construction. get() asks each one in turn and passes
 * the results to newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.RouteRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouteUseCase_Factory implements Factory<RouteUseCase> {
  /**
   * Providers defer creation, so building this factory does not yet create a repository.
   */
  private final Provider<RouteRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RouteUseCase_Factory(Provider<RouteRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RouteUseCase get() {
    // Each call yields a distinct RouteUseCase; a provider that throws ends the call before the
    // use case is built.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RouteUseCase_Factory create(Provider<RouteRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RouteUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RouteUseCase newInstance(RouteRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Calls the constructor directly and can also be used outside the injection graph.
    return new RouteUseCase(repository, threadExecutor, postExecutionThread);
  }
}
