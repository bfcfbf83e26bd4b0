/*
 * Supplies RoutesUseCase instances from a RouteRepository provider, a ThreadExecutor provider and
 * a PostExecutionThread provider. Construction, directly or through create, only stores the
 * providers. get() resolves each once and passes the values through newInstance to the use case
 * constructor, so every call returns a new use case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.RouteRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class RoutesUseCase_Factory implements Factory<RoutesUseCase> {
  /**
   * RouteRepository comes from the core.mvvm.repository package, unlike the job and parcel
   * repositories, which sit under core.mvvm.data.repository.
   */
  private final Provider<RouteRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RoutesUseCase_Factory(Provider<RouteRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static RoutesUseCase_Factory create(Provider<RouteRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RoutesUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RoutesUseCase newInstance(RouteRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RoutesUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public RoutesUseCase get() {
    // Dependencies are fetched in constructor order: repository, thread executor, post-execution
    // thread.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
