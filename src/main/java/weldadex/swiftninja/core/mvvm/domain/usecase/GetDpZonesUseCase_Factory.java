/*
 * Builds GetDpZonesUseCase objects from providers of a DpZoneRepository, a ThreadExecutor and a
 * PostExecutionThread. The class holds only those providers. Each get resolves them in declaration
 * order and passes the results to newInstance, which constructs a new use case.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetDpZonesUseCase_Factory implements Factory {
  private final Provider<DpZoneRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDpZonesUseCase_Factory(Provider<DpZoneRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDpZonesUseCase get() {
    // Nothing is cached, so repeated calls return separate use case objects.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Lets callers obtain a factory from providers alone; construction is deferred until get.
   */
  public static GetDpZonesUseCase_Factory create(
      Provider<DpZoneRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDpZonesUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes the values themselves, so it can build a use case without any provider.
   */
  public static GetDpZonesUseCase newInstance(DpZoneRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetDpZonesUseCase(repository, threadExecutor, postExecutionThread);
  }
}
