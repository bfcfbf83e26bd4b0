package weldadex.swiftninja.mvvm.di;
import com.google.gson.Gson;

import adapters.DrawerMenuAdapter;
import adapters.InjectableAdapter;

import app.network.AuthHeaderInterceptor;

import io.objectbox.BoxStore;

import kotlinx.coroutines.CoroutineDispatcher;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.SurveyRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository_Factory;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.interactors.impl.DeliverySettingsAddPhotoInteractorImpl;
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureConfirmationInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.PhotoGalleryInteractorImpl;
import weldadex.swiftninja.interactors.impl.PlacedAtLocationInteractorImpl;
import weldadex.swiftninja.interactors.impl.RecipientDetailsInteractorImpl;
import weldadex.swiftninja.interactors.impl.RouteSelectionInteractorImpl;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl;
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.WaypointDetailsInteractorImpl;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.mvvm.di.modules.ApiModule;
import weldadex.swiftninja.mvvm.di.modules.AppModule;
import weldadex.swiftninja.mvvm.di.modules.DomainModule;
import weldadex.swiftninja.mvvm.di.modules.UIModule;
import weldadex.swiftninja.mvvm.dialogs.codPayment.CodPaymentViewModel;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.TodayEarningUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointSessionDataUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCaseImpl;
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader;
import weldadex.swiftninja.mvvm.ui.contactverification.ContactVerificationDialogsManager;
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCaseImpl;
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2ViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.ValidateVehicleNumberViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.route.RouteListAdapter;
import weldadex.swiftninja.mvvm.ui.tutorial.TutorialViewModel;
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewModel;
import weldadex.swiftninja.presenters.impl.DistributionPointFailureReasonPresenterImpl;
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl;
import weldadex.swiftninja.presenters.impl.FailureReasonPresenterImpl;
import weldadex.swiftninja.presenters.impl.HomePresenterImpl;
import weldadex.swiftninja.presenters.impl.PlacedAtLocationPresenterImpl;
import weldadex.swiftninja.presenters.impl.RecipientDetailsPresenterImpl;
import weldadex.swiftninja.presenters.impl.RouteSelectionPresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanConfirmationPresenterImpl;
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl;
import weldadex.swiftninja.presenters.impl.WaypointDetailsPresenterImpl;
import weldadex.swiftninja.services.FcmService;
import weldadex.swiftninja.services.LogoutService;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;

import threading.PostExecutionThread;
import threading.ThreadExecutor;

import app.prefs.PrefsStore;

import events.EventBus;
import service.ServiceManager;

import dagger.internal.Provider;

/**
 * Holds the IAppComponent implementation. Its constructor is private, so Java lets only this outer
 * class create instances.
 */
public final class DaggerIAppComponent {

    /**
     * Builds object graphs on demand. The private builder methods below create a new object (with
     * new or a factory) on every call and never keep it. Shared pieces come from the provider
     * fields, and each field is read again each time a builder runs.
     */
    private static final class IAppComponentImpl implements IAppComponent {
        /**
         * Provider fields, assigned during construction. Each get() result is cast at the call
         * site to the constructor parameter type. If a provider is bound to the wrong type, a
         * ClassCastException surfaces only when the dependent object is built.
         */
        private Provider bindThreadExecutorProvider;
        private Provider dataUploadProvider;
        private Provider getBusProvider;
        private Provider getServiceManagerProvider;
        private Provider messageTemplateRepositoryProvider;
        private Provider provideAnalyticsInstanceProvider;
        private Provider provideCallToActionRepositoryProvider;
        private Provider provideDPJobRepositoryProvider;
        private Provider provideDataUploadDispatcherProvider;
        private Provider provideDsApiProvider;
        private Provider provideFailureReasonRepositoryProvider;
        private Provider provideFailureReasonRequirementRepositoryProvider;
        private Provider provideGsonProvider;
        private Provider provideJobRepositoryProvider;
        private Provider provideLockedDeliveryJobRepositoryProvider;
        private Provider provideMultiPieceShipmentRepositoryProvider;
        private Provider provideMyEarningRepositoryProvider;
        private Provider provideNVSharedPreferencesRepositoryProvider;
        private Provider provideObjectBoxStoreProvider;
        private Provider provideParcelPhotoRepositoryProvider;
        private Provider provideParcelRepositoryProvider;
        private Provider providePhotoPodRepositoryProvider;
        private Provider providePodJobRepositoryProvider;
        private Provider providePodRepositoryProvider;
        private Provider providePostExecutionThreadProvider;
        private Provider provideRouteRepositoryProvider;
        private Provider provideRouteSettingRepositoryProvider;
        private Provider provideRouteWaypointsSequenceRepositoryProvider;
        private Provider provideScanRepositoryProvider;
        private Provider provideSharedPreferencesRepoistoryProvider;
        private Provider provideWaypointPhotoRepositoryProvider;
        private Provider provideWaypointSessionDataRepositoryProvider;
        private Provider providesDriveDatabaseProvider;
        private Provider providesIoDispatcherProvider;

        /**
         * Arguments map to SubmitPodUseCaseImpl's constructor by position. Any change to that
         * parameter list must be matched here in the same order. Two same-typed parameters swapped
         * would still compile and cast without error.
         */
        private SubmitPodUseCaseImpl submitPodUseCaseImpl() {
            return new SubmitPodUseCaseImpl((NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (EventBus) this.getBusProvider.get(), (DataUpload) this.dataUploadProvider.get(), (NVRoomDatabase) this.providesDriveDatabaseProvider.get(), (WaypointSessionDataRepository) this.provideWaypointSessionDataRepositoryProvider.get(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), (ParcelPhotoRepository) this.provideParcelPhotoRepositoryProvider.get(), waypointRepository(), (PodRepository) this.providePodRepositoryProvider.get(), (CallToActionRepository) this.provideCallToActionRepositoryProvider.get(), (LockedDeliveryJobRepository) this.provideLockedDeliveryJobRepositoryProvider.get(), (PodJobRepository) this.providePodJobRepositoryProvider.get(), podJobParcelRepository(), (PhotoPodRepository) this.providePhotoPodRepositoryProvider.get(), (BoxStore) this.provideObjectBoxStoreProvider.get());
        }

        /**
         * waypointRepository() and submitPodUseCaseImpl() are called separately. The summary use
         * case and the submit use case it wraps therefore hold two distinct WaypointRepository
         * objects.
         */
        private SummaryUseCaseImpl summaryUseCaseImpl() {
            return new SummaryUseCaseImpl((ScanRepository) this.provideScanRepositoryProvider.get(), (PhotoPodRepository) this.providePhotoPodRepositoryProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), waypointRepository(), (PodRepository) this.providePodRepositoryProvider.get(), parcelGroupRepository(), extraDetailRepository(), (RouteRepository) this.provideRouteRepositoryProvider.get(), (Gson) this.provideGsonProvider.get(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), submitPodUseCaseImpl());
        }

        /**
         * One call creates a whole new chain: this view model, a summary use case, a submit use
         * case and three separate WaypointRepository objects. Those are its own, the summary use
         * case's and the submit use case's. Its dispatcher is the data-upload one, not the IO
         * dispatcher that CodPaymentViewModel receives.
         */
        private SummaryV2ViewModel summaryV2ViewModel() {
            return new SummaryV2ViewModel(waypointRepository(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), (ScanRepository) this.provideScanRepositoryProvider.get(), (FailureReasonRepository) this.provideFailureReasonRepositoryProvider.get(), parcelGroupRepository(), extraDetailRepository(), (PodRepository) this.providePodRepositoryProvider.get(), (PhotoPodRepository) this.providePhotoPodRepositoryProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (Gson) this.provideGsonProvider.get(), (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get(), summaryUseCaseImpl(), (RouteRepository) this.provideRouteRepositoryProvider.get(), (CoroutineDispatcher) this.provideDataUploadDispatcherProvider.get());
        }

        /**
         * This view model takes a different dependency set from SummaryV2ViewModel. It gets
         * failure reasons, parcel and job repositories, and the submit use case directly rather
         * than through a summary use case.
         */
        private SummaryViewModel summaryViewModel() {
            return new SummaryViewModel(waypointRepository(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), getFailureReasonsUseCase(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (ParcelRepository) this.provideParcelRepositoryProvider.get(), (JobRepository) this.provideJobRepositoryProvider.get(), (ScanRepository) this.provideScanRepositoryProvider.get(), (Gson) this.provideGsonProvider.get(), (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get(), submitPodUseCaseImpl());
        }

        /**
         * The repository reads from both the Room database and the ObjectBox store, plus the API
         * and preferences. All four come from provider fields, so this method adds no state of its
         * own.
         */
        private SurveyRepository surveyRepository() {
            return new SurveyRepository((NVRoomDatabase) this.providesDriveDatabaseProvider.get(), (DSApi) this.provideDsApiProvider.get(), (BoxStore) this.provideObjectBoxStoreProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Builds a new SurveyRepository per call. The use case receives it together with the
         * thread executor and the post-execution thread, in that order.
         */
        private SurveyUseCase surveyUseCase() {
            return new SurveyUseCase(surveyRepository(), (ThreadExecutor) this.bindThreadExecutorProvider.get(), (PostExecutionThread) this.providePostExecutionThreadProvider.get());
        }

        /**
         * The earning repository is cast to the concrete MyEarningRepositoryImpl. Its provider
         * must therefore yield that class, not merely an interface.
         */
        private TodayEarningUseCase todayEarningUseCase() {
            return new TodayEarningUseCase((MyEarningRepositoryImpl) this.provideMyEarningRepositoryProvider.get(), earningItemTransformer(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Needs only preferences and Gson. No repository chain is built.
         */
        private TutorialViewModel tutorialViewModel() {
            return new TutorialViewModel((NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (Gson) this.provideGsonProvider.get());
        }

        /**
         * Same two-step creation as the repository: construction through the factory, then member
         * injection. The result is a new object on every call. Its WaypointUseCase wraps yet
         * another fresh WaypointRepository.
         */
        private VerifiedDeliveryInteractorImpl verifiedDeliveryInteractorImpl() {
            return injectVerifiedDeliveryInteractorImpl(VerifiedDeliveryInteractorImpl_Factory.newInstance(waypointUseCase(), getParcelUseCase(), (EventBus) this.getBusProvider.get(), (ParcelRepository) this.provideParcelRepositoryProvider.get()));
        }

        /**
         * Takes two separate preference sources. PrefsStore comes from the field named
         * provideSharedPreferencesRepoistoryProvider, and NVSharedPreferencesRepository comes from
         * its own field. They are distinct constructor arguments and are not interchangeable.
         */
        private WaypointDetailsAkiraViewModel waypointDetailsAkiraViewModel() {
            return new WaypointDetailsAkiraViewModel(waypointRepository(), (WaypointPhotoRepository) this.provideWaypointPhotoRepositoryProvider.get(), (MessageTemplateRepository) this.messageTemplateRepositoryProvider.get(), (ScanRepository) this.provideScanRepositoryProvider.get(), (AnalyticsHelper) this.provideAnalyticsInstanceProvider.get(), (PrefsStore) this.provideSharedPreferencesRepoistoryProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (JobRepository) this.provideJobRepositoryProvider.get(), (ServiceManager) this.getServiceManagerProvider.get(), (EventBus) this.getBusProvider.get(), pudoPickupUseCaseImpl());
        }

        /**
         * Each list view model gets its own WaypointV2UseCaseImpl. That means its own waypoint
         * repository, parcel van inbound repository and COD limit use case, all created here.
         */
        private WaypointListViewModel waypointListViewModel() {
            return new WaypointListViewModel((Gson) this.provideGsonProvider.get(), waypointV2UseCaseImpl(), groupByPostcodeUseCase(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * A fresh WaypointRepository is made on every call and never reused. Every caller,
         * including use cases nested inside other use cases, holds its own instance, so state kept
         * in one is not seen through another. The object is first constructed by the factory and
         * then passed to injectWaypointRepository. Members set there are therefore still unset
         * while the constructor runs.
         */
        private WaypointRepository waypointRepository() {
            return injectWaypointRepository(WaypointRepository_Factory.newInstance((CallToActionRepository) this.provideCallToActionRepositoryProvider.get(), (ParcelRepository) this.provideParcelRepositoryProvider.get(), (JobRepository) this.provideJobRepositoryProvider.get(), (NVRoomDatabase) this.providesDriveDatabaseProvider.get(), (BoxStore) this.provideObjectBoxStoreProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), parcelGroupTrackingIdRepository(), extraDetailRepository(), parcelGroupRepository(), (DPJobRepository) this.provideDPJobRepositoryProvider.get(), (MultiPieceShipmentRepository) this.provideMultiPieceShipmentRepositoryProvider.get()));
        }

        /**
         * The only dependency is the session data repository from its provider field. A new use
         * case wraps it on each call.
         */
        private WaypointSessionDataUseCaseImpl waypointSessionDataUseCaseImpl() {
            return new WaypointSessionDataUseCaseImpl((WaypointSessionDataRepository) this.provideWaypointSessionDataRepositoryProvider.get());
        }

        /**
         * Like the survey use case, this pairs a fresh repository with the shared executor and
         * post-execution thread on every call.
         */
        private WaypointUseCase waypointUseCase() {
            return new WaypointUseCase(waypointRepository(), (ThreadExecutor) this.bindThreadExecutorProvider.get(), (PostExecutionThread) this.providePostExecutionThreadProvider.get());
        }

        /**
         * Thirteen positional arguments. The Route and RouteSetting repositories sit next to each
         * other, as do the Pod and RouteWaypointsSequence repositories, so keep their order
         * exactly in step with the constructor.
         */
        private WaypointV2UseCaseImpl waypointV2UseCaseImpl() {
            return new WaypointV2UseCaseImpl((DSApi) this.provideDsApiProvider.get(), (RouteRepository) this.provideRouteRepositoryProvider.get(), parcelVanInboundRepository(), (RouteSettingRepository) this.provideRouteSettingRepositoryProvider.get(), waypointRepository(), (PodRepository) this.providePodRepositoryProvider.get(), (RouteWaypointsSequenceRepository) this.provideRouteWaypointsSequenceRepositoryProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (LockedDeliveryJobRepository) this.provideLockedDeliveryJobRepositoryProvider.get(), (EventBus) this.getBusProvider.get(), (ServiceManager) this.getServiceManagerProvider.get(), codLimitUseCaseImpl(), (ScanRepository) this.provideScanRepositoryProvider.get());
        }

        /**
         * Each call returns a new view model, never a cached one. It comes with its own waypoint
         * repository, parcel failure reason use case and scan use case. A caller that needs the
         * same instance across calls must hold onto it itself.
         */
        @Override
        public SelectFailureReasonViewModel getSelectFailureReasonViewModel() {
            return new SelectFailureReasonViewModel((FailureReasonRepository) this.provideFailureReasonRepositoryProvider.get(), waypointRepository(), (FailureReasonRequirementRepository) this.provideFailureReasonRequirementRepositoryProvider.get(), parcelFailureReasonUseCaseImpl(), scanV2UseCaseImpl());
        }

        /**
         * Gets the IO dispatcher, unlike SummaryV2ViewModel, which gets the data-upload
         * dispatcher. Swapping them changes which pool the view model's work runs on.
         */
        @Override
        public CodPaymentViewModel getCodPaymentViewModel() {
            return new CodPaymentViewModel((DSApi) this.provideDsApiProvider.get(), (CoroutineDispatcher) this.providesIoDispatcherProvider.get(), waypointRepository(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (EventBus) this.getBusProvider.get(), (Gson) this.provideGsonProvider.get());
        }

        /**
         * The view model is rebuilt each call from the API, the preferences and the route setting
         * repository. No waypoint repository is created here.
         */
        @Override
        public ValidateVehicleNumberViewModel getValidateVehicleNumberViewModel() {
            return new ValidateVehicleNumberViewModel((DSApi) this.provideDsApiProvider.get(), (NVSharedPreferencesRepository) this.provideNVSharedPreferencesRepositoryProvider.get(), (RouteSettingRepository) this.provideRouteSettingRepositoryProvider.get());
        }

        /**
         * This body is empty, so nothing on the passed object is set. The same holds for every
         * other empty inject overload in this class. Objects of those types keep whatever values
         * they had before the call.
         */
        @Override
        public void inject(DeliverySettingsAddPhotoInteractorImpl deliverySettingsAddPhotoInteractorImpl) {
        }

        /**
         * The three initialize steps run in this order and assign the provider fields. Every
         * builder method dereferences those fields. Calling one before the field it reads is
         * assigned throws NullPointerException, so none may run from inside an earlier initialize
         * step.
         */
        private IAppComponentImpl(AppModule appModule, ApiModule apiModule, DomainModule domainModule, UIModule uIModule) {
            initialize(appModule, apiModule, domainModule, uIModule);
            initialize2(appModule, apiModule, domainModule, uIModule);
            initialize3(appModule, apiModule, domainModule, uIModule);
        }

        @Override
        public void inject(FailureConfirmationInteractorImpl failureConfirmationInteractorImpl) {
        }

        @Override
        public void inject(PhotoGalleryInteractorImpl photoGalleryInteractorImpl) {
        }

        @Override
        public void inject(PlacedAtLocationInteractorImpl placedAtLocationInteractorImpl) {
        }

        @Override
        public void inject(FcmServiceTokenUploader fcmServiceTokenUploader) {
        }

        @Override
        public void inject(ContactVerificationDialogsManager contactVerificationDialogsManager) {
        }

        @Override
        public void inject(RouteListAdapter routeListAdapter) {
        }

        @Override
        public void inject(FcmTokenRegistrationUtil fcmTokenRegistrationUtil) {
        }

        /**
         * Each non-empty inject overload hands an already constructed target to a matching helper
         * that sets its members. Nothing is returned, and the target is changed in place.
         */
        @Override
        public void inject(WaypointDetailsInteractorImpl waypointDetailsInteractorImpl) {
            injectWaypointDetailsInteractorImpl(waypointDetailsInteractorImpl);
        }

        @Override
        public void inject(WaypointDetailsPresenterImpl waypointDetailsPresenterImpl) {
            injectWaypointDetailsPresenterImpl(waypointDetailsPresenterImpl);
        }

        @Override
        public void inject(RecipientDetailsInteractorImpl recipientDetailsInteractorImpl) {
            injectRecipientDetailsInteractorImpl(recipientDetailsInteractorImpl);
        }

        @Override
        public void inject(ScanConfirmationPresenterImpl scanConfirmationPresenterImpl) {
            injectScanConfirmationPresenterImpl(scanConfirmationPresenterImpl);
        }

        @Override
        public void inject(FailureConfirmationPresenterImpl failureConfirmationPresenterImpl) {
            injectFailureConfirmationPresenterImpl(failureConfirmationPresenterImpl);
        }

        @Override
        public void inject(FailureReasonPresenterImpl failureReasonPresenterImpl) {
            injectFailureReasonPresenterImpl(failureReasonPresenterImpl);
        }

        @Override
        public void inject(FailureReasonInteractorImpl failureReasonInteractorImpl) {
            injectFailureReasonInteractorImpl(failureReasonInteractorImpl);
        }

        @Override
        public void inject(DistributionPointFailureReasonPresenterImpl distributionPointFailureReasonPresenterImpl) {
            injectDistributionPointFailureReasonPresenterImpl(distributionPointFailureReasonPresenterImpl);
        }

        @Override
        public void inject(DistributionPointFailureReasonInteractorImpl distributionPointFailureReasonInteractorImpl) {
            injectDistributionPointFailureReasonInteractorImpl(distributionPointFailureReasonInteractorImpl);
        }

        @Override
        public void inject(DistributionPointPresenterImpl distributionPointPresenterImpl) {
            injectDistributionPointPresenterImpl(distributionPointPresenterImpl);
        }

        @Override
        public void inject(RouteSelectionPresenterImpl routeSelectionPresenterImpl) {
            injectRouteSelectionPresenterImpl(routeSelectionPresenterImpl);
        }

        @Override
        public void inject(RouteSelectionInteractorImpl routeSelectionInteractorImpl) {
            injectRouteSelectionInteractorImpl(routeSelectionInteractorImpl);
        }

        @Override
        public void inject(LogoutService logoutService) {
            injectLogoutService(logoutService);
        }

        @Override
        public void inject(InjectableAdapter injectableAdapter) {
        }

        @Override
        public void inject(DrawerMenuAdapter drawerMenuAdapter) {
            injectDrawerAdapter(drawerMenuAdapter);
        }

        @Override
        public void inject(RecipientDetailsPresenterImpl recipientDetailsPresenterImpl) {
            injectRecipientDetailsPresenterImpl(recipientDetailsPresenterImpl);
        }

        @Override
        public void inject(PlacedAtLocationPresenterImpl placedAtLocationPresenterImpl) {
            injectPlacedAtLocationPresenterImpl(placedAtLocationPresenterImpl);
        }

        @Override
        public void inject(AuthHeaderInterceptor nVRetrofitInterceptor) {
            injectNVRetrofitInterceptor(nVRetrofitInterceptor);
        }

        @Override
        public void inject(FcmService fcmService) {
            injectFcmService(fcmService);
        }

        @Override
        public void inject(HomePresenterImpl homePresenterImpl) {
            injectHomePresenterImpl(homePresenterImpl);
        }

        @Override
        public void inject(ScanInteractorImpl scanInteractorImpl) {
            injectScanInteractorImpl(scanInteractorImpl);
        }

        @Override
        public void inject(ScanPresenterImpl scanPresenterImpl) {
            injectScanPresenterImpl(scanPresenterImpl);
        }

        @Override
        public void inject(NVDriverApplication nVDriverApplication) {
            injectNVDriverApplication(nVDriverApplication);
        }
    }

}
