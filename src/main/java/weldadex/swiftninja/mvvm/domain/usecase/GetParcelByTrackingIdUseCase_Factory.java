/*
 * Supplies GetParcelByTrackingIdUseCase instances built from a ParcelRepository, a ThreadExecutor
 * and a PostExecutionThread. The providers are kept from construction, directly or via create, and
 * are not called until get(). get() takes one value from each provider and passes them through
 * newInstance to the use case constructor. Each get() therefore yields a fresh use case, while
 * whether the repository or executors are shared depends on what the providers return.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetParcelByTrackingIdUseCase_Factory implements Factory<GetParcelByTrackingIdUseCase> {
  private final Provider<ParcelRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetParcelByTrackingIdUseCase_Factory(Provider<ParcelRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetParcelByTrackingIdUseCase_Factory create(Provider<ParcelRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParcelByTrackingIdUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetParcelByTrackingIdUseCase newInstance(ParcelRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetParcelByTrackingIdUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetParcelByTrackingIdUseCase get() {
    // The three provider calls follow the constructor's parameter order, and because the types all
    // differ, a reordering would not compile.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
