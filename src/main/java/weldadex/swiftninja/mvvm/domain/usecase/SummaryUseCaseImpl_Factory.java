/*
 * Builds SummaryUseCaseImpl objects for Dagger dependency injection from eleven providers, one for
 * each constructor argument. The constructor and the static create method only store the
 * providers; none of them is asked for a value until get is called. Each get call resolves every
 * provider in constructor-argument order and passes the results to newInstance, which calls the
 * SummaryUseCaseImpl constructor directly. The factory keeps no instance of its own, so every get
 * call returns a new SummaryUseCaseImpl.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase;


/**
 * Implementing Dagger's Factory contract lets an injection graph hold this object as a provider of
 * SummaryUseCaseImpl and call get whenever one is needed.
 */
public final class SummaryUseCaseImpl_Factory implements Factory {
  /**
   * Each provider field is final and set once in the constructor. Their order matches the order in
   * which get reads them and the order of the SummaryUseCaseImpl constructor parameters.
   */
  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<PhotoPodRepository> photoPodRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<PodRepository> podRepositoryProvider;

  private final Provider<ParcelGroupRepository> parcelGroupRepositoryProvider;

  private final Provider<ExtraDetailRepository> extraDetailRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final Provider<SubmitPodUseCase> submitPodUseCaseProvider;

  /**
   * Stores the providers as given. It does not call or inspect any of them, so a provider that
   * cannot supply its value only fails later, when get runs.
   */
  public SummaryUseCaseImpl_Factory(Provider<ScanRepository> scanRepositoryProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<ParcelGroupRepository> parcelGroupRepositoryProvider,
      Provider<ExtraDetailRepository> extraDetailRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.photoPodRepositoryProvider = photoPodRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.podRepositoryProvider = podRepositoryProvider;
    this.parcelGroupRepositoryProvider = parcelGroupRepositoryProvider;
    this.extraDetailRepositoryProvider = extraDetailRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.submitPodUseCaseProvider = submitPodUseCaseProvider;
  }

  /**
   * Static entry point that forwards its eleven providers to the constructor unchanged and in the
   * same order, so callers can build the factory without naming the constructor.
   */
  public static SummaryUseCaseImpl_Factory create(
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<PodRepository> podRepositoryProvider,
      Provider<ParcelGroupRepository> parcelGroupRepositoryProvider,
      Provider<ExtraDetailRepository> extraDetailRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      Provider<SubmitPodUseCase> submitPodUseCaseProvider) {
    return new SummaryUseCaseImpl_Factory(scanRepositoryProvider, photoPodRepositoryProvider,
        sharedPrefProvider, waypointRepositoryProvider, podRepositoryProvider,
        parcelGroupRepositoryProvider, extraDetailRepositoryProvider, routeRepositoryProvider,
        gsonProvider, waypointPhotoRepositoryProvider, submitPodUseCaseProvider);
  }

  /**
   * Builds a SummaryUseCaseImpl from values that are already resolved and skips the providers
   * entirely. get uses it, and code that already holds the dependencies can call it directly. Its
   * argument order must stay aligned with the SummaryUseCaseImpl constructor.
   */
  public static SummaryUseCaseImpl newInstance(ScanRepository scanRepository,
      PhotoPodRepository photoPodRepository, NVSharedPreferencesRepository sharedPref,
      WaypointRepository waypointRepository, PodRepository podRepository,
      ParcelGroupRepository parcelGroupRepository, ExtraDetailRepository extraDetailRepository,
      RouteRepository routeRepository, Gson gson, WaypointPhotoRepository waypointPhotoRepository,
      SubmitPodUseCase submitPodUseCase) {
    return new SummaryUseCaseImpl(scanRepository, photoPodRepository, sharedPref, waypointRepository,
        podRepository, parcelGroupRepository, extraDetailRepository, routeRepository, gson,
        waypointPhotoRepository, submitPodUseCase);
  }

  @Override
  public SummaryUseCaseImpl get() {
    // Calls each provider exactly once per get, left to right as Java evaluates arguments. Any
    // side effect of a provider happens in this order, and if a provider throws, the call stops
    // before the use case is built.
    return newInstance(scanRepositoryProvider.get(), photoPodRepositoryProvider.get(),
        sharedPrefProvider.get(), waypointRepositoryProvider.get(), podRepositoryProvider.get(),
        parcelGroupRepositoryProvider.get(), extraDetailRepositoryProvider.get(),
        routeRepositoryProvider.get(), gsonProvider.get(), waypointPhotoRepositoryProvider.get(),
        submitPodUseCaseProvider.get());
  }
}
