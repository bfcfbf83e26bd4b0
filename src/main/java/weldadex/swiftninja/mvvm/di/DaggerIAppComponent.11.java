package weldadex.swiftninja.mvvm.di;

import app.navigation.IntentNavigator;
import app.presenter.DependencyInjector;
import app.prefs.PrefsStore;
import eventbus.EventBus;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.interactors.impl.RecipientDetailsInteractorImpl;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog;
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity;
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views.PudoPickupQrCodeInActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.PopSuccessParcelsActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature.PopSignatureActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl;
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl;
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl;
import weldadex.swiftninja.presenters.impl.ReceiptPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl;
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.PlacedAtLocationActivity;
import weldadex.swiftninja.views.activities.PlacedAtLocationInjector;
import weldadex.swiftninja.views.activities.ReceiptActivity;
import weldadex.swiftninja.views.activities.ReceiptActivityMembersInjector;
import weldadex.swiftninja.views.activities.RecipientDetailsActivity;
import service.ServiceManager;

import dagger.internal.Provider;

/**
 * Outer holder for the component implementation. It declares no members of its own.
 */
public final class DaggerIAppComponent {

    /**
     * Fills in the fields of objects that were constructed elsewhere. Each injectX method takes an
     * existing instance, sets its dependencies in place and returns that same instance, so a
     * caller can inject and use it in one expression. Every dependency is read from an untyped
     * ComponentProvider and cast where it is used. A provider that returns the wrong type
     * therefore fails with ClassCastException only when that injection runs, not earlier.
     */
    private static final class IAppComponentImpl implements IAppComponent {
        /**
         * The provider fields are read on every injection. If one is still null, each inject
         * method that reads it throws NullPointerException at that step. The fields set before
         * that step stay set, so the instance is left partly injected.
         */
        private Provider getServiceManagerProvider;

        private Provider getBusProvider;

        /**
         * This provider is cast to PrefsStore wherever it is read. It is separate from the
         * NVSharedPreferencesRepository provider, and presenters and the interactor receive both.
         */
        private Provider provideSharedPreferencesRepoistoryProvider;

        private Provider providesAppExecutorsProvider;

        private Provider provideNVSharedPreferencesRepositoryProvider;

        private Provider provideInboxMessageRepositoryProvider;

        private Provider provideJobRepositoryProvider;

        private Provider provideRouteRepositoryProvider;

        private Provider provideDsApiProvider;

        /**
         * This provider is cast to DwsApi where it is read, so its get() must return a DwsApi.
         */
        private Provider provideCttApiProvider;

        private Provider provideAuthApiProvider;

        private Provider provideNavigatorProvider;

        private Provider getNotificationCreatorProvider;

        private Provider provideAnalyticsInstanceProvider;

        private Provider provideDialogExtensionProvider;

        private Provider providesDriveDatabaseProvider;

        /**
         * Most activities receive this factory rather than a ready view model. The QR-code-in
         * activity is the exception: it gets both the factory and a view model.
         */
        private Provider viewModelFactoryProvider;

        /**
         * Presenter injection runs in two stages. First the nine DependencyInjector calls set the
         * fields every presenter shares, then the class's own injector adds the rest. Keep the
         * shared calls first: if both stages write the same field, the later write is the one that
         * stays.
         */
        private PickupManagementPresenterImpl injectPickupManagementPresenterImpl(PickupManagementPresenterImpl instance) {
            DependencyInjector.injectBus(instance, (EventBus) getBusProvider.get());
            // Interactors and use cases come from methods on this class rather than from provider
            // fields.
            DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
            DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
            DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            DependencyInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
            DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            PickupManagementPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
            // This second interactor injection runs after the shared one above. If the two target
            // the same field, the pickup-management interactor is the value kept.
            PickupManagementPresenterImpl_MembersInjector.injectInteractor(instance, pickupManagementInteractorImpl());
            // This presenter and the recipient-details interactor are the targets here that
            // receive the NVRoomDatabase.
            PickupManagementPresenterImpl_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) providesDriveDatabaseProvider.get());
            PickupManagementPresenterImpl_MembersInjector.injectPudoPickupUseCase(instance, pudoPickupUseCaseImpl());
            PickupManagementPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
            PickupManagementPresenterImpl_MembersInjector.injectJobRepository(instance, (JobRepository) provideJobRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the base activity injector and the route repository apply here. Unlike the
         * signature and PUDO activities, this activity is not given an AnalyticsHelper.
         */
        private PlacedAtLocationActivity injectPlacedAtLocationActivity(PlacedAtLocationActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            PlacedAtLocationInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
            return instance;
        }

        /**
         * Same two-stage order as the pickup-management presenter. The class's own calls add the
         * waypoint, waypoint-photo and submit-POD use cases after the shared fields.
         */
        private PlacedAtLocationPresenterImpl injectPlacedAtLocationPresenterImpl(PlacedAtLocationPresenterImpl instance) {
            DependencyInjector.injectBus(instance, (EventBus) getBusProvider.get());
            DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
            DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
            DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            DependencyInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
            DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            PlacedAtLocationPresenterImpl_MembersInjector.injectGetWaypointUseCase(instance, waypointUseCase());
            PlacedAtLocationPresenterImpl_MembersInjector.injectGetWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
            PlacedAtLocationPresenterImpl_MembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
            return instance;
        }

        /**
         * Three stages run in order: base activity fields, then BaseActivity_MembersInjector's
         * analytics helper, then the activity's own fields. The navigator is fetched twice, once
         * per injector. Whether both calls yield the same object depends on the provider.
         */
        private PodSignatureActivity injectPodSignatureActivity(PodSignatureActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PodSignatureActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PodSignatureActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same three-stage order as the POD signature activity, including the second navigator
         * fetch.
         */
        private PopSignatureActivity injectPopSignatureActivity(PopSignatureActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PopSignatureActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PopSignatureActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same three-stage order as the signature activities.
         */
        private PopSuccessParcelsActivity injectPopSuccessParcelsActivity(PopSuccessParcelsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PopSuccessParcelsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PopSuccessParcelsActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Sets both a ViewModelFactory and a view model instance. The view model is obtained from
         * pudoPickupQrCodeInViewModel() at injection time, not from a provider field. Unlike the
         * other PUDO activities, no second navigator is set.
         */
        private PudoPickupQrCodeInActivity injectPudoPickupQrCodeInActivity(PudoPickupQrCodeInActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PudoPickupQrCodeInActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            // This runs after the factory is injected. Nothing here requires the factory to build
            // this view model.
            PudoPickupQrCodeInActivity_MembersInjector.injectViewModel(instance, pudoPickupQrCodeInViewModel());
            return instance;
        }

        /**
         * Same three-stage order as the other PUDO activities.
         */
        private PudoPopActivity injectPudoPopActivity(PudoPopActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PudoPopActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PudoPopActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same three-stage order as the other PUDO activities.
         */
        private PudoPopFailureReasonRequirementsActivity injectPudoPopFailureReasonRequirementsActivity(PudoPopFailureReasonRequirementsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PudoPopFailureReasonRequirementsActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PudoPopFailureReasonRequirementsActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Same three-stage order as the other PUDO activities.
         */
        private PudoScanHandoverCodeActivity injectPudoScanHandoverCodeActivity(PudoScanHandoverCodeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            PudoScanHandoverCodeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            PudoScanHandoverCodeActivity_MembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            return instance;
        }

        /**
         * Base activity fields first, then the route repository and the submit-POD use case.
         * submitPodUseCaseImpl() is also called for two presenters. Whether they share one use
         * case depends on that method.
         */
        private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            ReceiptActivityMembersInjector.injectRouteRepository(instance, (RouteRepository) provideRouteRepositoryProvider.get());
            ReceiptActivityMembersInjector.injectSubmitPodUseCase(instance, submitPodUseCaseImpl());
            return instance;
        }

        /**
         * The shared presenter fields come first, then the receipt interactor, which is the only
         * class-specific value.
         */
        private ReceiptPresenterImpl injectReceiptPresenterImpl(ReceiptPresenterImpl instance) {
            DependencyInjector.injectBus(instance, (EventBus) getBusProvider.get());
            DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
            DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
            DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            DependencyInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
            DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            ReceiptPresenterImpl_MembersInjector.injectMReceiptInteractor(instance, receiptInteractorImpl());
            return instance;
        }

        /**
         * Only the three base activity fields are set. This activity has no injector of its own
         * here.
         */
        private RecipientDetailsActivity injectRecipientDetailsActivity(RecipientDetailsActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * An interactor, so it goes through BaseDaoAccess_MembersInjector instead of the presenter
         * or activity injectors. It is the one target here that receives the DwsApi and AuthApi.
         */
        private RecipientDetailsInteractorImpl injectRecipientDetailsInteractorImpl(RecipientDetailsInteractorImpl instance) {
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
         * PrefsStore is fetched twice for this presenter: once for the shared presenter field and
         * once more for the class's own field. Each call goes to the provider separately.
         */
        private RecipientDetailsPresenterImpl injectRecipientDetailsPresenterImpl(RecipientDetailsPresenterImpl instance) {
            DependencyInjector.injectBus(instance, (EventBus) getBusProvider.get());
            DependencyInjector.injectInteractor(instance, baseActivityInteractorImpl());
            DependencyInjector.injectSharedPreferencesRepository(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            DependencyInjector.injectAppExecutors(instance, (AppExecutors) providesAppExecutorsProvider.get());
            DependencyInjector.injectDsApi(instance, (DSApi) provideDsApiProvider.get());
            DependencyInjector.injectNotificationCreator(instance, (NotificationCreator) getNotificationCreatorProvider.get());
            DependencyInjector.injectNvSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            DependencyInjector.injectServiceManager(instance, (ServiceManager) getServiceManagerProvider.get());
            DependencyInjector.injectInboxMessageRepository(instance, (InboxMessageRepository) provideInboxMessageRepositoryProvider.get());
            RecipientDetailsPresenterImpl_MembersInjector.injectWaypointUseCase(instance, waypointUseCase());
            RecipientDetailsPresenterImpl_MembersInjector.injectParcelsUseCase(instance, getParcelsUseCase());
            RecipientDetailsPresenterImpl_MembersInjector.injectWaypointPhotosUseCase(instance, getWaypointPhotosUseCase());
            // This is the second fetch from the same provider. Both fields hold the same object
            // only if the provider returns one instance.
            RecipientDetailsPresenterImpl_MembersInjector.injectMSharePrefs(instance, (PrefsStore) provideSharedPreferencesRepoistoryProvider.get());
            return instance;
        }

        /**
         * A dialog, not an activity, so no base activity injector runs. Only the view-model
         * factory and the dialog extension are set, and in that order.
         */
        private ReloginRequiredDialog injectReloginRequiredDialog(ReloginRequiredDialog instance) {
            ReloginRequiredDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            ReloginRequiredDialog_MembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            return instance;
        }

        /**
         * Base activity fields and the analytics helper are set first, then the factory. This
         * activity receives no second navigator.
         */
        private ReportIssueActivity injectReportIssueActivity(ReportIssueActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
            ReportIssueActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
            return instance;
        }
    }
}
