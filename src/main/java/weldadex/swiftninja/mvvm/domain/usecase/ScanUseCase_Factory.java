/*
 * Builds ScanUseCase instances from a scan repository, a thread executor and a post-execution
 * thread, each supplied through a provider. The factory resolves nothing until get(). get() pulls
 * one value from each provider and passes them to newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScanUseCase_Factory implements Factory<ScanUseCase> {
  /**
   * Final, so the provider chosen at construction is used for every get().
   */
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

  @Override
  public ScanUseCase get() {
    // Returns a new ScanUseCase on every call.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ScanUseCase_Factory create(Provider<ScanRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static wrapper over the constructor.
    return new ScanUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ScanUseCase newInstance(ScanRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Argument order must match the use case constructor: repository, executor, then
    // post-execution thread.
    return new ScanUseCase(repository, threadExecutor, postExecutionThread);
  }
}
