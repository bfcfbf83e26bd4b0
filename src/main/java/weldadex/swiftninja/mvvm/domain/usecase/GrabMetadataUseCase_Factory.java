/*
 * Wires GrabMetadataUseCase for dependency injection. Its providers for the metadata repository,
 * the thread executor and the post-execution thread are fixed once in the constructor. get() turns
 * them into a new use case by way of newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.GrabMetadataRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GrabMetadataUseCase_Factory implements Factory<GrabMetadataUseCase> {
  private final Provider<GrabMetadataRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The fields are final, so a factory is bound to one set of providers for its whole life.
   */
  public GrabMetadataUseCase_Factory(Provider<GrabMetadataRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GrabMetadataUseCase get() {
    // There is no caching here: two get() calls give two distinct use case objects.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GrabMetadataUseCase_Factory create(
      Provider<GrabMetadataRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GrabMetadataUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GrabMetadataUseCase newInstance(GrabMetadataRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Passes the arguments straight to the use case constructor in the order repository, executor,
    // post-execution thread.
    return new GrabMetadataUseCase(repository, threadExecutor, postExecutionThread);
  }
}
