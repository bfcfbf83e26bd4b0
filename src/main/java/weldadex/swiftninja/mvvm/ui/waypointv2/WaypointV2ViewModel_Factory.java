package weldadex.swiftninja.mvvm.ui.waypointv2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import me.a_2;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.CodLimitUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase;

import app.coroutines.j0_2;
import app.prefs.PrefsStore;

import services.ServiceManager;

import yd.f_2;

/**
 * Builds WaypointV2ViewModel from fifteen stored sources. A new view model comes out of each get()
 * call, and nothing is cached here.
 */
public final class WaypointV2ViewModel_Factory implements f_2<WaypointV2ViewModel> {
  private final a_2<WaypointV2UseCase> useCaseProvider;

  private final a_2<WaypointRepository> waypointRepositoryProvider;

  private final a_2<CodLimitUseCase> codLimitUseCaseProvider;

  private final a_2<j0_2> bgDispatcherProvider;

  private final a_2<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final a_2<ServiceManager> serviceManagerProvider;

  private final a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final a_2<AnalyticsHelper> analyticsHelperProvider;

  private final a_2<PrefsStore> sharedPreferencesRepositoryProvider;

  private final a_2<InvalidAttemptUseCase> invalidAttemptUseCaseProvider;

  private final a_2<ClawbackUseCase> clawbackUseCaseProvider;

  private final a_2<DataUpload> dataUploadProvider;

  private final a_2<NVRoomDatabase> nvRoomDatabaseProvider;

  private final a_2<NVDriverApplication> appProvider;

  private final a_2<Gson> gsonProvider;

  /**
   * sharedPreferencesProvider (NVSharedPreferencesRepository) and
   * sharedPreferencesRepositoryProvider (PrefsStore) have near-identical names but different
   * types. No two parameters share a declared type, so the compiler rejects a swap that would
   * otherwise go unnoticed.
   */
  public WaypointV2ViewModel_Factory(a_2<WaypointV2UseCase> useCaseProvider,
      a_2<WaypointRepository> waypointRepositoryProvider,
      a_2<CodLimitUseCase> codLimitUseCaseProvider,
      a_2<j0_2> bgDispatcherProvider,
      a_2<NVSharedPreferencesRepository> sharedPreferencesProvider,
      a_2<ServiceManager> serviceManagerProvider,
      a_2<FirebaseAnalytics> firebaseAnalyticsProvider,
      a_2<AnalyticsHelper> analyticsHelperProvider,
      a_2<PrefsStore> sharedPreferencesRepositoryProvider,
      a_2<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      a_2<ClawbackUseCase> clawbackUseCaseProvider, a_2<DataUpload> dataUploadProvider,
      a_2<NVRoomDatabase> nvRoomDatabaseProvider, a_2<NVDriverApplication> appProvider,
      a_2<Gson> gsonProvider) {
    this.useCaseProvider = useCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.codLimitUseCaseProvider = codLimitUseCaseProvider;
    this.bgDispatcherProvider = bgDispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.invalidAttemptUseCaseProvider = invalidAttemptUseCaseProvider;
    this.clawbackUseCaseProvider = clawbackUseCaseProvider;
    this.dataUploadProvider = dataUploadProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only wraps the constructor, passing the same fifteen arguments in the same order.
   */
  public static WaypointV2ViewModel_Factory create(a_2<WaypointV2UseCase> useCaseProvider,
      a_2<WaypointRepository> waypointRepositoryProvider,
      a_2<CodLimitUseCase> codLimitUseCaseProvider,
      a_2<j0_2> bgDispatcherProvider,
      a_2<NVSharedPreferencesRepository> sharedPreferencesProvider,
      a_2<ServiceManager> serviceManagerProvider,
      a_2<FirebaseAnalytics> firebaseAnalyticsProvider,
      a_2<AnalyticsHelper> analyticsHelperProvider,
      a_2<PrefsStore> sharedPreferencesRepositoryProvider,
      a_2<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      a_2<ClawbackUseCase> clawbackUseCaseProvider, a_2<DataUpload> dataUploadProvider,
      a_2<NVRoomDatabase> nvRoomDatabaseProvider, a_2<NVDriverApplication> appProvider,
      a_2<Gson> gsonProvider) {
    return new WaypointV2ViewModel_Factory(useCaseProvider, waypointRepositoryProvider, codLimitUseCaseProvider, bgDispatcherProvider, sharedPreferencesProvider, serviceManagerProvider, firebaseAnalyticsProvider, analyticsHelperProvider, sharedPreferencesRepositoryProvider, invalidAttemptUseCaseProvider, clawbackUseCaseProvider, dataUploadProvider, nvRoomDatabaseProvider, appProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the view model directly, with no
   * sources involved. The order must follow the WaypointV2ViewModel constructor.
   */
  public static WaypointV2ViewModel newInstance(WaypointV2UseCase useCase,
      WaypointRepository waypointRepository, CodLimitUseCase codLimitUseCase,
      j0_2 bgDispatcher, NVSharedPreferencesRepository sharedPreferences,
      ServiceManager serviceManager, FirebaseAnalytics firebaseAnalytics,
      AnalyticsHelper analyticsHelper, PrefsStore sharedPreferencesRepository,
      InvalidAttemptUseCase invalidAttemptUseCase, ClawbackUseCase clawbackUseCase,
      DataUpload dataUpload, NVRoomDatabase nvRoomDatabase, NVDriverApplication app, Gson gson) {
    return new WaypointV2ViewModel(useCase, waypointRepository, codLimitUseCase, bgDispatcher, sharedPreferences, serviceManager, firebaseAnalytics, analyticsHelper, sharedPreferencesRepository, invalidAttemptUseCase, clawbackUseCase, dataUpload, nvRoomDatabase, app, gson);
  }

  /**
   * Each of the fifteen sources is asked once per call, in constructor order. If one throws, the
   * sources after it are not asked and no view model is returned.
   */
  @Override
  public WaypointV2ViewModel get() {
    return newInstance(useCaseProvider.get(), waypointRepositoryProvider.get(), codLimitUseCaseProvider.get(), bgDispatcherProvider.get(), sharedPreferencesProvider.get(), serviceManagerProvider.get(), firebaseAnalyticsProvider.get(), analyticsHelperProvider.get(), sharedPreferencesRepositoryProvider.get(), invalidAttemptUseCaseProvider.get(), clawbackUseCaseProvider.get(), dataUploadProvider.get(), nvRoomDatabaseProvider.get(), appProvider.get(), gsonProvider.get());
  }
}
