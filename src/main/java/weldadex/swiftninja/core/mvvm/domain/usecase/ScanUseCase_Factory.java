/*
 * Builds ScanUseCase objects for Dagger from providers of a ScanRepository, a ThreadExecutor and a
 * PostExecutionThread. Construction is deferred: create and the constructor store the providers,
 * and only get resolves them and runs newInstance, which calls the use case constructor.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class ScanUseCase_Factory implements Factory {
  private final Provider<ScanRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ScanUseCase_Factory(Provider<ScanRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ScanUseCase_Factory create(Provider<ScanRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ScanUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction for callers that already hold the repository and both executors.
   */
  public static ScanUseCase newInstance(ScanRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ScanUseCase(repository, threadExecutor, postExecutionThread);
  }

  /**
   * Each call yields a new ScanUseCase. Any object shared between calls comes from a provider
   * binding and is not cached in this factory.
   */
  @Override
  public ScanUseCase get() {
    return newInstance(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
