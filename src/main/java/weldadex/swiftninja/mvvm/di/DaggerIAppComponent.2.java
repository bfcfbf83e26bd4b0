package weldadex.swiftninja.mvvm.di;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.objectbox.BoxStore;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DriverInfoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.HandoverPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository;
import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MyEarningRepositoryImpl;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteWaypointsSequenceRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.InboxMessageUseCase;
import weldadex.swiftninja.core.mvvm.repository.DeliveryWindowPredictionRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.interactors.impl.DeliverySettingsInteractorImpl;
import weldadex.swiftninja.interactors.impl.DeliverySettingsInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.DistributionPointFailureReasonInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl;
import weldadex.swiftninja.interactors.impl.FailureReasonInteractorImpl_Factory;
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl;
import weldadex.swiftninja.interactors.impl.HomeInteractorImpl_Factory;
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository;
import weldadex.swiftninja.mvvm.data.repository.PostcodeBucketRepository;
import weldadex.swiftninja.mvvm.domain.usecase.DensityChangeUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.DpJobUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.EarningHistoryUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.EditSequenceV2UseCaseImpl;
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelByTrackingIdUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GroupByPostcodeUseCase;
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader;
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentViewModel;
import weldadex.swiftninja.mvvm.ui.dev.DevMenuViewModel;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningItemTransformer;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningTransformerID;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failedparcelslist.FailedParcelsListViewModel;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.DeliveryScanUseCase;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import dagger.internal.Provider;
import bus.EventBus;

/**
 * Holds the object graph that builds the app's repositories, use cases, interactors and view
 * models from a fixed set of providers.
 */
public final class DaggerIAppComponent {

  /**
   * Every factory method below builds a new object on each call with the new operator; only what a
   * provider's get() returns can be shared between callers.
   */
  private static final class IAppComponentImpl implements  IAppComponent {
    /**
     * Each provider is stored untyped, so every get() result is cast at the point of use. A
     * provider that returns the wrong type fails with ClassCastException only when a method that
     * reads it runs. A field left unassigned is null and fails with NullPointerException on first
     * use.
     */
    private Provider bindThreadExecutorProvider;
    private Provider provideFcmServiceTokenUploaderProvider;
    private Provider getBusProvider;
    private Provider providePostExecutionThreadProvider;
    private Provider providesDriveDatabaseProvider;
    private Provider provideObjectBoxStoreProvider;
    private Provider providesAppExecutorsProvider;
    private Provider provideGsonProvider;
    private Provider provideDsApiProvider;
    private Provider provideParcelPhotoRepositoryProvider;
    private Provider provideParcelRepositoryProvider;
    private Provider provideJobRepositoryProvider;
    private Provider provideScanRepositoryProvider;
    private Provider provideNVSharedPreferencesRepositoryProvider;
    /**
     * This field supplies the DwsApi instance. Changing what it returns affects both
     * editSequenceV2UseCaseImpl and groupByPostcodeUseCase.
     */
    private Provider provideCttApiProvider;
    private Provider providePostalCodeAddressRepositoryProvider;
    private Provider provideWaypointSessionDataRepositoryProvider;
    private Provider provideDeliveryWindowPredictionRepositoryProvider;
    private Provider providePostcodebucketsRepositoryProvider;
    private Provider provideRouteRepositoryProvider;
    private Provider messageTemplateRepositoryProvider;
    private Provider provideWaypointPhotoRepositoryProvider;
    private Provider provideRouteWaypointsSequenceRepositoryProvider;
    private Provider provideDriverInfoRepositoryProvider;
    private Provider provideFailureReasonRepositoryProvider;
    private Provider provideFailureReasonRequirementRepositoryProvider;
    private Provider provideInboxMessageRepositoryProvider;
    private Provider provideDpZoneRepositoryProvider;
    private Provider provideHandoverPhotoRepositoryProvider;
    private Provider provideMultiPieceShipmentRepositoryProvider;
    private Provider provideDPJobRepositoryProvider;
    private Provider provideMyEarningRepositoryProvider;
    private Provider provideLockedDeliveryJobRepositoryProvider;

    /**
     * The second map passed is always empty, so only the class-keyed factories from the first map
     * take part in dispatch.
     */
    private DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Java evaluates the arguments left to right, so the providers are read in the listed order.
     * If one throws, the later ones are never read.
     */
    private DriverSuspensionUseCaseImpl driverSuspensionUseCaseImpl() {
      return new DriverSuspensionUseCaseImpl((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),(DSApi) provideDsApiProvider.get(),(Gson) provideGsonProvider.get());
    }

    /**
     * waypointRepository() is called fresh here, so this use case does not share a repository
     * object with any other consumer built in this class.
     */
    private EditSequenceV2UseCaseImpl editSequenceV2UseCaseImpl() {
      return new EditSequenceV2UseCaseImpl(waypointRepository(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),(RouteWaypointsSequenceRepository) provideRouteWaypointsSequenceRepositoryProvider.get(),(DwsApi) provideCttApiProvider.get(),(EventBus) getBusProvider.get());
    }

    /**
     * Job use cases take the ThreadExecutor and PostExecutionThread as a pair. Swapping or
     * dropping one changes the thread that runs the work or receives the result.
     */
    private GetJobsUseCase getJobsUseCase() {
      return new GetJobsUseCase((JobRepository) provideJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private DeliveryScanUseCase deliveryScanUseCase() {
      return new DeliveryScanUseCase((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),parcelVanInboundRepository(),(LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get(),(RouteRepository) provideRouteRepositoryProvider.get(),(ScanRepository) provideScanRepositoryProvider.get(),(MultiPieceShipmentRepository) provideMultiPieceShipmentRepositoryProvider.get());
    }

    /**
     * The interactor is first built through its constructor and then passed to
     * injectDeliverySettingsInteractorImpl, so fields set by that step are not yet set while the
     * constructor runs.
     */
    private DeliverySettingsInteractorImpl deliverySettingsInteractorImpl() {
      // multiPieceShipmentUseCaseImpl() yields a new use case per interactor. The repositories
      // come from providers and may be shared.
      return injectDeliverySettingsInteractorImpl(DeliverySettingsInteractorImpl_Factory.newInstance((AppExecutors) providesAppExecutorsProvider.get(), (EventBus) getBusProvider.get(), (JobRepository) provideJobRepositoryProvider.get(), (ParcelRepository) provideParcelRepositoryProvider.get(), multiPieceShipmentUseCaseImpl(), (NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get()));
    }

    private DevMenuViewModel devMenuViewModel() {
      return new DevMenuViewModel((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    /**
     * Each nested use case call (failure reasons, parcels, waypoints, photos) builds its own
     * instance for this interactor alone.
     */
    private DistributionPointFailureReasonInteractorImpl distributionPointFailureReasonInteractorImpl() {
      return injectDistributionPointFailureReasonInteractorImpl(DistributionPointFailureReasonInteractorImpl_Factory.newInstance(getFailureReasonsUseCase(), getParcelsUseCase(), waypointUseCase(), (ParcelRepository) provideParcelRepositoryProvider.get(), getWaypointPhotosUseCase()));
    }

    private FailedParcelsListViewModel failedParcelsListViewModel() {
      return new FailedParcelsListViewModel(waypointRepository(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),scanV2UseCaseImpl(),(ScanRepository) provideScanRepositoryProvider.get());
    }

    /**
     * Nine dependencies are built or fetched before construction, and any that fails aborts the
     * whole build. Members are injected only after the constructor returns.
     */
    private FailureReasonInteractorImpl failureReasonInteractorImpl() {
      return injectFailureReasonInteractorImpl(FailureReasonInteractorImpl_Factory.newInstance(getFailureReasonsUseCase(),getJobUseCase(),getJobsUseCase(),getParcelUseCase(),waypointUseCase(),(ParcelRepository) provideParcelRepositoryProvider.get(),(JobRepository) provideJobRepositoryProvider.get(),(ScanRepository) provideScanRepositoryProvider.get(),(FailureReasonRequirementRepository) provideFailureReasonRequirementRepositoryProvider.get()));
    }

    private GroupByPostcodeUseCase groupByPostcodeUseCase() {
      return new GroupByPostcodeUseCase(postcodeSequenceModelTransformer(),(DwsApi) provideCttApiProvider.get(),(PostalCodeAddressRepository) providePostalCodeAddressRepositoryProvider.get(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),(WaypointSessionDataRepository) provideWaypointSessionDataRepositoryProvider.get(),(DeliveryWindowPredictionRepository) provideDeliveryWindowPredictionRepositoryProvider.get(),(PostcodeBucketRepository) providePostcodebucketsRepositoryProvider.get());
    }

    /**
     * The provider must return a MyEarningRepositoryImpl or a subclass, because the cast names the
     * concrete class rather than an interface.
     */
    private EarningHistoryUseCase earningHistoryUseCase() {
      return new EarningHistoryUseCase((MyEarningRepositoryImpl) provideMyEarningRepositoryProvider.get(),earningItemTransformer());
    }

    private GetJobUseCase getJobUseCase() {
      return new GetJobUseCase((JobRepository) provideJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    /**
     * Reads the same earnings provider as earningHistoryUseCase. Any sharing of state between the
     * two depends on that provider.
     */
    private DensityChangeUseCase densityChangeUseCase() {
      return new DensityChangeUseCase((MyEarningRepositoryImpl) provideMyEarningRepositoryProvider.get());
    }

    private GetFailureReasonsUseCase getFailureReasonsUseCase() {
      return new GetFailureReasonsUseCase((FailureReasonRepository) provideFailureReasonRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private DpJobUseCase dpJobUseCase() {
      return new DpJobUseCase((DPJobRepository) provideDPJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    /**
     * The Room database, the ObjectBox store and the preferences all come from providers. This
     * repository object itself is new per call.
     */
    private ExtraDetailRepository extraDetailRepository() {
      return new ExtraDetailRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),(BoxStore) provideObjectBoxStoreProvider.get(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    private HandoversUseCase handoversUseCase() {
      return new HandoversUseCase(handoverRepository(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetParcelPhotosUseCase getParcelPhotosUseCase() {
      return new GetParcelPhotosUseCase((ParcelPhotoRepository) provideParcelPhotoRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetParcelByTrackingIdUseCase getParcelByTrackingIdUseCase() {
      return new GetParcelByTrackingIdUseCase((ParcelRepository) provideParcelRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private FcmTokenRegistrationUtil fcmTokenRegistrationUtil() {
      return new FcmTokenRegistrationUtil((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),(FcmServiceTokenUploader) provideFcmServiceTokenUploaderProvider.get());
    }

    private GalleryStylePhotoAttachmentViewModel galleryStylePhotoAttachmentViewModel() {
      return new GalleryStylePhotoAttachmentViewModel(getWaypointPhotosUseCase(),getParcelPhotosUseCase(),waypointRepository(),handoverPhotoUseCase(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),submitPodUseCaseImpl());
    }

    private InboxMessageUseCase inboxMessageUseCase() {
      return new InboxMessageUseCase((InboxMessageRepository) provideInboxMessageRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetParcelsUseCase getParcelsUseCase() {
      return new GetParcelsUseCase((ParcelRepository) provideParcelRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetParcelUseCase getParcelUseCase() {
      return new GetParcelUseCase((ParcelRepository) provideParcelRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetWaypointPhotosUseCase getWaypointPhotosUseCase() {
      return new GetWaypointPhotosUseCase((WaypointPhotoRepository) provideWaypointPhotoRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetMessageTemplatesUseCase getMessageTemplatesUseCase() {
      return new GetMessageTemplatesUseCase((MessageTemplateRepository) messageTemplateRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    /**
     * Each transformer calls densityChangeUseCase() itself, so an EarningItemTransformer and an
     * EarningTransformerID never hold the same DensityChangeUseCase object.
     */
    private EarningItemTransformer earningItemTransformer() {
      return new EarningItemTransformer((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),densityChangeUseCase());
    }

    /**
     * Built the same way as earningItemTransformer, from the same two inputs.
     */
    private EarningTransformerID earningTransformerID() {
      return new EarningTransformerID((NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get(),densityChangeUseCase());
    }

    private HandoverPhotoUseCase handoverPhotoUseCase() {
      return new HandoverPhotoUseCase((HandoverPhotoRepository) provideHandoverPhotoRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetDriverInfoUseCase getDriverInfoUseCase() {
      return new GetDriverInfoUseCase((DriverInfoRepository) provideDriverInfoRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetLockedDeliveryJobUseCase getLockedDeliveryJobUseCase() {
      return new GetLockedDeliveryJobUseCase((LockedDeliveryJobRepository) provideLockedDeliveryJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetDpJobsUseCase getDpJobsUseCase() {
      return new GetDpJobsUseCase(waypointRepository(),(DPJobRepository) provideDPJobRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    private GetDpZonesUseCase getDpZonesUseCase() {
      return new GetDpZonesUseCase((DpZoneRepository) provideDpZoneRepositoryProvider.get(),(ThreadExecutor) bindThreadExecutorProvider.get(),(PostExecutionThread) providePostExecutionThreadProvider.get());
    }

    /**
     * Returns a new HandoverRepository on every call. handoversUseCase and homeInteractorImpl
     * therefore each receive their own instance over the same database, store and preferences.
     */
    private HandoverRepository handoverRepository() {
      return new HandoverRepository((NVRoomDatabase) providesDriveDatabaseProvider.get(),(BoxStore) provideObjectBoxStoreProvider.get(),(NVSharedPreferencesRepository) provideNVSharedPreferencesRepositoryProvider.get());
    }

    /**
     * Built through the factory and then member-injected, the same two steps used by the other
     * interactors.
     */
    private HomeInteractorImpl homeInteractorImpl() {
      return injectHomeInteractorImpl(HomeInteractorImpl_Factory.newInstance(routesUseCase(), handoverRepository(), surveyUseCase()));
    }
  }
}
