/*
 * Builds GetParcelPhotosUseCase objects from providers of a ParcelPhotoRepository, a
 * ThreadExecutor and a PostExecutionThread. create or the constructor stores the providers, and
 * get resolves all three per call. newInstance turns the resolved values into a new use case.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetParcelPhotosUseCase_Factory implements Factory {
  /**
   * Held unresolved until get runs.
   */
  private final Provider<ParcelPhotoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetParcelPhotosUseCase_Factory(Provider<ParcelPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetParcelPhotosUseCase get() {
    // Each call yields a distinct use case; whether the photo repository or executors are shared
    // between them depends only on what the providers return.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetParcelPhotosUseCase_Factory create(
      Provider<ParcelPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParcelPhotosUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers, so a caller holding the three values can construct the use case directly.
   */
  public static GetParcelPhotosUseCase newInstance(ParcelPhotoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetParcelPhotosUseCase(repository, threadExecutor, postExecutionThread);
  }
}
