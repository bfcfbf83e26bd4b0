/*
 * Supplies WaypointUseCase objects to Dagger, wiring a WaypointRepository together with a
 * ThreadExecutor and a PostExecutionThread. The constructor or create stores the three providers.
 * get resolves them in that order and passes the values to newInstance, which calls the
 * WaypointUseCase constructor. No instance is cached, so each get call returns a new use case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class WaypointUseCase_Factory implements Factory {
  private final Provider<WaypointRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WaypointUseCase_Factory(Provider<WaypointRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static WaypointUseCase_Factory create(Provider<WaypointRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WaypointUseCase_Factory(repositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Arguments run repository, thread executor, then post-execution thread, mirroring the
   * WaypointUseCase constructor. Callers that already hold these objects can use this method
   * without a factory.
   */
  public static WaypointUseCase newInstance(WaypointRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new WaypointUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public WaypointUseCase get() {
    // Each provider is asked once per call, left to right, and the results go straight into
    // newInstance.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
