/*
 * Builds HandoverPhotoUseCase objects from providers of a HandoverPhotoRepository, a
 * ThreadExecutor and a PostExecutionThread. get resolves each stored provider and forwards the
 * three values to newInstance, which calls the use case constructor, so every get produces a fresh
 * use case.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.HandoverPhotoRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class HandoverPhotoUseCase_Factory implements Factory {
  private final Provider<HandoverPhotoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HandoverPhotoUseCase_Factory(Provider<HandoverPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HandoverPhotoUseCase get() {
    // The repository provider is asked first, then the thread executor, then the post-execution
    // thread, because Java evaluates arguments left to right.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; resolution waits for get.
   */
  public static HandoverPhotoUseCase_Factory create(
      Provider<HandoverPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HandoverPhotoUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable without a factory when the dependencies are already resolved.
   */
  public static HandoverPhotoUseCase newInstance(HandoverPhotoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new HandoverPhotoUseCase(repository, threadExecutor, postExecutionThread);
  }
}
