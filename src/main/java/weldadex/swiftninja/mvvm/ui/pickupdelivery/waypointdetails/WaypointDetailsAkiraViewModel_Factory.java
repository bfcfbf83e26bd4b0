/*
 * Creates WaypointDetailsAkiraViewModel instances from eleven dependencies: the waypoint, waypoint
 * photo, message template, scan and job repositories, an analytics helper, two preference stores,
 * a service manager, an RxBus and a pudo pickup use case. The constructor only stores the
 * providers. get() resolves all eleven in constructor order and hands them to newInstance, which
 * calls the view model constructor. Nothing is cached, so each get() yields a new view model,
 * while whether its dependencies are shared depends on how each provider is bound.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails;

import javax.inject.Provider;

import app.prefs.PrefsStore;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import weldadex.swiftninja.mvvm.bus.RxBus;

import weldadex.swiftninja.services.managers.IServiceManager;

import dagger.internal.Factory;

public final class WaypointDetailsAkiraViewModel_Factory implements Factory {
  private final Provider waypointRepositoryProvider;

  private final Provider waypointPhotoRepositoryProvider;

  private final Provider messageTemplateRepositoryProvider;

  private final Provider scanRepositoryProvider;

  private final Provider analyticsHelperProvider;

  /**
   * Despite its name, this provider feeds the PrefsStore parameter, not
   * NVSharedPreferencesRepository; the repository comes from nvSharedPreferencesProvider below.
   */
  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesProvider;

  private final Provider jobRepositoryProvider;

  private final Provider serviceManagerProvider;

  private final Provider busProvider;

  private final Provider pudoPickupUseCaseProvider;

  /**
   * All eleven parameters share the raw Provider type. Swapping two at a call site therefore
   * compiles cleanly and only fails as a ClassCastException when get() casts the result.
   */
  public WaypointDetailsAkiraViewModel_Factory(Provider waypointRepositoryProvider,
      Provider waypointPhotoRepositoryProvider, Provider messageTemplateRepositoryProvider,
      Provider scanRepositoryProvider, Provider analyticsHelperProvider,
      Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesProvider,
      Provider jobRepositoryProvider, Provider serviceManagerProvider, Provider busProvider,
      Provider pudoPickupUseCaseProvider) {
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.waypointPhotoRepositoryProvider = waypointPhotoRepositoryProvider;
    this.messageTemplateRepositoryProvider = messageTemplateRepositoryProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesProvider = nvSharedPreferencesProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.busProvider = busProvider;
    this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
  }

  public static WaypointDetailsAkiraViewModel_Factory create(Provider waypointRepositoryProvider,
      Provider waypointPhotoRepositoryProvider, Provider messageTemplateRepositoryProvider,
      Provider scanRepositoryProvider, Provider analyticsHelperProvider,
      Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesProvider,
      Provider jobRepositoryProvider, Provider serviceManagerProvider, Provider busProvider,
      Provider pudoPickupUseCaseProvider) {
    // Static creation path equivalent to calling the constructor; the providers stay unresolved
    // until get().
    return new WaypointDetailsAkiraViewModel_Factory(waypointRepositoryProvider, waypointPhotoRepositoryProvider, messageTemplateRepositoryProvider, scanRepositoryProvider, analyticsHelperProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesProvider, jobRepositoryProvider, serviceManagerProvider, busProvider, pudoPickupUseCaseProvider);
  }

  /**
   * Positional hand-off to the view model constructor. The two preference arguments have distinct
   * types (PrefsStore and NVSharedPreferencesRepository), so mixing them up here would not
   * compile.
   */
  public static WaypointDetailsAkiraViewModel newInstance(WaypointRepository waypointRepository,
      WaypointPhotoRepository waypointPhotoRepository,
      MessageTemplateRepository messageTemplateRepository, ScanRepository scanRepository,
      AnalyticsHelper analyticsHelper, PrefsStore mSharedPreferencesRepository,
      NVSharedPreferencesRepository nvSharedPreferences, JobRepository jobRepository,
      IServiceManager serviceManager, RxBus bus, PudoPickupUseCase pudoPickupUseCase) {
    return new WaypointDetailsAkiraViewModel(waypointRepository, waypointPhotoRepository, messageTemplateRepository, scanRepository, analyticsHelper, mSharedPreferencesRepository, nvSharedPreferences, jobRepository, serviceManager, bus, pudoPickupUseCase);
  }

  @Override
  public WaypointDetailsAkiraViewModel get() {
    // Arguments are evaluated left to right, one provider get() each. If any provider throws, the
    // view model is not built and the providers after it are never consulted.
    return newInstance((WaypointRepository) waypointRepositoryProvider.get(), (WaypointPhotoRepository) waypointPhotoRepositoryProvider.get(), (MessageTemplateRepository) messageTemplateRepositoryProvider.get(), (ScanRepository) scanRepositoryProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get(), (PrefsStore) mSharedPreferencesRepositoryProvider.get(), (NVSharedPreferencesRepository) nvSharedPreferencesProvider.get(), (JobRepository) jobRepositoryProvider.get(), (IServiceManager) serviceManagerProvider.get(), (RxBus) busProvider.get(), (PudoPickupUseCase) pudoPickupUseCaseProvider.get());
  }
}
