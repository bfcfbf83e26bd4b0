package weldadex.swiftninja.mvvm.domain.usecase;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;

import of.PostExecutionThread;
import of.ThreadExecutor;

import yd.f_2;

/**
 * Same as DpJobUseCase_Factory with a WaypointRepository added in front. The other three arguments
 * keep that factory's order.
 */
public final class GetDpJobsUseCase_Factory implements f_2 {
  private final a_2 waypointRepositoryProvider;

  private final a_2 repositoryProvider;

  private final a_2 threadExecutorProvider;

  private final a_2 postExecutionThreadProvider;

  public GetDpJobsUseCase_Factory(a_2 waypointRepositoryProvider,
      a_2 repositoryProvider, a_2 threadExecutorProvider,
      a_2 postExecutionThreadProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetDpJobsUseCase_Factory create(a_2 waypointRepositoryProvider,
      a_2 repositoryProvider, a_2 threadExecutorProvider,
      a_2 postExecutionThreadProvider) {
    return new GetDpJobsUseCase_Factory(waypointRepositoryProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * waypointRepository comes first and repository, the DPJobRepository, second. Both are
   * repositories, so check their types when reordering.
   */
  public static GetDpJobsUseCase newInstance(WaypointRepository waypointRepository,
      DPJobRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetDpJobsUseCase(waypointRepository, repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetDpJobsUseCase get() {
    // Providers are read in argument order, and a new use case is returned each time.
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (DPJobRepository) repositoryProvider.get(), (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get());
  }
}
