package weldadex.swiftninja.mvvm.di;

import com.google.gson.Gson;

import app.navigation.IntentNavigator;
import presenter.DependencyInjector_MembersInjector;
import app.presenter.MainPresenter;
import weldadex.swiftninja.base.dao.BaseDaoAccess;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository;
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.interactors.impl.CashToCollectInteractorImpl;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService;
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService_MembersInjector;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab;
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity;
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.CashToCollectPresenterImpl;
import weldadex.swiftninja.presenters.impl.CashToCollectPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ChatMessagePaginationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ChatMessagePaginationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ChatPaginationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ChatPaginationPresenterImpl_MembersInjector;
import weldadex.swiftninja.services.AppSettingsDownloadService;
import weldadex.swiftninja.services.AppSettingsDownloadService_MembersInjector;
import weldadex.swiftninja.services.AppVersionUpdateService;
import weldadex.swiftninja.services.AppVersionUpdateService_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.views.activities.BaseActivity;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.DeliveryScanActivity;
import weldadex.swiftninja.views.activities.DeliveryScanActivity_MembersInjector;
import weldadex.swiftninja.views.activities.DeliveryScanConfirmationActivity;
import weldadex.swiftninja.views.activities.DeliveryScanConfirmationActivity_MembersInjector;
import weldadex.swiftninja.workmanager.workers.DataUploadWorker;

import app.prefs.PrefsStore;

import contract.ChatContract;
import contract.ChatListContract;

import bus.EventBus;

import manager.ServiceManager;

import worker.DataUploadWorker_MembersInjector;

import dagger.internal.Provider;

/**
 * Holds the member-injection routines for this component. Each routine fills an existing
 * instance's fields and returns that same instance, so a caller can inject and use the object in
 * one expression.
 */
public final class DaggerIAppComponent {
  // Member-injection methods for app services, activities, presenters and workers.
  private static final class IAppComponentImpl implements IAppComponent {
    /**
     * Every provider below is read with get() at the moment a routine runs, not when the component
     * is built. Each result is cast to the field's type, so a provider wired to the wrong type
     * fails here with ClassCastException, not at startup.
     */
    private Provider getBusProvider;

    private Provider getNvNotificationCreatorProvider;

    private Provider provideGsonProvider;

    private Provider providesAppExecutorsProvider;

    /**
     * Read as PrefsStore. It is a different source from the NVSharedPreferencesRepository provider
     * on the next field, and several targets take both, so the two must not be swapped.
     */
    private Provider provideSharedPreferencesRepoistoryProvider;

    private Provider provideNVSharedPreferencesRepositoryProvider;

    private Provider provideDialogExtensionProvider;

    private Provider provideNavigatorProvider;

    private Provider provideDsApiProvider;

    private Provider getServiceManagerProvider;

    /**
     * Read as the NotificationCreator interface by the presenter routine. DataUploadWorker draws
     * NVNotificationCreator from getNvNotificationCreatorProvider instead, so the two providers
     * are not interchangeable.
     */
    private Provider getNotificationCreatorProvider;

    private Provider provideDpZoneRepositoryProvider;

    private Provider providesDriveDatabaseProvider;

    private Provider provideParcelRepositoryProvider;

    private Provider provideJobRepositoryProvider;

    private Provider provideLockedDeliveryJobRepositoryProvider;

    private Provider provideDPJobRepositoryProvider;

    private Provider provideMultiPieceShipmentRepositoryProvider;

    private Provider provideInboxMessageRepositoryProvider;

    private Provider provideAttemptScenarioRepositoryProvider;

    private Provider provideCallToActionRepositoryProvider;

    private Provider viewModelFactoryProvider;

    private Provider provideAnalyticsInstanceProvider;

    private Provider dataUploadProvider;

    private Provider provideAuthApiProvider;

    /**
     * Read as DwsApi in both BaseDaoAccess-style routines, despite its name.
     */
    private Provider provideCttApiProvider;

    private Provider provideRouteRepositoryProvider;

    private Provider provideRouteSettingRepositoryProvider;

    private Provider provideFailureReasonRepositoryProvider;

    private Provider provideFailureReasonRequirementRepositoryProvider;

    private Provider provideChatPaginationInteractorProvider;

    private Provider provideChatMessagePaginationInteractorProvider;

    private Provider providePodRepositoryProvider;

    /**
     * Sets the three BaseActivity members. Every routine for a BaseActivity subclass repeats these
     * same three calls, in this order, before its own members. A new base member must be added to
     * each of them, or it stays unset for that subclass.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Base members come first, then the activity's own. The navigator is fetched twice, once for
     * the base field and once for this class's field. Whether both get the same object depends on
     * the provider, not on this code.
     */
    private DeliveryScanActivity injectDeliveryScanActivity(
        DeliveryScanActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DeliveryScanActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      DeliveryScanActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      DeliveryScanActivity_MembersInjector.injectDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      // The waypoint repository comes from a method call rather than a provider field. It is built
      // or fetched each time this routine runs.
      DeliveryScanActivity_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      DeliveryScanActivity_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      return instance;
    }

    /**
     * Shared preferences and the navigator are each injected twice here, through the base injector
     * and again through this activity's own injector. Both draws come from the same provider.
     */
    private DeliveryScanConfirmationActivity injectDeliveryScanConfirmationActivity(
        DeliveryScanConfirmationActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectParcelRepository(instance, (ParcelRepository) provideParcelRepositoryProvider.get());
      DeliveryScanConfirmationActivity_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the eight data-access members: bus, executors, both preference stores, the Room
     * database and the three APIs. injectCashToCollectInteractorImpl repeats this exact list
     * through the same injector, so the two must be kept in step.
     */
    private BaseDaoAccess injectBaseDaoAccess(BaseDaoAccess instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * Mixes provider-backed members with ones built by method calls: message templates, survey and
     * appeal reasons. Those method-built members do not share a field provider with other
     * routines.
     */
    private AppSettingsDownloadService injectAppSettingsDownloadService(
        AppSettingsDownloadService instance) {
      AppSettingsDownloadService_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      AppSettingsDownloadService_MembersInjector.injectNvSharedPrefs(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      AppSettingsDownloadService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      AppSettingsDownloadService_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      AppSettingsDownloadService_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      AppSettingsDownloadService_MembersInjector.injectGetMessageTemplatesUseCase(instance, getMessageTemplatesUseCase());
      AppSettingsDownloadService_MembersInjector.injectSurveyUseCase(instance, surveyUseCase());
      AppSettingsDownloadService_MembersInjector.injectAppealReasonRepository(instance, appealReasonRepository());
      AppSettingsDownloadService_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      AppSettingsDownloadService_MembersInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      return instance;
    }

    private AppVersionUpdateService injectAppVersionUpdateService(
        AppVersionUpdateService instance) {
      AppVersionUpdateService_MembersInjector.injectMSharedPrefs(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      AppVersionUpdateService_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      AppVersionUpdateService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      return instance;
    }

    /**
     * Only the executors are injected. Any other field CameraTab needs is not set here.
     */
    private CameraTab injectCameraTab(CameraTab instance) {
      CameraTab_MembersInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      return instance;
    }

    /**
     * Uses BaseDaoAccess_MembersInjector rather than an injector of its own, so only the
     * BaseDaoAccess members are filled. The interactor gets nothing beyond what
     * injectBaseDaoAccess gives.
     */
    private CashToCollectInteractorImpl injectCashToCollectInteractorImpl(
        CashToCollectInteractorImpl instance) {
      BaseDaoAccess_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) provideCttApiProvider.get());
      BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) provideAuthApiProvider.get());
      return instance;
    }

    /**
     * The waypoint use case is created through a method call, once per injection. The bus comes
     * from the shared provider.
     */
    private CashToCollectPresenterImpl injectCashToCollectPresenterImpl(
        CashToCollectPresenterImpl instance) {
      CashToCollectPresenterImpl_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      CashToCollectPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
      return instance;
    }

    /**
     * Injects through two different base injectors: the views.activities one for dialog, navigator
     * and preferences, then the mvvm.base one for analytics. Both must stay before the activity's
     * own view-model factory.
     */
    private ConfirmationForHandoverActivity injectConfirmationForHandoverActivity(
        ConfirmationForHandoverActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      ConfirmationForHandoverActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The largest routine. Most repositories come from provider fields. Waypoint, van-inbound,
     * driver info, parcel use case, parcel group, group tracking id and extra detail come from
     * method calls. Nothing here depends on call order between members, so new lines can be added
     * anywhere in the list.
     */
    private DataDownloadService injectDataDownloadService(DataDownloadService instance) {
      DataDownloadService_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DataDownloadService_MembersInjector.injectNvSharedPref(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DataDownloadService_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      DataDownloadService_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
      DataDownloadService_MembersInjector.injectWaypointRepository(instance, waypointRepository());
      DataDownloadService_MembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectRouteSettingRepository(instance, (RouteSettingRepository) provideRouteSettingRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectParcelRepository(instance, (ParcelRepository) provideParcelRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectParcelVanInboundRepository(instance, parcelVanInboundRepository());
      DataDownloadService_MembersInjector.injectLockedDeliveryJobRepository(instance, (LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      // The Gson instance is shared through a provider. Any type adapters it carries apply to
      // every holder of that provider.
      DataDownloadService_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      DataDownloadService_MembersInjector.injectGetDriverInfoUseCase(instance, getDriverInfoUseCase());
      DataDownloadService_MembersInjector.injectFailureReasonRepository(instance, (FailureReasonRepository) provideFailureReasonRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectFailureReasonRequirementRepository(instance, (FailureReasonRequirementRepository) provideFailureReasonRequirementRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectDpZoneRepository(instance, (DpZoneRepository) provideDpZoneRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectDpJobRepository(instance, (DPJobRepository) provideDPJobRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectMultiPieceShipmentRepository(instance, (MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectParcelUseCase(instance, getParcelUseCase());
      DataDownloadService_MembersInjector.injectAttemptScenarioRepository(instance, (AttemptScenarioRepository) provideAttemptScenarioRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectCallToActionRepository(instance, (CallToActionRepository) provideCallToActionRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectPodRepository(instance, (PodRepository) providePodRepositoryProvider.get());
      DataDownloadService_MembersInjector.injectParcelGroupTrackingIdRepository(instance, parcelGroupTrackingIdRepository());
      DataDownloadService_MembersInjector.injectParcelGroupRepository(instance, parcelGroupRepository());
      DataDownloadService_MembersInjector.injectExtraDetailRepository(instance, extraDetailRepository());
      return instance;
    }

    /**
     * The notification creator is cast to the concrete NVNotificationCreator, not the interface. A
     * provider returning another NotificationCreator implementation would fail the cast.
     */
    private DataUploadWorker injectDataUploadWorker(DataUploadWorker instance) {
      DataUploadWorker_MembersInjector.injectDataUpload(instance, (DataUpload) dataUploadProvider.get());
      DataUploadWorker_MembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DataUploadWorker_MembersInjector.injectNotificationCreator(instance, (NVNotificationCreator) getNvNotificationCreatorProvider.get());
      return instance;
    }

    private DeclarationForHandoverActivity injectDeclarationForHandoverActivity(
        DeclarationForHandoverActivity instance) {
      BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
      BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
      BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
      DeclarationForHandoverActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Named for the base-activity presenter but takes and fills a MainPresenter. The interactor is
     * built by a method call. The other eight members come from shared providers.
     */
    private MainPresenter injectBaseActivityPresenterImpl(MainPresenter instance) {
      DependencyInjector_MembersInjector.injectBus(instance, (EventBus) getBusProvider.get());
      DependencyInjector_MembersInjector.injectInteractor(instance, baseActivityInteractorImpl());
      DependencyInjector_MembersInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      DependencyInjector_MembersInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
      DependencyInjector_MembersInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
      DependencyInjector_MembersInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
      DependencyInjector_MembersInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
      DependencyInjector_MembersInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
      DependencyInjector_MembersInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
      return instance;
    }

    /**
     * The interactor provider is cast to ChatListContract. The message-pagination routine below
     * casts its own provider to ChatContract, so the two providers must not be swapped.
     */
    private ChatPaginationPresenterImpl injectChatPaginationPresenterImpl(
        ChatPaginationPresenterImpl instance) {
      ChatPaginationPresenterImpl_MembersInjector.injectMBus(instance, (EventBus) getBusProvider.get());
      ChatPaginationPresenterImpl_MembersInjector.injectMInteractor(instance, (ChatListContract) provideChatPaginationInteractorProvider.get());
      return instance;
    }

    /**
     * Unlike the list presenter, this one also receives the PrefsStore preference source.
     */
    private ChatMessagePaginationPresenterImpl injectChatMessagePaginationPresenterImpl(
        ChatMessagePaginationPresenterImpl instance) {
      ChatMessagePaginationPresenterImpl_MembersInjector.injectMBus(instance, (EventBus) getBusProvider.get());
      ChatMessagePaginationPresenterImpl_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
      ChatMessagePaginationPresenterImpl_MembersInjector.injectMInteractor(instance, (ChatContract) provideChatMessagePaginationInteractorProvider.get());
      return instance;
    }
  }

}
