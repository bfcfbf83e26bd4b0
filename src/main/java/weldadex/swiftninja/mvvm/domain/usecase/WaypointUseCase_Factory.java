package weldadex.swiftninja.mvvm.domain.usecase;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import yd.f_2;

/**
 * Builds a WaypointUseCase from a repository, a ThreadExecutor and a PostExecutionThread.
 */
public final class WaypointUseCase_Factory implements f_2 {
  private final a_2<WaypointRepository> repositoryProvider;

  private final a_2<ThreadExecutor> threadExecutorProvider;

  private final a_2<PostExecutionThread> postExecutionThreadProvider;

  public WaypointUseCase_Factory(a_2<WaypointRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static WaypointUseCase_Factory create(a_2<WaypointRepository> repositoryProvider,
      a_2<ThreadExecutor> threadExecutorProvider,
      a_2<PostExecutionThread> postExecutionThreadProvider) {
    return new WaypointUseCase_Factory(repositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The order is repository, ThreadExecutor, PostExecutionThread. It must stay the same as the
   * WaypointUseCase constructor.
   */
  public static WaypointUseCase newInstance(WaypointRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new WaypointUseCase(repository, threadExecutor, postExecutionThread);
  }

  /**
   * Resolves all three holders on each call and constructs a new WaypointUseCase every time.
   */
  @Override
  public WaypointUseCase get() {
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
