/*
 * Produces SaveParcelPhotoUseCase objects. It takes the same three kinds of provider as
 * GetParcelPhotosUseCase_Factory: a parcel photo repository, a thread executor and a
 * post-execution thread. It resolves them only when get() runs and forwards them to newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveParcelPhotoUseCase_Factory implements Factory<SaveParcelPhotoUseCase> {
  private final Provider<ParcelPhotoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers in final fields with no null check, so a missing provider only fails at
   * get().
   */
  public SaveParcelPhotoUseCase_Factory(Provider<ParcelPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveParcelPhotoUseCase get() {
    // Builds a new use case per call, with dependencies resolved in argument order.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SaveParcelPhotoUseCase_Factory create(
      Provider<ParcelPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Gives the same result as the public constructor.
    return new SaveParcelPhotoUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SaveParcelPhotoUseCase newInstance(ParcelPhotoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // All three dependencies are required; this factory offers no form that omits the executors.
    return new SaveParcelPhotoUseCase(repository, threadExecutor, postExecutionThread);
  }
}
