/*
 * Builds GetWaypointPhotosUseCase objects from providers of a WaypointPhotoRepository, a
 * ThreadExecutor and a PostExecutionThread. The providers are kept as passed in and are resolved
 * only inside get. Its results go to newInstance, the single place where the use case constructor
 * is called.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetWaypointPhotosUseCase_Factory implements Factory {
  private final Provider<WaypointPhotoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetWaypointPhotosUseCase_Factory(Provider<WaypointPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetWaypointPhotosUseCase get() {
    // No caching takes place, so every call resolves the providers again and returns a new use
    // case.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Creates the factory from providers alone; no dependency is requested at this point.
   */
  public static GetWaypointPhotosUseCase_Factory create(
      Provider<WaypointPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetWaypointPhotosUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs the use case directly from resolved values, in repository, executor, post-execution
   * thread order.
   */
  public static GetWaypointPhotosUseCase newInstance(WaypointPhotoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetWaypointPhotosUseCase(repository, threadExecutor, postExecutionThread);
  }
}
