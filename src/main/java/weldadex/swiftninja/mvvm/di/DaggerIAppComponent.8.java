package weldadex.swiftninja.mvvm.di;
import com.google.gson.Gson;

import bus.EventBus;
import dagger.internal.Provider;
import manager.ServiceManager;
import navigation.LmNavigator;
import navigation.Navigator;
import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.factories.HandlerFactory;
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureReasonPickupInteractorImpl;
import weldadex.swiftninja.interactors.impl.HandoverScanInteractorImpl;
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader;
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity;
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity;
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity;
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailureReasonPickupPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureReasonPickupPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl_MembersInjector;
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl_MembersInjector;
import weldadex.swiftninja.services.FcmService;
import weldadex.swiftninja.services.FcmService_MembersInjector;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.utils.factories.NotificationCreatorFactory;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;
import weldadex.swiftninja.views.activities.HomeActivity;
import weldadex.swiftninja.views.activities.HomeActivityMembersInjector;

import app.prefs.PrefsStore;

/**
 * Holder for the generated implementation of IAppComponent. It has no members of its own, so all
 * wiring lives in the nested class.
 */
public final class DaggerIAppComponent {

    /**
     * Keeps one provider per binding and copies provider output into objects that were built
     * elsewhere. Android creates activities and services itself, so they cannot take constructor
     * arguments and get their fields set here instead. Every provider field must be assigned
     * before any inject method runs. Otherwise the get() call on the null field throws a
     * NullPointerException partway through, and the instance is left half injected.
     */
    private static final class IAppComponentImpl implements IAppComponent {
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private Provider<EventBus> getBusProvider;

        private Provider<AuthApi> provideAuthApiProvider;

        private Provider<ServiceManager> getServiceManagerProvider;

        private Provider<AppExecutors> providesAppExecutorsProvider;

        /**
         * This field supplies a PrefsStore, not NVSharedPreferencesRepository. Both kinds of store
         * are injected side by side below, so the two must not be swapped.
         */
        private Provider<PrefsStore> provideSharedPreferencesRepoistoryProvider;

        private Provider<NVSharedPreferencesRepository> provideNVSharedPreferencesRepositoryProvider;

        private Provider<NVRoomDatabase> providesDriveDatabaseProvider;

        private Provider<DSApi> provideDsApiProvider;

        /**
         * Despite its name, this provider supplies the DwsApi binding and is passed to every
         * injectDwsApi call.
         */
        private Provider<DwsApi> provideCttApiProvider;

        private Provider<DialogExtension> provideDialogExtensionProvider;

        private Provider<Navigator> provideNavigatorProvider;

        private Provider<LocationUpdate> locationUpdateProvider;

        private Provider<LmNavigator> provideLMNavigatorProvider;

        private Provider<ContactVerificationDialogsManager> provideContactVerificationDialogsManagerProvider;

        private Provider<NVNotificationCreator> getNvNotificationCreatorProvider;

        private Provider<HandlerFactory> providesHandlerFactoryProvider;

        private Provider<NotificationCreatorFactory> providesNotificationCreatorFactoryProvider;

        private Provider<FcmServiceTokenUploader> provideFcmServiceTokenUploaderProvider;

        private Provider<InboxMessageRepository> provideInboxMessageRepositoryProvider;

        private Provider<AnalyticsHelper> provideAnalyticsInstanceProvider;

        private Provider<FailureReasonRequirementRepository> provideFailureReasonRequirementRepositoryProvider;

        private Provider<Gson> provideGsonProvider;

        /**
         * Fills the eight fields shared by all BaseDaoAccess subclasses. The interactor methods
         * repeat this block exactly. If a field is added to BaseDaoAccess, every one of them needs
         * the new line, or that interactor keeps the field null.
         */
        private FailureReasonInteractorImpl injectFailureReasonInteractorImpl(
                FailureReasonInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance,
                    providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, provideAuthApiProvider.get());
            return instance;
        }

        private FailureReasonPickupInteractorImpl injectFailureReasonPickupInteractorImpl(
                FailureReasonPickupInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance,
                    providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, provideAuthApiProvider.get());
            return instance;
        }

        private HomeInteractorImpl injectHomeInteractorImpl(HomeInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance,
                    providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, provideAuthApiProvider.get());
            return instance;
        }

        /**
         * The use cases and the waypoint repository come from factory methods on this component,
         * not from provider fields. Each call here asks the factory again rather than reusing a
         * stored value.
         */
        private FailureReasonPickupPresenterImpl injectFailureReasonPickupPresenterImpl(
                FailureReasonPickupPresenterImpl instance) {
            FailureReasonPickupPresenterImpl_MembersInjector.injectBus(instance,
                    getBusProvider.get());
            FailureReasonPickupPresenterImpl_MembersInjector.injectGetFailureReasonsUseCase(instance,
                    getFailureReasonsUseCase());
            FailureReasonPickupPresenterImpl_MembersInjector.injectGetParcelsUseCase(instance,
                    getParcelsUseCase());
            FailureReasonPickupPresenterImpl_MembersInjector.injectWaypointRepository(instance,
                    waypointRepository());
            FailureReasonPickupPresenterImpl_MembersInjector.injectFailureReasonRequirementRepository(instance,
                    provideFailureReasonRequirementRepositoryProvider.get());
            FailureReasonPickupPresenterImpl_MembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * The interactor is produced by failureReasonInteractorImpl(). That path is expected to
         * run injectFailureReasonInteractorImpl, so the presenter gets an interactor with its DAO
         * fields already set.
         */
        private FailureReasonPresenterImpl injectFailureReasonPresenterImpl(
                FailureReasonPresenterImpl instance) {
            FailureReasonPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
            FailureReasonPresenterImpl_MembersInjector.injectMInteractor(instance,
                    failureReasonInteractorImpl());
            FailureReasonPresenterImpl_MembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            FailureReasonPresenterImpl_MembersInjector.injectDeliveryAttemptUseCase(instance,
                    deliveryAttemptUseCaseImpl());
            FailureReasonPresenterImpl_MembersInjector.injectGson(instance, provideGsonProvider.get());
            FailureReasonPresenterImpl_MembersInjector.injectAnalyticsHelper(instance,
                    provideAnalyticsInstanceProvider.get());
            FailureReasonPresenterImpl_MembersInjector.injectPudoPickupUseCase(instance,
                    pudoPickupUseCaseImpl());
            return instance;
        }

        /**
         * The service gets both preference stores and the bus before its Firebase Cloud Messaging
         * helpers. All eight fields are set before the instance is returned, so none of its
         * callbacks can run against an unset field from this method.
         */
        private FcmService injectFcmService(FcmService instance) {
            FcmService_MembersInjector.injectMFcmTokenRegistrationUtil(instance,
                    fcmTokenRegistrationUtil());
            FcmService_MembersInjector.injectMSharedPreferencesRepository(instance,
                    provideSharedPreferencesRepoistoryProvider.get());
            FcmService_MembersInjector.injectMBus(instance, getBusProvider.get());
            FcmService_MembersInjector.injectHandlerFactory(instance,
                    providesHandlerFactoryProvider.get());
            FcmService_MembersInjector.injectNotificationCreatorFactory(instance,
                    providesNotificationCreatorFactoryProvider.get());
            FcmService_MembersInjector.injectMFcmServiceTokenUploader(instance,
                    provideFcmServiceTokenUploaderProvider.get());
            FcmService_MembersInjector.injectInboxMessageRepository(instance,
                    provideInboxMessageRepositoryProvider.get());
            FcmService_MembersInjector.injectClawbackUseCase(instance, clawbackUseCaseImpl());
            return instance;
        }

        /**
         * This activity receives a ViewModelFactory and also a ready view model from
         * galleryStylePhotoAttachmentViewModel(). The two are injected separately, so the view
         * model passed in is not necessarily one the factory built.
         */
        private GalleryStylePhotoAttachmentActivity injectGalleryStylePhotoAttachmentActivity(
                GalleryStylePhotoAttachmentActivity instance) {
            // These four lines are the BaseActivity field set, copied into each activity method
            // below. A field added to the base must be injected in every one of them.
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    provideAnalyticsInstanceProvider.get());
            GalleryStylePhotoAttachmentActivity_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryProvider.get());
            GalleryStylePhotoAttachmentActivity_MembersInjector.injectViewModel(instance,
                    galleryStylePhotoAttachmentViewModel());
            return instance;
        }

        private GalleryViewPagerActivity injectGalleryViewPagerActivity(
                GalleryViewPagerActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    provideAnalyticsInstanceProvider.get());
            GalleryViewPagerActivity_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Navigator is injected into both the base field and this activity's own field.
         * LmNavigator comes from a different provider and is separate from Navigator.
         */
        private GuidedPodFailParcelActivity injectGuidedPodFailParcelActivity(
                GuidedPodFailParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    provideAnalyticsInstanceProvider.get());
            GuidedPodFailParcelActivity_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryProvider.get());
            GuidedPodFailParcelActivity_MembersInjector.injectNavigator(instance,
                    provideNavigatorProvider.get());
            GuidedPodFailParcelActivity_MembersInjector.injectLmNavigator(instance,
                    provideLMNavigatorProvider.get());
            return instance;
        }

        /**
         * Mirrors the fail-parcel method line for line. Changes to one guided POD activity's
         * wiring usually need the same change here.
         */
        private GuidedPodSuccessParcelActivity injectGuidedPodSuccessParcelActivity(
                GuidedPodSuccessParcelActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    provideAnalyticsInstanceProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectNavigator(instance,
                    provideNavigatorProvider.get());
            GuidedPodSuccessParcelActivity_MembersInjector.injectLmNavigator(instance,
                    provideLMNavigatorProvider.get());
            return instance;
        }

        /**
         * Same eight BaseDaoAccess fields as the other interactors, in the same order.
         */
        private HandoverScanInteractorImpl injectHandoverScanInteractorImpl(
                HandoverScanInteractorImpl instance) {
            BaseDaoAccess_MembersInjector.injectBus(instance, getBusProvider.get());
            BaseDaoAccess_MembersInjector.injectMAppExecutors(instance,
                    providesAppExecutorsProvider.get());
            BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance,
                    provideSharedPreferencesRepoistoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance,
                    providesDriveDatabaseProvider.get());
            BaseDaoAccess_MembersInjector.injectDsApi(instance, provideDsApiProvider.get());
            BaseDaoAccess_MembersInjector.injectDwsApi(instance, provideCttApiProvider.get());
            BaseDaoAccess_MembersInjector.injectAuthApi(instance, provideAuthApiProvider.get());
            return instance;
        }

        /**
         * The presenter reads DsApi, AppExecutors and the service manager directly, not through an
         * interactor. A change to those bindings therefore reaches it without passing through
         * BaseDaoAccess.
         */
        private HandoverScanPresenterImpl injectHandoverScanPresenterImpl(
                HandoverScanPresenterImpl instance) {
            HandoverScanPresenterImpl_MembersInjector.injectBus(instance, getBusProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectNvSharedPreferencesRepository(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectMServiceManager(instance,
                    getServiceManagerProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectDsApi(instance, provideDsApiProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectMAppExecutors(instance,
                    providesAppExecutorsProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectGetParcelByTrackingIdUseCase(instance,
                    getParcelByTrackingIdUseCase());
            // routesUseCase() is called fresh for this injection, like the other use-case
            // factories.
            HandoverScanPresenterImpl_MembersInjector.injectRoutesUseCase(instance, routesUseCase());
            HandoverScanPresenterImpl_MembersInjector.injectAnalyticsHelper(instance,
                    provideAnalyticsInstanceProvider.get());
            HandoverScanPresenterImpl_MembersInjector.injectDialogExtension(instance,
                    provideDialogExtensionProvider.get());
            return instance;
        }

        /**
         * Only the base set and a ViewModelFactory are injected. Any view model is expected to
         * come from that factory.
         */
        private HandoverSummaryActivity injectHandoverSummaryActivity(
                HandoverSummaryActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsHelper(instance,
                    provideAnalyticsInstanceProvider.get());
            HandoverSummaryActivity_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Navigator and NVSharedPreferencesRepository are set twice, once into the base fields and
         * once into the HomeActivity fields. Each is a separate get() call. Base and subclass code
         * see the same object only if that provider hands out a single instance.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            BaseActivityMembersInjector.injectDialogExtension(instance,
                    provideDialogExtensionProvider.get());
            BaseActivityMembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
            BaseActivityMembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            HomeActivityMembersInjector.injectContactVerificationDialogsManager(instance,
                    provideContactVerificationDialogsManagerProvider.get());
            HomeActivityMembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
            HomeActivityMembersInjector.injectLocationUpdate(instance, locationUpdateProvider.get());
            HomeActivityMembersInjector.injectSharedPreferences(instance,
                    provideNVSharedPreferencesRepositoryProvider.get());
            HomeActivityMembersInjector.injectNotificationCreator(instance,
                    getNvNotificationCreatorProvider.get());
            return instance;
        }
    }
}
