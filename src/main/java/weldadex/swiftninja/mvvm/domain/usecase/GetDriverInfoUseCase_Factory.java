package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.DriverInfoRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import x8.a;

/**
 * Builds GetDriverInfoUseCase from a driver info repository plus the thread executor and
 * post-execution thread.
 */
public final class GetDriverInfoUseCase_Factory implements a {
  private final a<DriverInfoRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public GetDriverInfoUseCase_Factory(
      a<DriverInfoRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call constructs a new use case; this factory keeps no instance between calls.
   */
  @Override
  public GetDriverInfoUseCase get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetDriverInfoUseCase_Factory create(
      a<DriverInfoRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDriverInfoUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Parameter order must match the GetDriverInfoUseCase constructor.
   */
  public static GetDriverInfoUseCase newInstance(
      DriverInfoRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetDriverInfoUseCase(repository, threadExecutor, postExecutionThread);
  }
}
