/*
 * Supplies FailedParcelsListViewModel objects to Dagger. It holds four providers and, on each get,
 * takes one value from each. It passes them through newInstance into the view model constructor.
 * newInstance also lets a caller build the view model from objects it already has.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;


public final class FailedParcelsListViewModel_Factory implements Factory<FailedParcelsListViewModel> {
  /**
   * These four fields are set once in the constructor and only read afterward, in get.
   */
  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider;

  private final Provider<ScanV2UseCase> scanV2UseCaseProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  public FailedParcelsListViewModel_Factory(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider,
      Provider<ScanV2UseCase> scanV2UseCaseProvider,
      Provider<ScanRepository> scanRepositoryProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.nvSharedPreferencesProvider = nvSharedPreferencesProvider;
    this.scanV2UseCaseProvider = scanV2UseCaseProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  /**
   * A new view model is built on every call and no instance is kept. The arguments go in the order
   * waypoint repository, shared preferences, ScanV2UseCase, scan repository.
   */
  @Override
  public FailedParcelsListViewModel get() {
    return newInstance(waypointRepositoryProvider.get(), nvSharedPreferencesProvider.get(), scanV2UseCaseProvider.get(), scanRepositoryProvider.get());
  }

  public static FailedParcelsListViewModel_Factory create(
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesProvider,
      Provider<ScanV2UseCase> scanV2UseCaseProvider,
      Provider<ScanRepository> scanRepositoryProvider) {
    return new FailedParcelsListViewModel_Factory(waypointRepositoryProvider, nvSharedPreferencesProvider, scanV2UseCaseProvider, scanRepositoryProvider);
  }

  /**
   * Shared preferences is the second parameter here, unlike in the pop-signature factory, so
   * copying a call between the two factories would not compile.
   */
  public static FailedParcelsListViewModel newInstance(WaypointRepository waypointRepository,
      NVSharedPreferencesRepository nvSharedPreferencesRepository, ScanV2UseCase scanV2UseCase,
      ScanRepository scanRepository) {
    return new FailedParcelsListViewModel(waypointRepository, nvSharedPreferencesRepository, scanV2UseCase, scanRepository);
  }
}
