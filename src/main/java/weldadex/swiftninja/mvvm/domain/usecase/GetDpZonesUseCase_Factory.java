package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.DpZoneRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import x8.a;

/**
 * Builds GetDpZonesUseCase from a DP zone repository plus the thread executor and post-execution
 * thread.
 */
public final class GetDpZonesUseCase_Factory implements a {
  private final a<DpZoneRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public GetDpZonesUseCase_Factory(
      a<DpZoneRepository> repositoryProvider,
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
  public GetDpZonesUseCase get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetDpZonesUseCase_Factory create(
      a<DpZoneRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDpZonesUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Parameter order must match the GetDpZonesUseCase constructor.
   */
  public static GetDpZonesUseCase newInstance(
      DpZoneRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetDpZonesUseCase(repository, threadExecutor, postExecutionThread);
  }
}
