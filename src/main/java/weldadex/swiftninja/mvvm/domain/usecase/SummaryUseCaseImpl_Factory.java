package weldadex.swiftninja.mvvm.domain.usecase;

import com.google.gson.Gson;

import me.a_2;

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

import yd.f_2;

/**
 * Builds a SummaryUseCaseImpl from eleven held a_2 fields, one for each constructor parameter of
 * the use case. The positional order used in get() and newInstance must match that constructor.
 */
public final class SummaryUseCaseImpl_Factory implements f_2 {
  private final a_2<ScanRepository> scanRepositoryProvider;

  private final a_2<PhotoPodRepository> photoPodRepositoryProvider;

  private final a_2<NVSharedPreferencesRepository> sharedPrefProvider;

  private final a_2<WaypointRepository> waypointRepositoryProvider;

  private final a_2<PodRepository> podRepositoryProvider;

  private final a_2<ParcelGroupRepository> parcelGroupRepositoryProvider;

  private final a_2<ExtraDetailRepository> extraDetailRepositoryProvider;

  private final a_2<RouteRepository> routeRepositoryProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<WaypointPhotoRepository> waypointPhotoRepositoryProvider;

  private final a_2<SubmitPodUseCase> submitPodUseCaseProvider;

  /**
   * Only stores the holders and checks none of them. A null holder fails with a
   * NullPointerException at the first get(), not here.
   */
  public SummaryUseCaseImpl_Factory(a_2<ScanRepository> scanRepositoryProvider,
      a_2<PhotoPodRepository> photoPodRepositoryProvider,
      a_2<NVSharedPreferencesRepository> sharedPrefProvider,
      a_2<WaypointRepository> waypointRepositoryProvider,
      a_2<PodRepository> podRepositoryProvider,
      a_2<ParcelGroupRepository> parcelGroupRepositoryProvider,
      a_2<ExtraDetailRepository> extraDetailRepositoryProvider,
      a_2<RouteRepository> routeRepositoryProvider, a_2<Gson> gsonProvider,
      a_2<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      a_2<SubmitPodUseCase> submitPodUseCaseProvider) {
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
   * Static route to the constructor that takes the same eleven holders in the same order. Keep
   * both parameter lists identical.
   */
  public static SummaryUseCaseImpl_Factory create(
      a_2<ScanRepository> scanRepositoryProvider,
      a_2<PhotoPodRepository> photoPodRepositoryProvider,
      a_2<NVSharedPreferencesRepository> sharedPrefProvider,
      a_2<WaypointRepository> waypointRepositoryProvider,
      a_2<PodRepository> podRepositoryProvider,
      a_2<ParcelGroupRepository> parcelGroupRepositoryProvider,
      a_2<ExtraDetailRepository> extraDetailRepositoryProvider,
      a_2<RouteRepository> routeRepositoryProvider, a_2<Gson> gsonProvider,
      a_2<WaypointPhotoRepository> waypointPhotoRepositoryProvider,
      a_2<SubmitPodUseCase> submitPodUseCaseProvider) {
    return new SummaryUseCaseImpl_Factory(scanRepositoryProvider, photoPodRepositoryProvider,
        sharedPrefProvider, waypointRepositoryProvider, podRepositoryProvider,
        parcelGroupRepositoryProvider, extraDetailRepositoryProvider, routeRepositoryProvider,
        gsonProvider, waypointPhotoRepositoryProvider, submitPodUseCaseProvider);
  }

  /**
   * Builds directly from already resolved dependencies and skips the held fields. Arguments pass
   * through unchanged, in the order of the SummaryUseCaseImpl constructor.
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

  /**
   * Each call resolves all eleven fields again and constructs a new SummaryUseCaseImpl. Whether
   * the dependencies are shared between instances depends only on what each a_2 returns.
   */
  @Override
  public SummaryUseCaseImpl get() {
    return newInstance(scanRepositoryProvider.get(), photoPodRepositoryProvider.get(),
        sharedPrefProvider.get(), waypointRepositoryProvider.get(), podRepositoryProvider.get(),
        parcelGroupRepositoryProvider.get(), extraDetailRepositoryProvider.get(),
        routeRepositoryProvider.get(), gsonProvider.get(), waypointPhotoRepositoryProvider.get(),
        submitPodUseCaseProvider.get());
  }
}
