package weldadex.swiftninja.mvvm.di;

import com.google.gson.Gson;

import app.drawer.DrawerMembersInjector;
import drawer.SidePanelDataProvider;
import app.navigation.IntentNavigator;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.interactors.impl.RouteSelectionInteractorImpl;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator_MembersInjector;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity;
import weldadex.swiftninja.mvvm.ui.pick.scansearch.ScanSearchActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.views.ScanStampActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity;
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity;
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl;
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl_MembersInjector;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.RouteSelectionV2ActivityMembersInjector;
import weldadex.swiftninja.views.activities.RouteSelectionV2Activity;
import weldadex.swiftninja.views.activities.SyncPodListActivity;
import weldadex.swiftninja.views.activities.SyncPodListActivityMembersInjector;

import dialog.SkipOnboardingTourDialog;
import dialog.SkipOnboardingTourDialogMembersInjector;

import kotlinx.coroutines.CoroutineDispatcher;

import app.prefs.PrefsStore;

import events.EventBus;
import service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds the object graph for the app's screens, presenters, interactors and network helpers.
 * Callers reach it through the IAppComponent interface, so the nested implementation stays
 * private.
 */
public final class DaggerIAppComponent {

    /**
     * Every inject method takes an instance that was already constructed, writes fields into it
     * through the matching members injector, and returns that same instance. The method creates
     * nothing. Each dependency is fetched with a fresh get() call at the point of use.
     */
    private static final class IAppComponentImpl implements IAppComponent {
        /**
         * All of these fields must be assigned before any inject method runs. Otherwise get() is
         * called on a null field and throws NullPointerException. Each value from get() is cast to
         * the type of the slot it fills. A source that yields a different type fails with
         * ClassCastException at injection time, not at compile time.
         */
        private Provider dataUploadProvider;
        private Provider getBusProvider;
        private Provider getServiceManagerProvider;
        private Provider provideAnalyticsInstanceProvider;
        private Provider provideApplicationProvider;
        private Provider provideAuthApiProvider;
        private Provider provideCttApiProvider;
        /**
         * provideCttApiProvider is the source for every DwsApi slot in this class.
         */
        private Provider provideDialogExtensionProvider;
        private Provider provideDsApiProvider;
        private Provider provideGsonProvider;
        private Provider provideLockedDeliveryJobRepositoryProvider;
        private Provider provideNVSharedPreferencesRepositoryProvider;
        private Provider provideNavigatorProvider;
        private Provider providePodRepositoryProvider;
        /**
         * This source supplies the PrefsStore slots, and
         * provideNVSharedPreferencesRepositoryProvider supplies the NVSharedPreferencesRepository
         * slots. They are separate types, and the casts below fail if the two are swapped.
         */
        private Provider provideSharedPreferencesRepoistoryProvider;
        private Provider providesAppExecutorsProvider;
        private Provider providesDriveDatabaseProvider;
        private Provider providesIoDispatcherProvider;
        private Provider viewModelFactoryProvider;

        /**
         * The base activity fields come first: dialog extension, navigator and shared preferences.
         * BaseActivity_MembersInjector then adds the analytics helper. The view model is built by
         * reportIssueAkiraViewModel() on this component instead of being read from a field.
         */
        private ReportIssueAkiraActivity injectReportIssueAkiraActivity(
                ReportIssueAkiraActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ReportIssueAkiraActivity_MembersInjector
                    .injectViewModel(instance, reportIssueAkiraViewModel());
            return instance;
        }

        /**
         * This sets the same eight BaseDaoAccess fields, from the same sources, as
         * injectScanInteractorImpl. Anything added to BaseDaoAccess has to be wired in both
         * methods.
         */
        private RouteSelectionInteractorImpl injectRouteSelectionInteractorImpl(
                RouteSelectionInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance,
                    (EventBus) this.getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) this.providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectNvSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            BaseDaoAccess_MembersInjector
                    .injectNvRoomDatabase(instance,
                            (NVRoomDatabase) this.providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectDsApi(instance, (DSApi) this.provideDsApiProvider.get());
            // The DwsApi field is filled from provideCttApiProvider.
            BaseDaoAccess_MembersInjector
                    .injectDwsApi(instance, (DwsApi) this.provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectAuthApi(instance, (AuthApi) this.provideAuthApiProvider.get());
            return instance;
        }

        /**
         * The use case comes from routesUseCase() on this component, once per injection. Every
         * other dependency is read through a provider field.
         */
        private RouteSelectionPresenterImpl injectRouteSelectionPresenterImpl(
                RouteSelectionPresenterImpl instance) {
            RouteSelectionPresenterImpl_MembersInjector
                    .injectDsApi(instance, (DSApi) this.provideDsApiProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectMServiceManager(instance,
                            (ServiceManager) this.getServiceManagerProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectMSharedPreferencesRepository(instance,
                            (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectBus(instance, (EventBus) this.getBusProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectRoutesUseCase(instance, routesUseCase());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectAnalyticsHelper(instance,
                            (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            RouteSelectionPresenterImpl_MembersInjector
                    .injectMAppExecutors(instance,
                            (AppExecutors) this.providesAppExecutorsProvider.get());
            return instance;
        }

        /**
         * This activity gets only the three BaseActivityMembersInjector fields plus its database.
         * No AnalyticsHelper is passed through BaseActivity_MembersInjector here.
         */
        private RouteSelectionV2Activity injectRouteSelectionV2Activity(
                RouteSelectionV2Activity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            RouteSelectionV2ActivityMembersInjector
                    .injectDatabase(instance,
                            (NVRoomDatabase) this.providesDriveDatabaseProvider.get());
            return instance;
        }

        /**
         * The scan interactor and the scan use case are both built by methods on this component
         * during this call. The remaining fields come from provider fields.
         */
        private ScanConfirmationPresenterImpl injectScanConfirmationPresenterImpl(
                ScanConfirmationPresenterImpl instance) {
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectBus(instance, (EventBus) this.getBusProvider.get());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectMSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectMServiceManager(instance,
                            (ServiceManager) this.getServiceManagerProvider.get());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectScanInteractor(instance, scanInteractorImpl());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectScanUseCase(instance, scanUseCase());
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectAnalyticsHelper(instance,
                            (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            // The IO dispatcher is a kotlinx CoroutineDispatcher and is injected as a plain field.
            ScanConfirmationPresenterImpl_MembersInjector
                    .injectIoDispatcher(instance,
                            (CoroutineDispatcher) this.providesIoDispatcherProvider.get());
            return instance;
        }

        /**
         * This mirrors injectRouteSelectionInteractorImpl field for field. Both write only
         * BaseDaoAccess members and nothing specific to the subclass.
         */
        private ScanInteractorImpl injectScanInteractorImpl(ScanInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance,
                    (EventBus) this.getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    (AppExecutors) this.providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectNvSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            BaseDaoAccess_MembersInjector
                    .injectNvRoomDatabase(instance,
                            (NVRoomDatabase) this.providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectDsApi(instance, (DSApi) this.provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectDwsApi(instance, (DwsApi) this.provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector
                    .injectAuthApi(instance, (AuthApi) this.provideAuthApiProvider.get());
            return instance;
        }

        /**
         * The interactor comes from scanInteractorImpl() on this component, not from a provider
         * field. It is the same kind of call injectScanConfirmationPresenterImpl makes.
         */
        private ScanPresenterImpl injectScanPresenterImpl(ScanPresenterImpl instance) {
            ScanPresenterImpl_MembersInjector
                    .injectBus(instance, (EventBus) this.getBusProvider.get());
            ScanPresenterImpl_MembersInjector
                    .injectMServiceManager(instance,
                            (ServiceManager) this.getServiceManagerProvider.get());
            ScanPresenterImpl_MembersInjector
                    .injectScanInteractor(instance, scanInteractorImpl());
            ScanPresenterImpl_MembersInjector
                    .injectAnalyticsHelper(instance,
                            (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ScanPresenterImpl_MembersInjector
                    .injectSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            return instance;
        }

        /**
         * This screen receives the ViewModelFactory and creates its own view model, unlike the
         * activities that are handed a ready view model.
         */
        private ScanQrCodeActivity injectScanQrCodeActivity(
                ScanQrCodeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ScanQrCodeActivity_MembersInjector
                    .injectViewModelFactory(instance,
                            (ViewModelFactory) this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The wiring is identical to injectScanQrCodeActivity: the four base fields plus the
         * ViewModelFactory.
         */
        private ScanSearchActivity injectScanSearchActivity(
                ScanSearchActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ScanSearchActivity_MembersInjector
                    .injectViewModelFactory(instance,
                            (ViewModelFactory) this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The view model is passed in ready-made from scanStampViewModel(). No factory is
         * injected.
         */
        private ScanStampActivity injectScanStampActivity(
                ScanStampActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            ScanStampActivity_MembersInjector
                    .injectViewModel(instance, scanStampViewModel());
            return instance;
        }

        /**
         * The drawer data provider is filled through setter-style injector methods. The
         * ServiceManager is what fills the config slot.
         */
        private SidePanelDataProvider injectSidePanelDataProvider(SidePanelDataProvider instance) {
            DrawerMembersInjector
                    .setPreferences(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            DrawerMembersInjector
                    .setConfig(instance, (ServiceManager) this.getServiceManagerProvider.get());
            DrawerMembersInjector
                    .setAnalytics(instance, (AnalyticsHelper) this.provideAnalyticsInstanceProvider
                            .get());
            DrawerMembersInjector.setNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Only the NVSharedPreferencesRepository is set on this dialog. None of the activity base
         * fields apply to it.
         */
        private SkipOnboardingTourDialog injectSkipOnboardingTourDialog(
                SkipOnboardingTourDialog instance) {
            SkipOnboardingTourDialogMembersInjector.injectSharedPref(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            return instance;
        }

        /**
         * DataUpload is read from the same dataUploadProvider that injectSyncPodListPresenterImpl
         * uses.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            SplashActivity_MembersInjector
                    .injectDataUpload(instance, (DataUpload) this.dataUploadProvider.get());
            // The shared preferences slot is also filled above by BaseActivityMembersInjector.
            // Each fill makes its own get() call, so the two fields hold the same object only if
            // the source hands back the same one.
            SplashActivity_MembersInjector
                    .injectSharedPref(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            return instance;
        }

        /**
         * This activity receives both a ViewModelFactory and a ready view model from
         * summaryViewModel(), so both paths are available to it.
         */
        private SummaryActivity injectSummaryActivity(SummaryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            SummaryActivity_MembersInjector
                    .injectViewModelFactory(instance,
                            (ViewModelFactory) this.viewModelFactoryProvider.get());
            SummaryActivity_MembersInjector
                    .injectViewModel(instance, summaryViewModel());
            // As with SplashActivity, this NVSharedPreferencesRepository is fetched a second time
            // with its own get() call, separate from the base activity fill.
            SummaryActivity_MembersInjector
                    .injectNvSharedPref(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            return instance;
        }

        /**
         * Like injectSummaryActivity, this injects both a factory and a view model, but it sets no
         * extra preferences field.
         */
        private SummaryV2Activity injectSummaryV2Activity(SummaryV2Activity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get());
            SummaryV2Activity_MembersInjector
                    .injectViewModelFactory(instance,
                            (ViewModelFactory) this.viewModelFactoryProvider.get());
            SummaryV2Activity_MembersInjector
                    .injectViewModel(instance, summaryV2ViewModel());
            return instance;
        }

        /**
         * The navigator is injected twice, once into the base activity field and once into this
         * activity's own field. Each uses a separate get() on provideNavigatorProvider. No
         * AnalyticsHelper is injected here.
         */
        private SyncPodListActivity injectSyncPodListActivity(
                SyncPodListActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    (DialogExtension) this.provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance,
                    (IntentNavigator) this.provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                            .get());
            SyncPodListActivityMembersInjector
                    .injectNavigator(instance, (IntentNavigator) this.provideNavigatorProvider.get());
            SyncPodListActivityMembersInjector
                    .injectDatabase(instance,
                            (NVRoomDatabase) this.providesDriveDatabaseProvider.get());
            return instance;
        }

        /**
         * This presenter has the widest set of fields in the class. Its use case and waypoint
         * repository come from handoversUseCase() and waypointRepository() on this component. The
         * rest come from provider fields, including the application instance cast to
         * NVDriverApplication.
         */
        private SyncPodListPresenterImpl injectSyncPodListPresenterImpl(
                SyncPodListPresenterImpl instance) {
            SyncPodListPresenterImpl_MembersInjector
                    .injectBus(instance, (EventBus) this.getBusProvider.get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectMSharedPreferencesRepository(instance,
                            (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectNvSharedPreferencesRepository(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectLockedDeliveryJobRepository(instance,
                            (LockedDeliveryJobRepository) this.provideLockedDeliveryJobRepositoryProvider
                                    .get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectHandoversUseCase(instance, handoversUseCase());
            SyncPodListPresenterImpl_MembersInjector
                    .injectPodRepository(instance,
                            (PodRepository) this.providePodRepositoryProvider.get());
            // The waypoint repository is built by a call during injection, while PodRepository and
            // LockedDeliveryJobRepository are read through provider fields.
            SyncPodListPresenterImpl_MembersInjector
                    .injectWaypointRepository(instance, waypointRepository());
            SyncPodListPresenterImpl_MembersInjector
                    .injectDataUpload(instance, (DataUpload) this.dataUploadProvider.get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectMApplication(instance,
                            (NVDriverApplication) this.provideApplicationProvider.get());
            SyncPodListPresenterImpl_MembersInjector
                    .injectGson(instance, (Gson) this.provideGsonProvider.get());
            return instance;
        }

        /**
         * Only the NVSharedPreferencesRepository is set on the authenticator.
         */
        private TokenAuthenticator injectTokenAuthenticator(
                TokenAuthenticator instance) {
            TokenAuthenticator_MembersInjector
                    .injectMSharedPreferences(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            return instance;
        }

        /**
         * The interceptor receives both preference types, the ServiceManager, the application, all
         * three API types and Gson. Its FCM token helper is built by fcmTokenRegistrationUtil()
         * during this call.
         */
        private TokenRefreshInterceptor injectTokenRefreshInterceptor(
                TokenRefreshInterceptor instance) {
            TokenRefreshInterceptor_MembersInjector
                    .injectMSharedPreferencesRepository(instance,
                            (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectMNvSharedPreferences(instance,
                            (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider
                                    .get());
            TokenRefreshInterceptor_MembersInjector
                    .injectMServiceManager(instance,
                            (ServiceManager) this.getServiceManagerProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectMApplication(instance,
                            (NVDriverApplication) this.provideApplicationProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectDsApi(instance, (DSApi) this.provideDsApiProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectDwsApi(instance, (DwsApi) this.provideCttApiProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectAuthApi(instance, (AuthApi) this.provideAuthApiProvider.get());
            TokenRefreshInterceptor_MembersInjector
                    .injectGson(instance, (Gson) this.provideGsonProvider.get());
            // This is the only place in this class where fcmTokenRegistrationUtil() is called.
            TokenRefreshInterceptor_MembersInjector
                    .injectFcmTokenRegistrationUtil(instance, fcmTokenRegistrationUtil());
            return instance;
        }
    }
}
