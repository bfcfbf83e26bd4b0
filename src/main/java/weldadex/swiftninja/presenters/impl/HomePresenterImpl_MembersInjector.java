package weldadex.swiftninja.presenters.impl;

import app.remoteconfig.RemoteConfigSync;

import app.prefs.PrefsStore;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IHandoverRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.dialogs.FragmentHandler;
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;

import service.ServiceManager;

import wd.a_2;

/**
 * Fills seventeen fields of an existing HomePresenterImpl by direct assignment. A new injected
 * field on the presenter needs five matching pieces here: a provider field, a parameter in the
 * same position in both the constructor and create, a static setter, and a line in injectMembers.
 */
public final class HomePresenterImpl_MembersInjector implements a_2<HomePresenterImpl> {
  /**
   * This provider supplies a PrefsStore, not an NVSharedPreferencesRepository. The latter comes
   * from mNvSharedPreferencesRepositoryProvider, and the presenter receives both in separate
   * fields.
   */
  private final me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final me.a_2<kf.a_2> busProvider;

  private final me.a_2<ServiceManager> mServiceManagerProvider;

  private final me.a_2<AppExecutors> mAppExecutorsProvider;

  private final me.a_2<NVSharedPreferencesRepository> mNvSharedPreferencesRepositoryProvider;

  private final me.a_2<FragmentHandler> mFragmentHandlerProvider;

  /**
   * Supplies the RoutesUseCase that ends up in the field getRoutesUseCase.
   */
  private final me.a_2<RoutesUseCase> getRoutesUseCaseProvider;

  /**
   * Supplies a RemoteConfigSync, which is stored in the field named remoteConfigRepository.
   */
  private final me.a_2<RemoteConfigSync> remoteConfigRepositoryProvider;

  private final me.a_2<IHandoverRepository> handoverRepositoryProvider;

  private final me.a_2<AnalyticsHelper> analyticsHelperProvider;

  private final me.a_2<SurveyUseCase> surveyUseCaseProvider;

  private final me.a_2<InvalidAttemptUseCase> invalidAttemptUseCaseProvider;

  private final me.a_2<ClawbackUseCase> clawbackUseCaseProvider;

  private final me.a_2<DriverSuspensionUseCase> driverSuspensionUseCaseProvider;

  private final me.a_2<WaypointRepository> waypointRepositoryProvider;

  private final me.a_2<DSApi> dsApiProvider;

  private final me.a_2<DwsApi> dwsApiProvider;

  /**
   * Every parameter has a distinct type, so swapping two of them is a compile error rather than a
   * silent misassignment. This holds only while no two injected types are the same.
   */
  public HomePresenterImpl_MembersInjector(
      me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
      me.a_2<kf.a_2> busProvider, me.a_2<ServiceManager> mServiceManagerProvider,
      me.a_2<AppExecutors> mAppExecutorsProvider,
      me.a_2<NVSharedPreferencesRepository> mNvSharedPreferencesRepositoryProvider,
      me.a_2<FragmentHandler> mFragmentHandlerProvider,
      me.a_2<RoutesUseCase> getRoutesUseCaseProvider,
      me.a_2<RemoteConfigSync> remoteConfigRepositoryProvider,
      me.a_2<IHandoverRepository> handoverRepositoryProvider,
      me.a_2<AnalyticsHelper> analyticsHelperProvider,
      me.a_2<SurveyUseCase> surveyUseCaseProvider,
      me.a_2<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      me.a_2<ClawbackUseCase> clawbackUseCaseProvider,
      me.a_2<DriverSuspensionUseCase> driverSuspensionUseCaseProvider,
      me.a_2<WaypointRepository> waypointRepositoryProvider, me.a_2<DSApi> dsApiProvider,
      me.a_2<DwsApi> dwsApiProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.busProvider = busProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mNvSharedPreferencesRepositoryProvider = mNvSharedPreferencesRepositoryProvider;
    this.mFragmentHandlerProvider = mFragmentHandlerProvider;
    this.getRoutesUseCaseProvider = getRoutesUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.handoverRepositoryProvider = handoverRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
    this.invalidAttemptUseCaseProvider = invalidAttemptUseCaseProvider;
    this.clawbackUseCaseProvider = clawbackUseCaseProvider;
    this.driverSuspensionUseCaseProvider = driverSuspensionUseCaseProvider;
    this.waypointRepositoryProvider = waypointRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
  }

  /**
   * Passes all seventeen providers to the constructor by position, in the same order as its
   * parameters.
   */
  public static a_2<HomePresenterImpl> create(
      me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
      me.a_2<kf.a_2> busProvider, me.a_2<ServiceManager> mServiceManagerProvider,
      me.a_2<AppExecutors> mAppExecutorsProvider,
      me.a_2<NVSharedPreferencesRepository> mNvSharedPreferencesRepositoryProvider,
      me.a_2<FragmentHandler> mFragmentHandlerProvider,
      me.a_2<RoutesUseCase> getRoutesUseCaseProvider,
      me.a_2<RemoteConfigSync> remoteConfigRepositoryProvider,
      me.a_2<IHandoverRepository> handoverRepositoryProvider,
      me.a_2<AnalyticsHelper> analyticsHelperProvider,
      me.a_2<SurveyUseCase> surveyUseCaseProvider,
      me.a_2<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      me.a_2<ClawbackUseCase> clawbackUseCaseProvider,
      me.a_2<DriverSuspensionUseCase> driverSuspensionUseCaseProvider,
      me.a_2<WaypointRepository> waypointRepositoryProvider, me.a_2<DSApi> dsApiProvider,
      me.a_2<DwsApi> dwsApiProvider) {
    return new HomePresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider, busProvider, mServiceManagerProvider, mAppExecutorsProvider, mNvSharedPreferencesRepositoryProvider, mFragmentHandlerProvider, getRoutesUseCaseProvider, remoteConfigRepositoryProvider, handoverRepositoryProvider, analyticsHelperProvider, surveyUseCaseProvider, invalidAttemptUseCaseProvider, clawbackUseCaseProvider, driverSuspensionUseCaseProvider, waypointRepositoryProvider, dsApiProvider, dwsApiProvider);
  }

  public static void injectAnalyticsHelper(HomePresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Assigns only the bus field. The value is stored as given, null included, and no provider is
   * consulted.
   */
  public static void injectBus(HomePresenterImpl instance, kf.a_2 bus) {
    instance.bus = bus;
  }

  public static void injectClawbackUseCase(HomePresenterImpl instance,
      ClawbackUseCase clawbackUseCase) {
    instance.clawbackUseCase = clawbackUseCase;
  }

  public static void injectDriverSuspensionUseCase(HomePresenterImpl instance,
      DriverSuspensionUseCase driverSuspensionUseCase) {
    instance.driverSuspensionUseCase = driverSuspensionUseCase;
  }

  public static void injectDsApi(HomePresenterImpl instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectDwsApi(HomePresenterImpl instance, DwsApi dwsApi) {
    instance.dwsApi = dwsApi;
  }

  public static void injectGetRoutesUseCase(HomePresenterImpl instance,
      RoutesUseCase getRoutesUseCase) {
    instance.getRoutesUseCase = getRoutesUseCase;
  }

  public static void injectHandoverRepository(HomePresenterImpl instance,
      IHandoverRepository handoverRepository) {
    instance.handoverRepository = handoverRepository;
  }

  public static void injectInvalidAttemptUseCase(HomePresenterImpl instance,
      InvalidAttemptUseCase invalidAttemptUseCase) {
    instance.invalidAttemptUseCase = invalidAttemptUseCase;
  }

  public static void injectMAppExecutors(HomePresenterImpl instance, AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }

  public static void injectMFragmentHandler(HomePresenterImpl instance,
      FragmentHandler mFragmentHandler) {
    instance.mFragmentHandler = mFragmentHandler;
  }

  public static void injectMNvSharedPreferencesRepository(HomePresenterImpl instance,
      NVSharedPreferencesRepository mNvSharedPreferencesRepository) {
    instance.mNvSharedPreferencesRepository = mNvSharedPreferencesRepository;
  }

  public static void injectMServiceManager(HomePresenterImpl instance,
      ServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  public static void injectMSharedPreferencesRepository(HomePresenterImpl instance,
      PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectRemoteConfigRepository(HomePresenterImpl instance,
      RemoteConfigSync remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectSurveyUseCase(HomePresenterImpl instance,
      SurveyUseCase surveyUseCase) {
    instance.surveyUseCase = surveyUseCase;
  }

  public static void injectWaypointRepository(HomePresenterImpl instance,
      WaypointRepository waypointRepository) {
    instance.waypointRepository = waypointRepository;
  }

  @Override
  public void injectMembers(HomePresenterImpl instance) {
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    injectMNvSharedPreferencesRepository(instance, mNvSharedPreferencesRepositoryProvider.get());
    injectMFragmentHandler(instance, mFragmentHandlerProvider.get());
    injectGetRoutesUseCase(instance, getRoutesUseCaseProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectHandoverRepository(instance, handoverRepositoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSurveyUseCase(instance, surveyUseCaseProvider.get());
    injectInvalidAttemptUseCase(instance, invalidAttemptUseCaseProvider.get());
    injectClawbackUseCase(instance, clawbackUseCaseProvider.get());
    injectDriverSuspensionUseCase(instance, driverSuspensionUseCaseProvider.get());
    injectWaypointRepository(instance, waypointRepositoryProvider.get());
    injectDsApi(instance, dsApiProvider.get());
    injectDwsApi(instance, dwsApiProvider.get());
  }
}
