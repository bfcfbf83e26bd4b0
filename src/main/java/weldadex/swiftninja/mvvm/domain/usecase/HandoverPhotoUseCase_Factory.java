/*
 * Produces HandoverPhotoUseCase objects from a handover photo repository, a thread executor and a
 * post-execution thread, each reached through its own provider. Construction only records the
 * providers. Nothing is resolved until get(), which calls newInstance with one value from each.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.HandoverPhotoRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandoverPhotoUseCase_Factory implements Factory<HandoverPhotoUseCase> {
  private final Provider<HandoverPhotoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Either this constructor or create can be used; both leave the factory in the same state.
   */
  public HandoverPhotoUseCase_Factory(Provider<HandoverPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HandoverPhotoUseCase get() {
    // The repository provider is asked first, so a failure there stops the executors from being
    // resolved.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static HandoverPhotoUseCase_Factory create(
      Provider<HandoverPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HandoverPhotoUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Can be called on its own to build the use case with dependencies chosen by the caller.
   */
  public static HandoverPhotoUseCase newInstance(HandoverPhotoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new HandoverPhotoUseCase(repository, threadExecutor, postExecutionThread);
  }
}
