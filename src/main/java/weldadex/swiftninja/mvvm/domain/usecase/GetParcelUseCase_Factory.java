/*
 * Supplies GetParcelUseCase instances from ParcelRepository, ThreadExecutor and
 * PostExecutionThread providers. The providers are only stored at construction. get() resolves
 * each one and hands the values to newInstance, which calls the use case constructor, so a new use
 * case comes back on every call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetParcelUseCase_Factory implements Factory<GetParcelUseCase> {
  private final Provider<ParcelRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Accepts providers rather than instances so that resolution is deferred to each get() call.
   */
  public GetParcelUseCase_Factory(Provider<ParcelRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetParcelUseCase_Factory create(Provider<ParcelRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParcelUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Usable without the factory, taking already resolved dependencies in the same order as get()
   * supplies them.
   */
  public static GetParcelUseCase newInstance(ParcelRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetParcelUseCase(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetParcelUseCase get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
