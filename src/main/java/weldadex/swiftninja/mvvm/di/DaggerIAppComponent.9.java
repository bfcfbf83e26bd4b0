package weldadex.swiftninja.mvvm.di;

import app.navigation.IntentNavigator;
import app.prefs.PrefsStore;
import bus.EventBus;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository;
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.interactors.impl.MY711ParcelInteractorImpl;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.dialogs.FragmentHandler;
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.ImplantManifestScanActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity;
import weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason.ImplantManifestFailureReasonActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity;
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity;
import weldadex.swiftninja.mvvm.ui.invalidattempt.list.InvalidAttemptListActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.InputFailureReasonRequirementsActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.HomePresenterImpl;
import weldadex.swiftninja.presenters.impl.HomePresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.MY711ParcelPresenterImpl;
import weldadex.swiftninja.presenters.impl.MY711ParcelPresenterImpl_MembersInjector;
import weldadex.swiftninja.services.LoadUnreadMessageCountService;
import weldadex.swiftninja.services.LoadUnreadMessageCountService_MembersInjector;
import weldadex.swiftninja.services.LocationForegroundService;
import weldadex.swiftninja.services.LocationForegroundService_MembersInjector;
import weldadex.swiftninja.services.LogoutService;
import weldadex.swiftninja.services.LogoutService_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.MY711PickupActivity;
import weldadex.swiftninja.views.activities.MY711PickupActivityMembersInjector;
import weldadex.swiftninja.workmanager.workers.LocationWorker;

import service.ServiceManager;

import workers.LocationWorkerMembersInjector;

import dagger.internal.Provider;

/**
 * Holds the member-injection code for the app component; the outer class declares nothing itself,
 * so all wiring lives in the nested implementation.
 */
public final class DaggerIAppComponent {
  // Member-injection helpers that wire dependencies from the provider fields
  // into activities, services, workers and presenters.
  private static final class IAppComponentImpl implements IAppComponent {
    /**
     * Every provider field below starts out null and must be assigned before any inject method
     * runs, or the first get() on it throws NullPointerException. get() returns an untyped value,
     * so each call site casts it, and a wrongly bound provider fails with ClassCastException at
     * injection time, not at build time.
     */
    private Provider getBusProvider;

    private Provider getServiceManagerProvider;

    private Provider locationUpdateProvider;

    private Provider provideAnalyticsInstanceProvider;

    private Provider provideAttemptScenarioRepositoryProvider;

    private Provider provideAuthApiProvider;

    private Provider provideCallToActionRepositoryProvider;

    private Provider provideCttApiProvider;

    private Provider provideDialogExtensionProvider;

    private Provider provideDsApiProvider;

    private Provider provideFailedApiRequestRepositoryProvider;

    private Provider provideJobRepositoryProvider;

    private Provider provideMultiPieceShipmentRepositoryProvider;

    private Provider provideNVSharedPreferencesRepositoryProvider;

    private Provider provideNavigatorProvider;

    private Provider providePhotoPodRepositoryProvider;

    private Provider providePodRepositoryProvider;

    private Provider provideRouteRepositoryProvider;

    private Provider provideRouteSettingRepositoryProvider;

    private Provider provideRouteWaypointsSequenceRepositoryProvider;

    private Provider provideScanRepositoryProvider;

    private Provider provideSharedPreferencesRepoistoryProvider;

    private Provider providesAppExecutorsProvider;

    private Provider providesDriveDatabaseProvider;

    private Provider providesFragmentHandler$app_globalReleaseProvider;

    private Provider viewModelFactoryProvider;

    /**
     * Sets the presenter's fields one at a time, in the order written. If a provider or factory
     * method throws partway, the exception propagates and the instance is left with only the
     * earlier fields set. The same instance is returned so the call can be chained.
     */
    private HomePresenterImpl injectHomePresenterImpl(HomePresenterImpl instance) {
      // PrefsStore always comes from provideSharedPreferencesRepoistoryProvider, and
      // NVSharedPreferencesRepository from provideNVSharedPreferencesRepositoryProvider; the two
      // preference types are kept on separate providers in this class.
      HomePresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      HomePresenterImpl_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      HomePresenterImpl_MembersInjector.injectMServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      HomePresenterImpl_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      HomePresenterImpl_MembersInjector.injectMNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      HomePresenterImpl_MembersInjector.injectMFragmentHandler(instance, (FragmentHandler) providesFragmentHandler$app_globalReleaseProvider.get());
      // Use cases and repositories without a provider field are built through the component's own
      // factory methods, called once per injection.
      HomePresenterImpl_MembersInjector.injectGetRoutesUseCase(instance, routesUseCase());
      HomePresenterImpl_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepository());
      HomePresenterImpl_MembersInjector.injectHandoverRepository(instance, handoverRepository());
      HomePresenterImpl_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      HomePresenterImpl_MembersInjector.injectSurveyUseCase(instance, surveyUseCase());
      HomePresenterImpl_MembersInjector.injectInvalidAttemptUseCase(instance, invalidAttemptUseCaseImpl());
      HomePresenterImpl_MembersInjector.injectClawbackUseCase(instance, clawbackUseCaseImpl());
      HomePresenterImpl_MembersInjector.injectDriverSuspensionUseCase(instance, driverSuspensionUseCaseImpl());
      HomePresenterImpl_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      HomePresenterImpl_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      // DwsApi is always taken from provideCttApiProvider in this class; there is no provider
      // field named after DwsApi.
      HomePresenterImpl_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      return instance;
    }

    /**
     * Base-class injectors run first and subclass injectors last, so a field set on both levels
     * ends up with the subclass value.
     */
    private ImplantManifestFailureReasonActivity injectImplantManifestFailureReasonActivity(
        ImplantManifestFailureReasonActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ImplantManifestFailureReasonActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      // The navigator is fetched a second time for the subclass field. Whether both fields hold
      // the same object depends on how provideNavigatorProvider is scoped, not on this method.
      ImplantManifestFailureReasonActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Same base-then-subclass order as the other activities. This activity gets no view model
     * factory, only a navigator and a second preferences reference.
     */
    private ImplantManifestScanActivity injectImplantManifestScanActivity(
        ImplantManifestScanActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ImplantManifestScanActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      // A separate get() from the base-class preferences call; the same scoping caveat as for the
      // navigator applies.
      ImplantManifestScanActivity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Both the base class and this activity receive NVSharedPreferencesRepository, through two
     * separate get() calls.
     */
    private InboxV2Activity injectInboxV2Activity(InboxV2Activity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      InboxV2Activity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      InboxV2Activity_MembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    private InputFailureReasonRequirementsActivity injectInputFailureReasonRequirementsActivity(
        InputFailureReasonRequirementsActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      InputFailureReasonRequirementsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      InputFailureReasonRequirementsActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Instead of a ViewModelFactory, this activity receives a ready view model from
     * invalidAttemptListViewModel(), created at injection time.
     */
    private InvalidAttemptListActivity injectInvalidAttemptListActivity(
        InvalidAttemptListActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      InvalidAttemptListActivity_MembersInjector.injectViewModel(instance, invalidAttemptListViewModel());
      return instance;
    }

    /**
     * Like the invalid-attempt list, the login screen receives its view model directly rather than
     * a factory.
     */
    private LoginAkiraActivity injectLoginAkiraActivity(LoginAkiraActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      LoginAkiraActivity_MembersInjector.injectViewModel(instance, loginAkiraViewModel());
      LoginAkiraActivity_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Services get no base-class injection. Only the API, the bus and the preferences repository
     * are set here.
     */
    private LoadUnreadMessageCountService injectLoadUnreadMessageCountService(
        LoadUnreadMessageCountService instance) {
      LoadUnreadMessageCountService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      LoadUnreadMessageCountService_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      LoadUnreadMessageCountService_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * The only dependency is LocationUpdate; it comes from the same locationUpdateProvider that
     * LogoutService uses.
     */
    private LocationForegroundService injectLocationForegroundService(
        LocationForegroundService instance) {
      LocationForegroundService_MembersInjector.injectLocationUpdate(instance, (LocationUpdate) locationUpdateProvider.get());
      return instance;
    }

    /**
     * The worker's fields are set through LocationWorkerMembersInjector rather than a generated
     * _MembersInjector class. It sees only DwsApi and NVSharedPreferencesRepository.
     */
    private LocationWorker injectLocationWorker(LocationWorker instance) {
      LocationWorkerMembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      LocationWorkerMembersInjector.injectSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * The widest injection in this class: it pulls nearly every repository and many use cases. Any
     * provider that fails stops the remaining assignments, so adding a binding here makes logout
     * depend on that provider being ready.
     */
    private LogoutService injectLogoutService(LogoutService instance) {
      // Takes PrefsStore and NVSharedPreferencesRepository as separate fields, the same split as
      // in HomePresenterImpl.
      LogoutService_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      LogoutService_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      LogoutService_MembersInjector.injectMultiPieceShipmentRepository(instance, (MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
      LogoutService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      LogoutService_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      LogoutService_MembersInjector.injectGetDriverInfoUseCase(instance, getDriverInfoUseCase());
      LogoutService_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      LogoutService_MembersInjector.injectHandoverPhotoUseCase(instance, handoverPhotoUseCase());
      LogoutService_MembersInjector.injectGetLockedDeliveryJobUseCase(instance, getLockedDeliveryJobUseCase());
      LogoutService_MembersInjector.injectInboxMessageUseCase(instance, inboxMessageUseCase());
      LogoutService_MembersInjector.injectFailureReasonsUseCase(instance, getFailureReasonsUseCase());
      LogoutService_MembersInjector.injectDpZonesUseCase(instance, getDpZonesUseCase());
      LogoutService_MembersInjector.injectJobUseCase(instance, getJobsUseCase());
      LogoutService_MembersInjector.injectParcelUseCase(instance, getParcelsUseCase());
      // routesUseCase(), surveyUseCase(), invalidAttemptUseCaseImpl(), waypointRepository() and
      // handoverRepository() are also used by HomePresenterImpl; each injection calls them again.
      LogoutService_MembersInjector.injectRoutesUseCase(instance, routesUseCase());
      LogoutService_MembersInjector.injectWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
      LogoutService_MembersInjector.injectParcelPhotoUseCase(instance, saveParcelPhotoUseCase());
      LogoutService_MembersInjector.injectPhotoPodRepository(instance, (PhotoPodRepository) providePhotoPodRepositoryProvider.get());
      LogoutService_MembersInjector.injectHandoversUseCase(instance, handoversUseCase());
      LogoutService_MembersInjector.injectPodRepository(instance, (PodRepository) providePodRepositoryProvider.get());
      LogoutService_MembersInjector.injectFailedApiRequestRepository(instance, (FailedApiRequestRepository) provideFailedApiRequestRepositoryProvider.get());
      LogoutService_MembersInjector.injectSurveyUseCase(instance, surveyUseCase());
      LogoutService_MembersInjector.injectInvalidAttemptUseCase(instance, invalidAttemptUseCaseImpl());
      LogoutService_MembersInjector.injectRouteSettingRepository(instance, (RouteSettingRepository) provideRouteSettingRepositoryProvider.get());
      LogoutService_MembersInjector.injectWaypointSessionDataUseCase(instance, waypointSessionDataUseCaseImpl());
      LogoutService_MembersInjector.injectLocationUpdate(instance, (LocationUpdate) locationUpdateProvider.get());
      LogoutService_MembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      LogoutService_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      LogoutService_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      LogoutService_MembersInjector.injectCallToActionRepository(instance, (CallToActionRepository) provideCallToActionRepositoryProvider.get());
      LogoutService_MembersInjector.injectScanRepository(instance, (ScanRepository) provideScanRepositoryProvider.get());
      LogoutService_MembersInjector.injectHandoverRepository(instance, handoverRepository());
      LogoutService_MembersInjector.injectParcelVanInboundRepository(instance, parcelVanInboundRepository());
      LogoutService_MembersInjector.injectAttemptScenarioRepository(instance, (AttemptScenarioRepository) provideAttemptScenarioRepositoryProvider.get());
      LogoutService_MembersInjector.injectRouteWaypointsSequenceRepository(instance, (RouteWaypointsSequenceRepository) provideRouteWaypointsSequenceRepositoryProvider.get());
      return instance;
    }

    /**
     * The interactor's fields are all declared on the base DAO access type, so only
     * BaseDaoAccess_MembersInjector is called and there is no interactor-specific step.
     */
    private MY711ParcelInteractorImpl injectMY711ParcelInteractorImpl(
        MY711ParcelInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      // The Room database comes from providesDriveDatabaseProvider; this is the only place in this
      // class that injects NVRoomDatabase.
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * Use-case fields are filled before the interactor, and the interactor is obtained from
     * mY711ParcelInteractorImpl() at injection time.
     */
    private MY711ParcelPresenterImpl injectMY711ParcelPresenterImpl(
        MY711ParcelPresenterImpl instance) {
      MY711ParcelPresenterImpl_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      MY711ParcelPresenterImpl_MembersInjector.injectMServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      MY711ParcelPresenterImpl_MembersInjector.injectGetDpJobsUseCase(instance, getDpJobsUseCase());
      MY711ParcelPresenterImpl_MembersInjector.injectGetDpZonesUseCase(instance, getDpZonesUseCase());
      MY711ParcelPresenterImpl_MembersInjector.injectGetParcelPhotosUseCase(instance, getParcelPhotosUseCase());
      MY711ParcelPresenterImpl_MembersInjector.injectSaveParcelPhotoUseCase(instance, saveParcelPhotoUseCase());
      MY711ParcelPresenterImpl_MembersInjector.injectMInteractor(instance, mY711ParcelInteractorImpl());
      return instance;
    }

    /**
     * Only the views.activities base injector runs here; unlike the mvvm activities above,
     * BaseActivity_MembersInjector.injectAnalyticsHelper is not called for this activity.
     */
    private MY711PickupActivity injectMY711PickupActivity(MY711PickupActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      // RouteRepository is the single activity-specific field.
      MY711PickupActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      return instance;
    }
  }
}
