/*
 * Supplies ReceiptInteractorImpl to Dagger. get() resolves the job repository, waypoint
 * repository, waypoint photos use case and RxBus providers, and passes them in that order to the
 * constructor through newInstance.
 */
package weldadex.swiftninja.interactors.impl;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.internal.Factory;

/**
 * Everything, including the RxBus, goes through the constructor. There is no field injection
 * step, so the instance is complete once newInstance returns.
 */
public final class ReceiptInteractorImpl_Factory implements Factory<ReceiptInteractorImpl> {
  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider;

  private final Provider<RxBus> busProvider;

  /**
   * Stores the four providers without calling them, so nothing is resolved until get().
   */
  public ReceiptInteractorImpl_Factory(
      Provider<JobRepository> jobRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider,
      Provider<RxBus> busProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotosUseCaseProvider = waypointPhotosUseCaseProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ReceiptInteractorImpl get() {
    // Resolves all four providers on each call, left to right. If any of them throws, no
    // ReceiptInteractorImpl is created.
    return newInstance(
        jobRepositoryProvider.get(),
        waypointRepositoryProvider.get(),
        waypointPhotosUseCaseProvider.get(),
        busProvider.get());
  }

  public static ReceiptInteractorImpl_Factory create(
      Provider<JobRepository> jobRepositoryProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<GetWaypointPhotosUseCase> waypointPhotosUseCaseProvider,
      Provider<RxBus> busProvider) {
    return new ReceiptInteractorImpl_Factory(
        jobRepositoryProvider,
        waypointRepositoryProvider,
        waypointPhotosUseCaseProvider,
        busProvider);
  }

  /**
   * Lets a caller build the interactor from values it already holds. The parameter order matches
   * ReceiptInteractorImpl's constructor.
   */
  public static ReceiptInteractorImpl newInstance(
      JobRepository jobRepository,
      WaypointRepository waypointRepository,
      GetWaypointPhotosUseCase waypointPhotosUseCase,
      RxBus bus) {
    return new ReceiptInteractorImpl(
        jobRepository, waypointRepository, waypointPhotosUseCase, bus);
  }
}
