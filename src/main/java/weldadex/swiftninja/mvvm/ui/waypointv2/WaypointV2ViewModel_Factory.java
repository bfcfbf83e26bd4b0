/*
 * Creates WaypointV2ViewModel instances for Dagger's Factory contract from fifteen providers. They
 * cover use cases, repositories, a Room database, analytics, a background dispatcher, the
 * application object and a Gson instance. The constructor stores the providers, and get resolves
 * each one and passes the results to newInstance, which calls the view model constructor in the
 * same order. newInstance always uses new, so each get yields a separate view model. create and
 * the public constructor do the same job, while newInstance lets callers supply already resolved
 * objects.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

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

import kotlinx.coroutines.CoroutineDispatcher;
import app.prefs.PrefsStore;

import weldadex.swiftninja.services.managers.IServiceManager;


public final class WaypointV2ViewModel_Factory implements Factory<WaypointV2ViewModel> {
  private final Provider<WaypointV2UseCase> useCaseProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  private final Provider<CodLimitUseCase> codLimitUseCaseProvider;

  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  /**
   * Provides the NVSharedPreferencesRepository, while sharedPreferencesRepositoryProvider provides
   * a PrefsStore. The names are close but the types differ, so mixing them up fails to compile.
   */
  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  private final Provider<IServiceManager> serviceManagerProvider;

  /**
   * FirebaseAnalytics and AnalyticsHelper arrive as two separate dependencies, and the view model
   * receives both.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * PrefsStore here is a different type from the NVSharedPreferencesRepository above, despite the
   * similar field name.
   */
  private final Provider<PrefsStore> sharedPreferencesRepositoryProvider;

  private final Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider;

  private final Provider<ClawbackUseCase> clawbackUseCaseProvider;

  private final Provider<DataUpload> dataUploadProvider;

  private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

  private final Provider<NVDriverApplication> appProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * No provider is checked for null; a null one surfaces as a NullPointerException the first time
   * get reaches it.
   */
  public WaypointV2ViewModel_Factory(Provider<WaypointV2UseCase> useCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<CodLimitUseCase> codLimitUseCaseProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<IServiceManager> serviceManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PrefsStore> sharedPreferencesRepositoryProvider,
      Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      Provider<ClawbackUseCase> clawbackUseCaseProvider, Provider<DataUpload> dataUploadProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<NVDriverApplication> appProvider,
      Provider<Gson> gsonProvider) {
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
   * Same arguments in the same order as the public constructor, so the two can be used
   * interchangeably.
   */
  public static WaypointV2ViewModel_Factory create(Provider<WaypointV2UseCase> useCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider,
      Provider<CodLimitUseCase> codLimitUseCaseProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider,
      Provider<IServiceManager> serviceManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PrefsStore> sharedPreferencesRepositoryProvider,
      Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      Provider<ClawbackUseCase> clawbackUseCaseProvider, Provider<DataUpload> dataUploadProvider,
      Provider<NVRoomDatabase> nvRoomDatabaseProvider, Provider<NVDriverApplication> appProvider,
      Provider<Gson> gsonProvider) {
    return new WaypointV2ViewModel_Factory(useCaseProvider, waypointRepositoryProvider, codLimitUseCaseProvider, bgDispatcherProvider, sharedPreferencesProvider, serviceManagerProvider, firebaseAnalyticsProvider, analyticsHelperProvider, sharedPreferencesRepositoryProvider, invalidAttemptUseCaseProvider, clawbackUseCaseProvider, dataUploadProvider, nvRoomDatabaseProvider, appProvider, gsonProvider);
  }

  /**
   * All fifteen parameter types are distinct, so a misordered argument in get fails to compile.
   * Adding a dependency means extending the fields, constructor, create, newInstance and get
   * together, in one matching order.
   */
  public static WaypointV2ViewModel newInstance(WaypointV2UseCase useCase,
      WaypointRepository waypointRepository, CodLimitUseCase codLimitUseCase,
      CoroutineDispatcher bgDispatcher, NVSharedPreferencesRepository sharedPreferences,
      IServiceManager serviceManager, FirebaseAnalytics firebaseAnalytics,
      AnalyticsHelper analyticsHelper, PrefsStore sharedPreferencesRepository,
      InvalidAttemptUseCase invalidAttemptUseCase, ClawbackUseCase clawbackUseCase,
      DataUpload dataUpload, NVRoomDatabase nvRoomDatabase, NVDriverApplication app, Gson gson) {
    return new WaypointV2ViewModel(useCase, waypointRepository, codLimitUseCase, bgDispatcher, sharedPreferences, serviceManager, firebaseAnalytics, analyticsHelper, sharedPreferencesRepository, invalidAttemptUseCase, clawbackUseCase, dataUpload, nvRoomDatabase, app, gson);
  }

  /**
   * Builds a new view model on every call.
   */
  @Override
  public WaypointV2ViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in declared order. A
    // provider that throws stops the later ones from being resolved, and no view model is built.
    return newInstance(useCaseProvider.get(), waypointRepositoryProvider.get(), codLimitUseCaseProvider.get(), bgDispatcherProvider.get(), sharedPreferencesProvider.get(), serviceManagerProvider.get(), firebaseAnalyticsProvider.get(), analyticsHelperProvider.get(), sharedPreferencesRepositoryProvider.get(), invalidAttemptUseCaseProvider.get(), clawbackUseCaseProvider.get(), dataUploadProvider.get(), nvRoomDatabaseProvider.get(), appProvider.get(), gsonProvider.get());
  }
}
