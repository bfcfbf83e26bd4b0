/*
 * Builds SaveParcelPhotoUseCase objects for Dagger from providers of a ParcelPhotoRepository, a
 * ThreadExecutor and a PostExecutionThread. The constructor and create only keep the providers.
 * get resolves all three and hands them to newInstance, which calls the use case constructor with
 * the same arguments in the same order.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class SaveParcelPhotoUseCase_Factory implements Factory {
  private final Provider<ParcelPhotoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveParcelPhotoUseCase_Factory(Provider<ParcelPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static SaveParcelPhotoUseCase_Factory create(
      Provider<ParcelPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveParcelPhotoUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from values the caller already has, bypassing the stored
   * providers.
   */
  public static SaveParcelPhotoUseCase newInstance(ParcelPhotoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SaveParcelPhotoUseCase(repository, threadExecutor, postExecutionThread);
  }

  /**
   * Arguments are evaluated left to right, so the repository provider is asked first, then the
   * executor, then the post-execution thread. Each call asks them all again and returns a new use
   * case.
   */
  @Override
  public SaveParcelPhotoUseCase get() {
    return newInstance(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
