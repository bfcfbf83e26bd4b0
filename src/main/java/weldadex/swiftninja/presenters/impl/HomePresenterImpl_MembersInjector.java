/*
 * Fills the seventeen dependency fields of a HomePresenterImpl. The constructor, or create,
 * captures one javax.inject Provider per field. injectMembers then walks them in a fixed sequence,
 * calling get() on each and passing the result to a static inject method that assigns exactly one
 * presenter field. Those static methods can be used alone with a ready value to set a single
 * field. Two preference-related types, PrefsStore and NVSharedPreferencesRepository, arrive
 * through separate Providers and land in separate fields. All writes are direct field assignments,
 * so the presenter's fields must be visible from this package.
 */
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

import weldadex.swiftninja.services.managers.IServiceManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import weldadex.swiftninja.mvvm.bus.RxBus;

public final class HomePresenterImpl_MembersInjector implements MembersInjector<HomePresenterImpl> {
  /**
   * Despite its name, this supplies a PrefsStore, and the presenter field it fills,
   * mSharedPreferencesRepository, is of that type too. It is separate from the
   * NVSharedPreferencesRepository Provider below.
   */
  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  /**
   * Supplies the NVSharedPreferencesRepository that goes into mNvSharedPreferencesRepository,
   * independent of the PrefsStore used for mSharedPreferencesRepository.
   */
  private final Provider<NVSharedPreferencesRepository> mNvSharedPreferencesRepositoryProvider;

  private final Provider<FragmentHandler> mFragmentHandlerProvider;

  /**
   * Supplies a RoutesUseCase; the target field is named getRoutesUseCase.
   */
  private final Provider<RoutesUseCase> getRoutesUseCaseProvider;

  /**
   * Supplies a RemoteConfigSync, which is stored in the presenter field remoteConfigRepository.
   */
  private final Provider<RemoteConfigSync> remoteConfigRepositoryProvider;

  /**
   * Typed to the IHandoverRepository interface, so whichever implementation the binding chooses is
   * what the presenter receives.
   */
  private final Provider<IHandoverRepository> handoverRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SurveyUseCase> surveyUseCaseProvider;

  private final Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider;

  private final Provider<ClawbackUseCase> clawbackUseCaseProvider;

  private final Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider;

  private final Provider<WaypointRepository> waypointRepositoryProvider;

  /**
   * DSApi and DwsApi are distinct types with their own Providers and their own presenter fields,
   * dsApi and dwsApi.
   */
  private final Provider<DSApi> dsApiProvider;

  private final Provider<DwsApi> dwsApiProvider;

  /**
   * Stores all seventeen Providers without null checks. A null one surfaces as a
   * NullPointerException only when injectMembers calls its get().
   */
  public HomePresenterImpl_MembersInjector(
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<NVSharedPreferencesRepository> mNvSharedPreferencesRepositoryProvider,
      Provider<FragmentHandler> mFragmentHandlerProvider,
      Provider<RoutesUseCase> getRoutesUseCaseProvider,
      Provider<RemoteConfigSync> remoteConfigRepositoryProvider,
      Provider<IHandoverRepository> handoverRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SurveyUseCase> surveyUseCaseProvider,
      Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      Provider<ClawbackUseCase> clawbackUseCaseProvider,
      Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider, Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider) {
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
   * Forwards to the constructor in the same order. Every Provider type in the list differs, so a
   * transposed argument fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<HomePresenterImpl> create(
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<NVSharedPreferencesRepository> mNvSharedPreferencesRepositoryProvider,
      Provider<FragmentHandler> mFragmentHandlerProvider,
      Provider<RoutesUseCase> getRoutesUseCaseProvider,
      Provider<RemoteConfigSync> remoteConfigRepositoryProvider,
      Provider<IHandoverRepository> handoverRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SurveyUseCase> surveyUseCaseProvider,
      Provider<InvalidAttemptUseCase> invalidAttemptUseCaseProvider,
      Provider<ClawbackUseCase> clawbackUseCaseProvider,
      Provider<DriverSuspensionUseCase> driverSuspensionUseCaseProvider,
      Provider<WaypointRepository> waypointRepositoryProvider, Provider<DSApi> dsApiProvider,
      Provider<DwsApi> dwsApiProvider) {
    return new HomePresenterImpl_MembersInjector(mSharedPreferencesRepositoryProvider, busProvider, mServiceManagerProvider, mAppExecutorsProvider, mNvSharedPreferencesRepositoryProvider, mFragmentHandlerProvider, getRoutesUseCaseProvider, remoteConfigRepositoryProvider, handoverRepositoryProvider, analyticsHelperProvider, surveyUseCaseProvider, invalidAttemptUseCaseProvider, clawbackUseCaseProvider, driverSuspensionUseCaseProvider, waypointRepositoryProvider, dsApiProvider, dwsApiProvider);
  }

  /**
   * Unconditional assignment: null is stored as given, and a later call replaces the earlier
   * value.
   */
  public static void injectAnalyticsHelper(HomePresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectBus(HomePresenterImpl instance, RxBus bus) {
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

  /**
   * Sets only dsApi; dwsApi is handled by its own method below, so each API field can be replaced
   * on its own.
   */
  public static void injectDsApi(HomePresenterImpl instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectDwsApi(HomePresenterImpl instance, DwsApi dwsApi) {
    instance.dwsApi = dwsApi;
  }

  /**
   * Writes the RoutesUseCase into the field getRoutesUseCase; the method name follows that field
   * name, not the type.
   */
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

  /**
   * Targets the field named mAppExecutors; renaming it in the presenter breaks compilation here.
   */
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
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  /**
   * Takes a PrefsStore even though the target field name mentions a shared preferences repository;
   * callers must pass a PrefsStore, not an NVSharedPreferencesRepository.
   */
  public static void injectMSharedPreferencesRepository(HomePresenterImpl instance,
      PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  /**
   * Stores the RemoteConfigSync argument in remoteConfigRepository, overwriting any previous
   * value.
   */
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
    // Each get() is called right before its own assignment, in declaration order. If any Provider
    // throws, the fields set above stay set and the rest keep their old values.
    injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
    injectBus(instance, busProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    injectMNvSharedPreferencesRepository(instance, mNvSharedPreferencesRepositoryProvider.get());
    injectMFragmentHandler(instance, mFragmentHandlerProvider.get());
    injectGetRoutesUseCase(instance, getRoutesUseCaseProvider.get());
    // Resolved after the fragment handler and routes use case; the sequence matters only in that a
    // failure here leaves those earlier fields already replaced.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectHandoverRepository(instance, handoverRepositoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSurveyUseCase(instance, surveyUseCaseProvider.get());
    injectInvalidAttemptUseCase(instance, invalidAttemptUseCaseProvider.get());
    injectClawbackUseCase(instance, clawbackUseCaseProvider.get());
    injectDriverSuspensionUseCase(instance, driverSuspensionUseCaseProvider.get());
    injectWaypointRepository(instance, waypointRepositoryProvider.get());
    injectDsApi(instance, dsApiProvider.get());
    // After this last assignment every one of the seventeen fields holds the value resolved during
    // this call.
    injectDwsApi(instance, dwsApiProvider.get());
  }
}
