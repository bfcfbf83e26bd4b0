package weldadex.swiftninja.mvvm.di;

import app.navigation.IntentNavigator;

import io.objectbox.BoxStore;
import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.data.source.singleton.ClawbacksSessionDataHolder;
import weldadex.swiftninja.core.mvvm.data.source.singleton.DeliveryAttemptSessionHolder;
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCaseImpl;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.di.modules.ApiModule;
import weldadex.swiftninja.mvvm.di.modules.AppModule;
import weldadex.swiftninja.mvvm.di.modules.DomainModule;
import weldadex.swiftninja.mvvm.di.modules.UIModule;
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.CodLimitUseCaseImpl;
import weldadex.swiftninja.mvvm.ui.clawback.ClawbackListViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.DeliveryScanComponent;

import interactor.BaseActivityInteractor;

import kotlinx.coroutines.CoroutineDispatcher;

import app.prefs.PrefsStore;

import events.AppBus;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state and cannot be instantiated; builder() is the only entry point for getting an
 * IAppComponent.
 */
public final class DaggerIAppComponent {
    private DaggerIAppComponent() {}

    /**
     * Each call returns a fresh Builder, so module settings never leak from one component build
     * into another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the four modules the component needs. Only AppModule must be supplied by the
     * caller; the other three fall back to no-argument instances inside build().
     */
    public static final class Builder {
        private ApiModule apiModule;

        private AppModule appModule;

        private DomainModule domainModule;

        private UIModule uIModule;

        /**
         * Private so that builders only come from DaggerIAppComponent.builder().
         */
        private Builder() {
        }

        /**
         * A null module is rejected here with an exception rather than being silently replaced by
         * a default later in build(). Calling this again replaces the previous module.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * AppModule has no default, so this setter must be called before build(), or build()
         * throws.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * The AppModule check runs before any default module is created, so a missing AppModule
         * fails fast without constructing anything else. The builder keeps its modules after
         * building, so a second build() call makes a separate component that shares the same
         * module instances.
         */
        public IAppComponent build() {
            // Throws when appModule is still null, naming AppModule.class in the error.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Only a module that was never set is defaulted here; a module passed through
            // apiModule() is always used as given.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (domainModule == null) {
                this.domainModule = new DomainModule();
            }
            if (uIModule == null) {
                this.uIModule = new UIModule();
            }
            // The argument order is appModule, apiModule, domainModule, uIModule. This differs
            // from the field order, so any change must follow the IAppComponentImpl constructor.
            return new IAppComponentImpl(appModule, apiModule, domainModule, uIModule);
        }

        /**
         * Same null rule as the other setters: null throws immediately instead of selecting the
         * default DomainModule.
         */
        public Builder domainModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }

        /**
         * Same null rule as the other setters: null throws immediately instead of selecting the
         * default UIModule.
         */
        public Builder uIModule(UIModule uIModule) {
            this.uIModule = Preconditions.checkNotNull(uIModule);
            return this;
        }
    }

    /**
     * The component graph. Every binding is reached through a Provider field or one of the private
     * factory methods below. A factory method builds a new object on each call, while the Provider
     * fields decide for themselves whether get() hands back a shared instance.
     */
    private static final class IAppComponentImpl implements IAppComponent {
        /**
         * A self-reference kept in a field so that nested factories and subcomponents built from
         * this component can be handed the parent graph.
         */
        private final IAppComponentImpl iAppComponentImpl = this;

        /**
         * The Provider fields are raw-typed, so every get() result is cast at the call site. A
         * binding of the wrong type fails with ClassCastException when it is first requested, not
         * when the component is built.
         */
        private Provider appealReasonRepositoryProvider;

        private Provider attemptScenarioUseCaseProvider;

        private Provider baseActivityInteractorImplProvider;

        private Provider bindThreadExecutorProvider;

        private Provider cameraActivitySubcomponentFactoryProvider;

        private Provider cameraXViewModelProvider;

        private Provider chatMessagePaginationActivitySubcomponentFactoryProvider;

        private Provider clawbackDetailActivitySubcomponentFactoryProvider;

        private Provider clawbackListActivitySubcomponentFactoryProvider;

        private Provider clawbackListViewModelProvider;

        private Provider clawbackUseCaseImplProvider;

        private Provider codLimitUseCaseImplProvider;

        private Provider confirmationForHandoverActivitySubcomponentFactoryProvider;

        private Provider confirmationForHandoverViewModelProvider;

        private Provider dataUploadProvider;

        private Provider declarationForHandoverActivitySubcomponentFactoryProvider;

        private Provider declarationForHandoverViewModelProvider;

        private Provider deliveryAttemptUseCaseImplProvider;

        private Provider deliveryScanActivitySubcomponentFactoryProvider;

        private Provider deliveryScanUseCaseProvider;

        private Provider deliverySettingsActivitySubcomponentFactoryProvider;

        private Provider deliveryStatusActivitySubcomponentFactoryProvider;

        private Provider deliveryStatusViewModelProvider;

        private Provider densityChangeUseCaseProvider;

        private Provider detailMessageActivitySubcomponentFactoryProvider;

        private Provider detailMessageViewModelProvider;

        private Provider devMenuAkiraActivitySubcomponentFactoryProvider;

        private Provider devMenuViewModelProvider;

        private Provider distributionPointPickupActivitySubcomponentFactoryProvider;

        private Provider driverSuspensionUseCaseImplProvider;

        private Provider earningHistoryUseCaseProvider;

        private Provider earningItemTransformerProvider;

        private Provider earningTransformerIDProvider;

        private Provider editSequenceV2ActivitySubcomponentFactoryProvider;

        private Provider editSequenceV2UseCaseImplProvider;

        private Provider editSequenceV2ViewModelProvider;

        private Provider extraDetailRepositoryProvider;

        private Provider failedParcelsListActivitySubcomponentFactoryProvider;

        private Provider failedParcelsListViewModelProvider;

        private Provider failureReasonActivitySubcomponentFactoryProvider;

        private Provider failureReasonRequirementUseCaseProvider;

        private Provider failureReasonSelectionActivitySubcomponentFactoryProvider;

        private Provider failureReasonSelectionViewModelProvider;

        private Provider fcmTokenRegistrationUtilProvider;

        private Provider galleryStylePhotoAttachmentActivitySubcomponentFactoryProvider;

        private Provider galleryStylePhotoAttachmentViewModelProvider;

        private Provider galleryViewPagerActivitySubcomponentFactoryProvider;

        private Provider galleryViewPagerViewModelProvider;

        private Provider getBusProvider;

        private Provider getChatMessageUseCaseProvider;

        private Provider getChatUseCaseProvider;

        private Provider getChatsUseCaseProvider;

        private Provider getDriverInfoUseCaseProvider;

        private Provider getFailureReasonsUseCaseProvider;

        private Provider getNotificationCreatorProvider;

        private Provider getNvNotificationCreatorProvider;

        private Provider getParcelPhotosUseCaseProvider;

        private Provider getRestClientGlobalProvider;

        private Provider getRestClientProvider;

        private Provider getRestCttProvider;

        private Provider getServiceManagerProvider;

        private Provider getWaypointPhotosUseCaseProvider;

        private Provider groupByPostcodeUseCaseProvider;

        private Provider guidedPodFailParcelActivitySubcomponentFactoryProvider;

        private Provider guidedPodFailParcelViewModelProvider;

        private Provider guidedPodSuccessParcelActivitySubcomponentFactoryProvider;

        private Provider guidedPodSuccessParcelViewModelProvider;

        private Provider handoverPhotoUseCaseProvider;

        private Provider handoverRepositoryProvider;

        private Provider handoverSummaryActivitySubcomponentFactoryProvider;

        private Provider handoverSummaryViewModelProvider;

        private Provider handoverUseCaseProvider;

        private Provider handoversUseCaseProvider;

        private Provider homeInteractorImplProvider;

        private Provider implantManifestFailureReasonActivitySubcomponentFactoryProvider;

        private Provider implantManifestFailureReasonViewModelProvider;

        private Provider implantManifestScanActivitySubcomponentFactoryProvider;

        private Provider inboxUseCaseImplProvider;

        private Provider inboxV2ActivitySubcomponentFactoryProvider;

        private Provider inboxViewModelProvider;

        private Provider inputFailureReasonRequirementsActivitySubcomponentFactoryProvider;

        private Provider inputFailureReasonRequirementsViewModelProvider;

        private Provider instructionActivitySubcomponentFactoryProvider;

        private Provider instructionUseCaseProvider;

        private Provider instructionViewModelProvider;

        private Provider invalidAttemptAppealActivitySubcomponentFactoryProvider;

        private Provider invalidAttemptAppealViewModelProvider;

        private Provider invalidAttemptDetailsActivitySubcomponentFactoryProvider;

        private Provider invalidAttemptDetailsViewModelProvider;

        private Provider invalidAttemptListActivitySubcomponentFactoryProvider;

        private Provider invalidAttemptRepositoryProvider;

        private Provider invalidAttemptUseCaseImplProvider;

        private Provider locationUpdateProvider;

        private Provider loginAkiraActivitySubcomponentFactoryProvider;

        private Provider loginAkiraViewModelProvider;

        private Provider manualEntryForHandoverActivitySubcomponentFactoryProvider;

        private Provider manualEntryForHandoverViewModelProvider;

        private Provider mapOfClassOfAndProviderOfViewModelProvider;

        private Provider messageTemplateRepositoryProvider;

        private Provider monthlyEarningUseCaseProvider;

        private Provider multiImageCameraActivitySubcomponentFactoryProvider;

        private Provider multiImageCameraViewModelProvider;

        private Provider multiPieceShipmentUseCaseImplProvider;

        private Provider myEarningActivitySubcomponentFactoryProvider;

        private Provider myEarningViewModelProvider;

        private Provider myPenaltyActivitySubcomponentFactoryProvider;

        private Provider myPerformanceActivityNewSubcomponentFactoryProvider;

        private Provider myPerformanceActivitySubcomponentFactoryProvider;

        private Provider myPerformanceNewViewModelProvider;

        private Provider myPerformanceViewModelProvider;

        private Provider parcelGroupRepositoryProvider;

        private Provider parcelGroupTrackingIdRepositoryProvider;

        private Provider parcelScanAkiraActivitySubcomponentFactoryProvider;

        private Provider parcelScanAkiraViewModelProvider;

        private Provider parcelVanInboundRepositoryProvider;

        private Provider paySchemeRepositoryImplProvider;

        private Provider penaltyGuidelinesActivitySubcomponentFactoryProvider;

        private Provider photoAttachmentActivitySubcomponentFactoryProvider;

        private Provider photoAttachmentViewModelProvider;

        private Provider photoGalleryActivitySubcomponentFactoryProvider;

        private Provider pickParcelCarouselListAkiraActivitySubcomponentFactoryProvider;

        private Provider pickParcelListAkiraActivitySubcomponentFactoryProvider;

        private Provider pickQRCodeAkiraViewModelProvider;

        private Provider pickQrCodeActivitySubcomponentFactoryProvider;

        private Provider pickQrCodeAkiraActivitySubcomponentFactoryProvider;

        private Provider pickVerificationActivitySubcomponentFactoryProvider;

        private Provider pickVerificationViewModelProvider;

        private Provider pickupManagementActivitySubcomponentFactoryProvider;

        private Provider pickupScanActivitySubcomponentFactoryProvider;

        private Provider pickupScanUseCaseProvider;

        private Provider pickupScanViewModelProvider;

        private Provider pickupStatusActivitySubcomponentFactoryProvider;

        private Provider pickupStatusViewModelProvider;

        private Provider podJobParcelRepositoryProvider;

        private Provider podSignatureActivitySubcomponentFactoryProvider;

        private Provider podSignatureViewModelProvider;

        private Provider popSignatureActivitySubcomponentFactoryProvider;

        private Provider popSignatureViewModelProvider;

        private Provider popSuccessParcelsActivitySubcomponentFactoryProvider;

        private Provider popSuccessParcelsViewModelProvider;

        private Provider postalCodeSequencingActivitySubcomponentFactoryProvider;

        private Provider postcodeSequenceModelTransformerProvider;

        private Provider postcodeSequenceUseCaseProvider;

        private Provider postcodeSequencingViewModelProvider;

        private Provider provideAnalyticsInstanceProvider;

        private Provider provideApplicationProvider;

        private Provider provideAttemptScenarioRepositoryProvider;

        private Provider provideAuthApiProvider;

        private Provider provideCallToActionRepositoryProvider;

        private Provider provideChatMessagePaginationInteractorProvider;

        private Provider provideChatMessageRepositoryProvider;

        private Provider provideChatPaginationInteractorProvider;

        private Provider provideChatRepositoryProvider;

        private Provider provideClawbackDataSingletonProvider;

        private Provider provideContactVerificationDialogsManagerProvider;

        private Provider provideContextProvider;

        private Provider provideCttApiProvider;

        private Provider provideDPJobRepositoryProvider;

        private Provider provideDataUploadDispatcherProvider;

        private Provider provideDeliveryAttemptSingletonProvider;

        private Provider provideDeliveryWindowPredictionRepositoryProvider;

        private Provider provideDialogExtensionProvider;

        private Provider provideDpZoneRepositoryProvider;

        private Provider provideDriverInfoRepositoryProvider;

        private Provider provideDsApiProvider;

        private Provider provideFailedApiRequestRepositoryProvider;

        private Provider provideFailureReasonRepositoryProvider;

        private Provider provideFailureReasonRequirementRepositoryProvider;

        private Provider provideFcmServiceTokenUploaderProvider;

        private Provider provideFirebaseAnalyticsProvider;

        private Provider provideFirebaseRemoteConfigProvider;

        private Provider provideFusedLocationProvider;

        private Provider provideGsonProvider;

        private Provider provideHandoverPhotoRepositoryProvider;

        private Provider provideInboxMessageRepositoryProvider;

        private Provider provideJobRepositoryProvider;

        private Provider provideLMNavigatorProvider;

        private Provider provideLockedDeliveryJobRepositoryProvider;

        private Provider provideLokaliseResourcesProvider;

        private Provider provideMultiPieceShipmentRepositoryProvider;

        private Provider provideMyEarningRepositoryProvider;

        private Provider provideNVSharedPreferencesRepositoryProvider;

        private Provider provideNavigatorProvider;

        private Provider provideObjectBoxStoreProvider;

        private Provider provideOkHttpProvider;

        private Provider provideParcelPhotoRepositoryProvider;

        private Provider provideParcelRepositoryProvider;

        private Provider provideParticipantChatRepositoryProvider;

        private Provider providePenaltiesRepositoryProvider;

        private Provider providePhotoPodRepositoryProvider;

        private Provider providePodJobRepositoryProvider;

        private Provider providePodRepositoryProvider;

        private Provider providePostExecutionThreadProvider;

        private Provider providePostalCodeAddressRepositoryProvider;

        private Provider providePostcodebucketsRepositoryProvider;

        private Provider providePudoPickupSingletonProvider;

        private Provider provideRouteRepositoryProvider;

        private Provider provideRouteSettingRepositoryProvider;

        private Provider provideRouteWaypointsSequenceRepositoryProvider;

        private Provider provideScanRepositoryProvider;

        private Provider provideSharedPreferencesRepoistoryProvider;

        private Provider provideWaypointPhotoRepositoryProvider;

        private Provider provideWaypointSessionDataRepositoryProvider;

        private Provider providesAppExecutorsProvider;

        private Provider providesDriveDatabaseProvider;

        private Provider providesFragmentHandler$app_globalReleaseProvider;

        private Provider providesHandlerFactoryProvider;

        private Provider providesIoDispatcherProvider;

        private Provider providesNotificationCreatorFactoryProvider;

        private Provider pudoPickupQrCodeInActivitySubcomponentFactoryProvider;

        private Provider pudoPickupQrCodeInViewModelProvider;

        private Provider pudoPickupUseCaseImplProvider;

        private Provider pudoPopActivitySubcomponentFactoryProvider;

        private Provider pudoPopFailureReasonRequirementsActivitySubcomponentFactoryProvider;

        private Provider pudoPopFailureReasonRequirementsViewModelProvider;

        private Provider pudoPopViewModelProvider;

        private Provider pudoScanHandoverCodeActivitySubcomponentFactoryProvider;

        private Provider pudoScanHandoverCodeViewModelProvider;

        private Provider reloginRequiredViewModelProvider;

        private Provider remoteConfigRepositoryProvider;

        private Provider reportIssueActivitySubcomponentFactoryProvider;

        private Provider reportIssueAkiraActivitySubcomponentFactoryProvider;

        private Provider reportIssueAkiraViewModelProvider;

        private Provider reportIssueViewModelProvider;

        private Provider routeListAkiraActivitySubcomponentFactoryProvider;

        private Provider routeListAkiraViewModelProvider;

        private Provider routeWaypointsPostalCodeActivitySubcomponentFactoryProvider;

        private Provider routeWaypointsPostalcodeViewModelProvider;

        private Provider routesUseCaseProvider;

        private Provider scanAndDisplayActivitySubcomponentFactoryProvider;

        private Provider scanAndDisplayActivityV2SubcomponentFactoryProvider;

        private Provider scanAndDisplayViewModelProvider;

        private Provider scanFailedParcelActivitySubcomponentFactoryProvider;

        private Provider scanFailedParcelViewModelProvider;

        private Provider scanQrCodeActivitySubcomponentFactoryProvider;

        private Provider scanQrCodeViewModelProvider;

        private Provider scanSearchActivitySubcomponentFactoryProvider;

        private Provider scanSearchViewModelProvider;

        private Provider scanStampActivitySubcomponentFactoryProvider;

        private Provider scanStampViewModelProvider;

        private Provider scanUseCaseProvider;

        private Provider scanV2UseCaseImplProvider;

        private Provider splashActivitySubcomponentFactoryProvider;

        private Provider submitPodUseCaseImplProvider;

        private Provider summaryActivitySubcomponentFactoryProvider;

        private Provider summaryUseCaseImplProvider;

        private Provider summaryV2ActivitySubcomponentFactoryProvider;

        private Provider summaryV2ViewModelProvider;

        private Provider summaryViewModelProvider;

        private Provider surveyRepositoryProvider;

        private Provider surveyUseCaseProvider;

        private Provider surveyWebViewActivitySubcomponentFactoryProvider;

        private Provider surveyWebViewViewModelProvider;

        private Provider todayEarningUseCaseProvider;

        private Provider topPerformanceBoardActivitySubcomponentFactoryProvider;

        private Provider topPerformanceBoardViewModelProvider;

        private Provider tutorialAkiraActivitySubcomponentFactoryProvider;

        private Provider tutorialViewModelProvider;

        private Provider verifiedDeliveryActivitySubcomponentFactoryProvider;

        private Provider viewModelFactoryProvider;

        private Provider waypointDetailsActivitySubcomponentFactoryProvider;

        private Provider waypointDetailsAkiraActivitySubcomponentFactoryProvider;

        private Provider waypointDetailsAkiraViewModelProvider;

        private Provider waypointDetailsV2ActivitySubcomponentFactoryProvider;

        private Provider waypointDetailsV2ViewModelProvider;

        private Provider waypointListAkiraActivitySubcomponentFactoryProvider;

        private Provider waypointListViewModelProvider;

        private Provider waypointMapOnboardingActivitySubcomponentFactoryProvider;

        private Provider waypointMapOnboardingViewModelProvider;

        private Provider waypointRepositoryProvider;

        private Provider waypointV2ActivitySubcomponentFactoryProvider;

        private Provider waypointV2UseCaseImplProvider;

        private Provider waypointV2ViewModelProvider;

        /**
         * Builds a new AppealReasonRepository on each call. Its Room database, ObjectBox store and
         * shared-preferences repository all come from the matching providers, so any sharing of
         * those is decided by the providers, not here.
         */
        private AppealReasonRepository appealReasonRepository() {
            return new AppealReasonRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),
                    (BoxStore) provideObjectBoxStoreProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Builds a new BaseActivityInteractor on each call. Java evaluates arguments left to
         * right, so the six providers are queried in the order the constructor parameters appear.
         * If a get() has side effects, reordering the parameters changes when they happen.
         * Background work is meant to use the dispatcher from providesIoDispatcherProvider.
         */
        private BaseActivityInteractor baseActivityInteractorImpl() {
            return new BaseActivityInteractor((InboxMessageRepository) provideInboxMessageRepositoryProvider.get(), (PrefsStore) provideSharedPreferencesRepoistoryProvider.get(), (DSApi) provideDsApiProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(), (AppBus) getBusProvider.get(), (CoroutineDispatcher) providesIoDispatcherProvider.get());
        }

        /**
         * Calls clawbackUseCaseImpl() directly rather than going through a provider, so every
         * ClawbackListViewModel gets its own new ClawbackUseCaseImpl. Any state shared between
         * them has to live in the clawbacks session holder that the use case receives.
         */
        private ClawbackListViewModel clawbackListViewModel() {
            return new ClawbackListViewModel(clawbackUseCaseImpl());
        }

        /**
         * The ClawbacksSessionDataHolder comes from provideClawbackDataSingletonProvider. Every
         * new use case instance therefore reads and writes whatever holder that provider returns,
         * while the use case object itself is rebuilt on each call.
         */
        private ClawbackUseCaseImpl clawbackUseCaseImpl() {
            return new ClawbackUseCaseImpl((DSApi) provideDsApiProvider.get(), (ClawbacksSessionDataHolder) provideClawbackDataSingletonProvider.get(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Mixes provider lookups with direct factory calls. waypointRepository() and
         * podJobParcelRepository() build new objects each time this runs, while the preferences
         * and parcel repositories come from their providers. The argument order must match the
         * CodLimitUseCaseImpl constructor.
         */
        private CodLimitUseCaseImpl codLimitUseCaseImpl() {
            return new CodLimitUseCaseImpl((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(), waypointRepository(), (ParcelRepository) provideParcelRepositoryProvider.get(), podJobParcelRepository());
        }

        /**
         * A new use case on each call, but the DeliveryAttemptSessionHolder comes from
         * provideDeliveryAttemptSingletonProvider. Attempt state can therefore outlive any single
         * use case instance.
         */
        private DeliveryAttemptUseCaseImpl deliveryAttemptUseCaseImpl() {
            return new DeliveryAttemptUseCaseImpl((DeliveryAttemptSessionHolder) provideDeliveryAttemptSingletonProvider.get(), (DSApi) provideDsApiProvider.get());
        }

        /**
         * Each call returns a new DeliveryScanComponent wired to whatever IntentNavigator
         * provideNavigatorProvider supplies. Screens that call this separately get separate
         * components.
         */
        private DeliveryScanComponent deliveryScanComponent() {
            return new DeliveryScanComponent((IntentNavigator) provideNavigatorProvider.get());
        }

    }
}
