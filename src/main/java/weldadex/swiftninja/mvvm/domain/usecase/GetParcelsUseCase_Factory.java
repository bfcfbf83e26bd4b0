/*
 * Supplies GetParcelsUseCase instances from a ParcelRepository provider, a ThreadExecutor provider
 * and a PostExecutionThread provider. Construction, directly or through create, just records the
 * providers. Each get() queries all three providers and forwards the results through newInstance
 * into the use case constructor, returning a new use case every time without caching.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetParcelsUseCase_Factory implements Factory<GetParcelsUseCase> {
  private final Provider<ParcelRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetParcelsUseCase_Factory(Provider<ParcelRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetParcelsUseCase_Factory create(Provider<ParcelRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParcelsUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetParcelsUseCase newInstance(ParcelRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetParcelsUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetParcelsUseCase get() {
    // Each provider is asked once per call; if one throws, no use case is built and the exception
    // propagates to the caller of get().
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
