/*
 * Makes GetDpZonesUseCase instances from a DpZoneRepository, a ThreadExecutor and a
 * PostExecutionThread. The factory stores three providers and defers all work to get, which reads
 * each provider once and forwards the values to newInstance. Because nothing is memoized, two get
 * calls give two distinct use cases.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.DpZoneRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDpZonesUseCase_Factory implements Factory {
  private final Provider<DpZoneRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDpZonesUseCase_Factory(
      Provider<DpZoneRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDpZonesUseCase get() {
    // Reading the providers here rather than in the constructor keeps factory creation free of
    // dependency construction.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetDpZonesUseCase_Factory create(
      Provider<DpZoneRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDpZonesUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds directly from ready instances; no provider is involved and nulls pass through
   * unchecked.
   */
  public static GetDpZonesUseCase newInstance(
      DpZoneRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetDpZonesUseCase(repository, threadExecutor, postExecutionThread);
  }
}
