package weldadex.swiftninja.mvvm.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.navigation.IntentNavigator;

import io.objectbox.BoxStore;

import kf.EventBus;

import app.remoteconfig.RemoteConfigSync;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelGroupTrackingIdRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PaySchemeRepositoryImpl;
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.data.source.sessions.PudoPickupAttemptSessionHolder;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteSettingRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.MultiPieceShipmentUseCaseImpl;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCaseImpl;
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCaseImpl;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.interactors.impl.PhotoGalleryInteractorImpl;
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl;
import weldadex.swiftninja.interactors.impl.PickupManagementInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.ReceiptInteractorImpl;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl_Factory;
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository;
import weldadex.swiftninja.mvvm.domain.usecase.MonthlyEarningUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.ParcelFailureReasonUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.PostcodeSequenceUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentViewModel;
import weldadex.swiftninja.mvvm.ui.dev.ReportIssueAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.PostcodeSequenceModelTransformer;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.PostcodeSequencingViewModel;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel;
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningViewModel;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceNewViewModel;
import weldadex.swiftninja.mvvm.ui.performance.MyPerformanceViewModel;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList.PickParcelCarouselListViewModel;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsList.PickParcelListViewModel;
import weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication.PickQRCodeAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.PudoPickupQrCodeInViewModel;
import weldadex.swiftninja.mvvm.ui.pickup.scan.stamp.ScanStampViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.PickupScanUseCase;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.PickupScanComponent;
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraViewModel;

import of.PostExecutionThread;
import of.ThreadExecutor;

import app.coroutines.CoroutineDispatcher;

import sf.ServiceManager;

import app.prefs.PrefsStore;

import dagger.internal.Provider;

/**
 * Container for IAppComponentImpl, the private implementation of IAppComponent.
 */
public final class DaggerIAppComponent {

    /**
     * Holds one provider per shared dependency and builds everything else through private builder
     * methods. Each builder calls new, or a factory's newInstance, on every call, so no builder
     * here hands back the same instance twice. Objects are shared only through what a provider's
     * get() returns.
     */
    private static final class IAppComponentImpl implements IAppComponent {
        /**
         * The fields are typed only as ComponentProvider, so every use below casts the result of
         * get(). A provider that yields the wrong type fails with a ClassCastException at that
         * call site, not when the field is assigned.
         */
        private Provider bindThreadExecutorProvider;
        private Provider getBusProvider;
        private Provider getServiceManagerProvider;
        private Provider provideAnalyticsInstanceProvider;
        private Provider provideApplicationProvider;
        /**
         * Every use casts this provider's result to DwsApi.
         */
        private Provider provideCttApiProvider;
        private Provider provideDPJobRepositoryProvider;
        private Provider provideDsApiProvider;
        private Provider provideFailureReasonRepositoryProvider;
        private Provider provideFirebaseRemoteConfigProvider;
        private Provider provideGsonProvider;
        private Provider provideJobRepositoryProvider;
        private Provider provideLockedDeliveryJobRepositoryProvider;
        private Provider provideMultiPieceShipmentRepositoryProvider;
        private Provider provideMyEarningRepositoryProvider;
        private Provider provideNVSharedPreferencesRepositoryProvider;
        private Provider provideNavigatorProvider;
        private Provider provideObjectBoxStoreProvider;
        private Provider provideParcelPhotoRepositoryProvider;
        /**
         * Cast to ParcelRepository in most builders but to IParcelRepository in
         * scanInteractorImpl, so whatever this provider yields must satisfy both types.
         */
        private Provider provideParcelRepositoryProvider;
        private Provider providePostExecutionThreadProvider;
        private Provider providePostalCodeAddressRepositoryProvider;
        private Provider providePudoPickupSingletonProvider;
        /**
         * Cast to RouteRepository in postcodeSequencingViewModel and routesUseCase and to
         * IRouteRepository in routeListAkiraViewModel and scanInteractorImpl, so the object must
         * fit both.
         */
        private Provider provideRouteRepositoryProvider;
        private Provider provideRouteSettingRepositoryProvider;
        private Provider provideRouteWaypointsSequenceRepositoryProvider;
        private Provider provideScanRepositoryProvider;
        /**
         * Cast to PrefsStore. This is a separate field from
         * provideNVSharedPreferencesRepositoryProvider, which is cast to
         * NVSharedPreferencesRepository everywhere else.
         */
        private Provider provideSharedPreferencesRepoistoryProvider;
        private Provider providesDriveDatabaseProvider;
        private Provider providesIoDispatcherProvider;

        /**
         * Constructor arguments are positional and must follow the parameter order. Java evaluates
         * them left to right, so the earning repository's get() runs before
         * earningItemTransformer() and the later gets.
         */
        private MonthlyEarningUseCase monthlyEarningUseCase() {
            return new MonthlyEarningUseCase((MyEarningRepositoryImpl) provideMyEarningRepositoryProvider.get(),
                    earningItemTransformer(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (Gson) provideGsonProvider.get());
        }

        private MultiPieceShipmentUseCaseImpl multiPieceShipmentUseCaseImpl() {
            return new MultiPieceShipmentUseCaseImpl((MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
        }

        private MyEarningViewModel myEarningViewModel() {
            return new MyEarningViewModel(monthlyEarningUseCase(), earningHistoryUseCase(), todayEarningUseCase(),
                    instructionUseCase(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get(), (Gson) provideGsonProvider.get());
        }

        private MyPerformanceNewViewModel myPerformanceNewViewModel() {
            return new MyPerformanceNewViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        private MyPerformanceViewModel myPerformanceViewModel() {
            return new MyPerformanceViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (DSApi) provideDsApiProvider.get(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
        }

        private ParcelFailureReasonUseCaseImpl parcelFailureReasonUseCaseImpl() {
            return new ParcelFailureReasonUseCaseImpl((ParcelRepository) provideParcelRepositoryProvider.get());
        }

        /**
         * Calls parcelGroupTrackingIdRepository() inline, so every ParcelGroupRepository gets its
         * own new tracking-id repository. Both read the same database, box store and preferences
         * providers.
         */
        private ParcelGroupRepository parcelGroupRepository() {
            return new ParcelGroupRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),
                    (BoxStore) provideObjectBoxStoreProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    parcelGroupTrackingIdRepository());
        }

        private ParcelGroupTrackingIdRepository parcelGroupTrackingIdRepository() {
            return new ParcelGroupTrackingIdRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),
                    (BoxStore) provideObjectBoxStoreProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * This view model gets its own new ParcelVanInboundRepository, PickupScanUseCase and
         * PudoPickupUseCaseImpl. They share state with other builders only through the providers
         * they read.
         */
        private ParcelScanAkiraViewModel parcelScanAkiraViewModel() {
            return new ParcelScanAkiraViewModel((ScanRepository) provideScanRepositoryProvider.get(),
                    (ParcelRepository) provideParcelRepositoryProvider.get(), parcelVanInboundRepository(),
                    (JobRepository) provideJobRepositoryProvider.get(), extraDetailRepository(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (DSApi) provideDsApiProvider.get(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get(),
                    deliveryScanUseCase(), pickupScanUseCase(), pudoPickupUseCaseImpl(), (EventBus) getBusProvider.get(),
                    (ServiceManager) getServiceManagerProvider.get());
        }

        /**
         * New on every call, so postcodeSequencingViewModel, routeWaypointsPostalcodeViewModel,
         * parcelScanAkiraViewModel and scanInteractorImpl each hold a distinct instance.
         */
        private ParcelVanInboundRepository parcelVanInboundRepository() {
            return new ParcelVanInboundRepository((BoxStore) provideObjectBoxStoreProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (NVRoomDatabase) providesDriveDatabaseProvider.get());
        }

        private PaySchemeRepositoryImpl paySchemeRepositoryImpl() {
            // DwsApi comes from provideCttApiProvider, the same provider that
            // postcodeSequenceUseCase and routeListAkiraViewModel cast to DwsApi.
            return new PaySchemeRepositoryImpl((DwsApi) provideCttApiProvider.get());
        }

        private PhotoAttachmentViewModel photoAttachmentViewModel() {
            return new PhotoAttachmentViewModel(getWaypointPhotosUseCase());
        }

        private PhotoGalleryInteractorImpl photoGalleryInteractorImpl() {
            return new PhotoGalleryInteractorImpl(getWaypointPhotosUseCase(),
                    (JobRepository) provideJobRepositoryProvider.get());
        }

        private PickParcelCarouselListViewModel pickParcelCarouselListViewModel() {
            return new PickParcelCarouselListViewModel(waypointRepository(),
                    (ParcelRepository) provideParcelRepositoryProvider.get());
        }

        private PickParcelListViewModel pickParcelListViewModel() {
            return new PickParcelListViewModel(waypointRepository(), pudoPickupUseCaseImpl());
        }

        private PickQRCodeAkiraViewModel pickQRCodeAkiraViewModel() {
            return new PickQRCodeAkiraViewModel((PrefsStore) provideSharedPreferencesRepoistoryProvider.get(),
                    (DSApi) provideDsApiProvider.get(), getDriverInfoUseCase());
        }

        // Constructed by the factory, then members-injected
        private PickupManagementInteractorImpl pickupManagementInteractorImpl() {
            // newInstance receives the four constructor dependencies.
            // injectPickupManagementInteractorImpl sets members only after that, so nothing it
            // sets is available while the constructor runs.
            return injectPickupManagementInteractorImpl(PickupManagementInteractorImpl_Factory.newInstance(waypointUseCase(),
                    (FailureReasonRepository) provideFailureReasonRepositoryProvider.get(), getWaypointPhotosUseCase(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get()));
        }

        private PickupScanComponent pickupScanComponent() {
            return new PickupScanComponent((IntentNavigator) provideNavigatorProvider.get());
        }

        /**
         * Reads nine dependencies, including both the JobRepository and DPJobRepository providers.
         * A new instance is made for each parcelScanAkiraViewModel.
         */
        private PickupScanUseCase pickupScanUseCase() {
            return new PickupScanUseCase(waypointRepository(), (ScanRepository) provideScanRepositoryProvider.get(),
                    (ParcelRepository) provideParcelRepositoryProvider.get(),
                    (JobRepository) provideJobRepositoryProvider.get(), extraDetailRepository(),
                    (DPJobRepository) provideDPJobRepositoryProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (DSApi) provideDsApiProvider.get(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
        }

        private PodJobParcelRepository podJobParcelRepository() {
            return new PodJobParcelRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),
                    (BoxStore) provideObjectBoxStoreProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        private PostcodeSequenceModelTransformer postcodeSequenceModelTransformer() {
            return new PostcodeSequenceModelTransformer((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        private PostcodeSequenceUseCase postcodeSequenceUseCase() {
            return new PostcodeSequenceUseCase(postcodeSequenceModelTransformer(),
                    (PostalCodeAddressRepository) providePostalCodeAddressRepositoryProvider.get(),
                    (DwsApi) provideCttApiProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * Takes both DSApi and DwsApi along with the IO coroutine dispatcher. scanUseCase() at the
         * end creates a ScanUseCase not shared with scanInteractorImpl.
         */
        private PostcodeSequencingViewModel postcodeSequencingViewModel() {
            return new PostcodeSequencingViewModel(editSequenceV2UseCaseImpl(), waypointV2UseCaseImpl(),
                    postcodeSequenceUseCase(), (DSApi) provideDsApiProvider.get(), (DwsApi) provideCttApiProvider.get(),
                    (RouteRepository) provideRouteRepositoryProvider.get(), waypointRepository(),
                    parcelVanInboundRepository(), (ServiceManager) getServiceManagerProvider.get(),
                    (EventBus) getBusProvider.get(), (CoroutineDispatcher) providesIoDispatcherProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get(), scanUseCase());
        }

        private PudoPickupQrCodeInViewModel pudoPickupQrCodeInViewModel() {
            return new PudoPickupQrCodeInViewModel(waypointRepository(),
                    (DPJobRepository) provideDPJobRepositoryProvider.get());
        }

        /**
         * Every call wraps whatever providePudoPickupSingletonProvider yields in a new use case.
         * pickParcelListViewModel and parcelScanAkiraViewModel each get their own wrapper around
         * that provider's result.
         */
        private PudoPickupUseCaseImpl pudoPickupUseCaseImpl() {
            return new PudoPickupUseCaseImpl((PudoPickupAttemptSessionHolder) providePudoPickupSingletonProvider.get());
        }

        private ReceiptInteractorImpl receiptInteractorImpl() {
            return new ReceiptInteractorImpl((JobRepository) provideJobRepositoryProvider.get(), waypointRepository(),
                    getWaypointPhotosUseCase(), (EventBus) getBusProvider.get());
        }

        /**
         * Returns a RemoteConfigSync built anew on each call from preferences, Gson, Firebase
         * Remote Config and analytics. routeListAkiraViewModel therefore gets its own instance.
         */
        private RemoteConfigSync remoteConfigRepository() {
            return new RemoteConfigSync((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (Gson) provideGsonProvider.get(),
                    (FirebaseRemoteConfig) provideFirebaseRemoteConfigProvider.get(),
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get());
        }

        private ReportIssueAkiraViewModel reportIssueAkiraViewModel() {
            return new ReportIssueAkiraViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        private RouteListAkiraViewModel routeListAkiraViewModel() {
            return new RouteListAkiraViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (ServiceManager) getServiceManagerProvider.get(), (EventBus) getBusProvider.get(),
                    (IRouteRepository) provideRouteRepositoryProvider.get(), remoteConfigRepository(),
                    (AnalyticsHelper) provideAnalyticsInstanceProvider.get(), homeInteractorImpl(),
                    baseActivityInteractorImpl(), invalidAttemptUseCaseImpl(), clawbackUseCaseImpl(),
                    driverSuspensionUseCaseImpl(), (DSApi) provideDsApiProvider.get(),
                    (DwsApi) provideCttApiProvider.get(), waypointRepository(), handoverRepository());
        }

        /**
         * The application instance is cast to NVDriverApplication, so the application provider
         * must yield that concrete type.
         */
        private RouteWaypointsPostalcodeViewModel routeWaypointsPostalcodeViewModel() {
            return new RouteWaypointsPostalcodeViewModel(groupByPostcodeUseCase(), waypointV2UseCaseImpl(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (NVDriverApplication) provideApplicationProvider.get(), (ServiceManager) getServiceManagerProvider.get(),
                    (EventBus) getBusProvider.get(), (CoroutineDispatcher) providesIoDispatcherProvider.get(),
                    (RouteWaypointsSequenceRepository) provideRouteWaypointsSequenceRepositoryProvider.get(),
                    waypointRepository(), (AnalyticsHelper) provideAnalyticsInstanceProvider.get(),
                    parcelVanInboundRepository());
        }

        /**
         * RoutesUseCase, SaveParcelPhotoUseCase and ScanUseCase take the same ThreadExecutor and
         * PostExecutionThread providers, in that order after their repository.
         */
        private RoutesUseCase routesUseCase() {
            return new RoutesUseCase((RouteRepository) provideRouteRepositoryProvider.get(),
                    (ThreadExecutor) bindThreadExecutorProvider.get(), (PostExecutionThread) providePostExecutionThreadProvider.get());
        }

        private SaveParcelPhotoUseCase saveParcelPhotoUseCase() {
            return new SaveParcelPhotoUseCase((ParcelPhotoRepository) provideParcelPhotoRepositoryProvider.get(),
                    (ThreadExecutor) bindThreadExecutorProvider.get(), (PostExecutionThread) providePostExecutionThreadProvider.get());
        }

        // Constructed by the factory, then members-injected
        private ScanInteractorImpl scanInteractorImpl() {
            // The factory's newInstance parameter types decide which cast each argument needs.
            // Interface casts such as IParcelRepository, IRouteSettingRepository and
            // IRouteRepository sit next to concrete ones. The twelve arguments are positional, and
            // members are set only after construction.
            return injectScanInteractorImpl(ScanInteractorImpl_Factory.newInstance(routesUseCase(), scanUseCase(),
                    groupByPostcodeUseCase(), waypointUseCase(),
                    (IParcelRepository) provideParcelRepositoryProvider.get(), waypointRepository(),
                    (IRouteSettingRepository) provideRouteSettingRepositoryProvider.get(),
                    (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),
                    (EventBus) getBusProvider.get(),
                    (LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get(),
                    (DPJobRepository) provideDPJobRepositoryProvider.get(),
                    (IRouteRepository) provideRouteRepositoryProvider.get(), parcelVanInboundRepository(),
                    getWaypointPhotosUseCase(), multiPieceShipmentUseCaseImpl()));
        }

        private ScanStampViewModel scanStampViewModel() {
            return new ScanStampViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
        }

        /**
         * New on every call. postcodeSequencingViewModel and scanInteractorImpl each hold a
         * separate ScanUseCase over the same ScanRepository provider.
         */
        private ScanUseCase scanUseCase() {
            return new ScanUseCase((ScanRepository) provideScanRepositoryProvider.get(),
                    (ThreadExecutor) bindThreadExecutorProvider.get(), (PostExecutionThread) providePostExecutionThreadProvider.get());
        }

        /**
         * Reads the same ScanRepository provider as ScanUseCase but takes no executor or
         * post-execution thread.
         */
        private ScanV2UseCaseImpl scanV2UseCaseImpl() {
            return new ScanV2UseCaseImpl((ScanRepository) provideScanRepositoryProvider.get());
        }
    }
}
