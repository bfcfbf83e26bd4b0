/*
 * Dagger factory for GetDpJobsUseCase, which takes a WaypointRepository, a DPJobRepository, a
 * ThreadExecutor and a PostExecutionThread. get resolves the four providers in that order, casts
 * each one, and hands them to newInstance, which constructs a new use case on every call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;


public final class GetDpJobsUseCase_Factory implements Factory {
  private final Provider waypointRepositoryProvider;

  /**
   * Supplies the DPJobRepository, which comes second, after the waypoint repository, in the
   * constructor, create and newInstance.
   */
  private final Provider repositoryProvider;

  private final Provider threadExecutorProvider;

  private final Provider postExecutionThreadProvider;

  public GetDpJobsUseCase_Factory(Provider waypointRepositoryProvider,
      Provider repositoryProvider, Provider threadExecutorProvider,
      Provider postExecutionThreadProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetDpJobsUseCase_Factory create(Provider waypointRepositoryProvider,
      Provider repositoryProvider, Provider threadExecutorProvider,
      Provider postExecutionThreadProvider) {
    return new GetDpJobsUseCase_Factory(waypointRepositoryProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Unlike DpJobUseCase_Factory.newInstance, this puts a WaypointRepository ahead of the
   * DPJobRepository and the two executors that factory takes.
   */
  public static GetDpJobsUseCase newInstance(WaypointRepository waypointRepository,
      DPJobRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetDpJobsUseCase(waypointRepository, repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetDpJobsUseCase get() {
    // A provider bound to the wrong type passes create unnoticed and fails at its cast here.
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (DPJobRepository) repositoryProvider.get(), (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get());
  }
}
