/*
 * Produces GetDriverInfoUseCase objects whose dependencies are a DriverInfoRepository, a
 * ThreadExecutor and a PostExecutionThread. create and the constructor keep the providers; get
 * pulls one value from each and passes them on to newInstance, the only caller of the use case
 * constructor. Each call returns a new object.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.DriverInfoRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDriverInfoUseCase_Factory implements Factory {
  private final Provider<DriverInfoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDriverInfoUseCase_Factory(
      Provider<DriverInfoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDriverInfoUseCase get() {
    // The order of the get calls matches the constructor parameters: repository first, then thread
    // executor, then post-execution thread.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetDriverInfoUseCase_Factory create(
      Provider<DriverInfoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDriverInfoUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static and provider-free, so a use case can be built from values already in hand.
   */
  public static GetDriverInfoUseCase newInstance(
      DriverInfoRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetDriverInfoUseCase(repository, threadExecutor, postExecutionThread);
  }
}
