/*
 * Creates GetWaypointPhotosUseCase objects on demand. The factory keeps three providers, for a
 * waypoint photo repository, a thread executor and a post-execution thread. Every lookup waits
 * until get(), which forwards the three resolved values to newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWaypointPhotosUseCase_Factory implements Factory<GetWaypointPhotosUseCase> {
  private final Provider<WaypointPhotoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without checking them; a null one only shows up as a NullPointerException
   * at the first get().
   */
  public GetWaypointPhotosUseCase_Factory(Provider<WaypointPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetWaypointPhotosUseCase get() {
    // Every call asks all three providers again, so whether the use case gets shared or fresh
    // dependencies depends on how each provider is bound.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetWaypointPhotosUseCase_Factory create(
      Provider<WaypointPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static wrapper around the constructor with identical arguments.
    return new GetWaypointPhotosUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetWaypointPhotosUseCase newInstance(WaypointPhotoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetWaypointPhotosUseCase(repository, threadExecutor, postExecutionThread);
  }
}
