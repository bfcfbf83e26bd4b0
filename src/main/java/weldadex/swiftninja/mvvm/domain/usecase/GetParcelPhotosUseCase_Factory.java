/*
 * Supplies GetParcelPhotosUseCase instances through Dagger's Factory, which is itself a
 * javax.inject Provider, so the graph can call get() like any other provider. Three dependency
 * providers are fixed at construction, and get() resolves them and passes them to newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetParcelPhotosUseCase_Factory implements Factory<GetParcelPhotosUseCase> {
  /**
   * SaveParcelPhotoUseCase_Factory takes the same repository type, so both use cases read from
   * whatever that binding yields.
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
    // Arguments resolve left to right: repository, executor, then post-execution thread, and each
    // call constructs a fresh use case.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetParcelPhotosUseCase_Factory create(
      Provider<ParcelPhotoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParcelPhotosUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies and need no providers.
   */
  public static GetParcelPhotosUseCase newInstance(ParcelPhotoRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetParcelPhotosUseCase(repository, threadExecutor, postExecutionThread);
  }
}
