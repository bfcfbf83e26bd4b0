package weldadex.swiftninja.mvvm.dataDownload;

import com.google.gson.Gson;

import app.prefs.PrefsStore;

import bus.EventBus;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.AttemptScenarioRepository;
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.DpZoneRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.repository.IExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository;
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDriverInfoUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase;

/**
 * Sets the 27 dependency fields of a DataDownloadService that already exists. Each field has its
 * own static inject method, so one dependency can be assigned without the rest. injectMembers
 * assigns all of them in constructor order.
 */
public final class DataDownloadService_MembersInjector implements wd.a_2<DataDownloadService> {
    /**
     * Despite its name, this supplier yields a PrefsStore. The NVSharedPreferencesRepository comes
     * from nvSharedPrefProvider.
     */
    private final a_2<PrefsStore> mSharedPreferencesRepositoryProvider;

    private final a_2<NVSharedPreferencesRepository> nvSharedPrefProvider;

    private final a_2<DSApi> dsApiProvider;

    private final a_2<EventBus> busProvider;

    private final a_2<NVRoomDatabase> nvRoomDatabaseProvider;

    /**
     * This supplier is typed by the domain interface IWaypointRepository, so the service sees only
     * that interface and never a concrete class.
     */
    private final a_2<IWaypointRepository> waypointRepositoryProvider;

    private final a_2<RouteRepository> routeRepositoryProvider;

    private final a_2<RouteSettingRepository> routeSettingRepositoryProvider;

    private final a_2<JobRepository> jobRepositoryProvider;

    private final a_2<ParcelRepository> parcelRepositoryProvider;

    private final a_2<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider;

    private final a_2<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

    private final a_2<AnalyticsHelper> analyticsHelperProvider;

    private final a_2<Gson> gsonProvider;

    private final a_2<GetDriverInfoUseCase> getDriverInfoUseCaseProvider;

    private final a_2<FailureReasonRepository> failureReasonRepositoryProvider;

    private final a_2<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider;

    private final a_2<DpZoneRepository> dpZoneRepositoryProvider;

    private final a_2<DPJobRepository> dpJobRepositoryProvider;

    private final a_2<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider;

    private final a_2<GetParcelUseCase> parcelUseCaseProvider;

    private final a_2<AttemptScenarioRepository> attemptScenarioRepositoryProvider;

    private final a_2<CallToActionRepository> callToActionRepositoryProvider;

    private final a_2<PodRepository> podRepositoryProvider;

    /**
     * These last three suppliers are also typed by domain interfaces. Any implementation of
     * IParcelGroupTrackingIdRepository, IParcelGroupRepository or IExtraDetailRepository can be
     * bound here without changing this class.
     */
    private final a_2<IParcelGroupTrackingIdRepository> parcelGroupTrackingIdRepositoryProvider;

    private final a_2<IParcelGroupRepository> parcelGroupRepositoryProvider;

    private final a_2<IExtraDetailRepository> extraDetailRepositoryProvider;

    /**
     * Every parameter has a distinct type argument, so swapping two of them fails to compile
     * instead of wiring the wrong dependency. No argument is checked here; a null supplier only
     * shows up as a NullPointerException inside injectMembers.
     */
    public DataDownloadService_MembersInjector(
            a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
            a_2<NVSharedPreferencesRepository> nvSharedPrefProvider,
            a_2<DSApi> dsApiProvider,
            a_2<EventBus> busProvider,
            a_2<NVRoomDatabase> nvRoomDatabaseProvider,
            a_2<IWaypointRepository> waypointRepositoryProvider,
            a_2<RouteRepository> routeRepositoryProvider,
            a_2<RouteSettingRepository> routeSettingRepositoryProvider,
            a_2<JobRepository> jobRepositoryProvider,
            a_2<ParcelRepository> parcelRepositoryProvider,
            a_2<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider,
            a_2<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
            a_2<AnalyticsHelper> analyticsHelperProvider,
            a_2<Gson> gsonProvider,
            a_2<GetDriverInfoUseCase> getDriverInfoUseCaseProvider,
            a_2<FailureReasonRepository> failureReasonRepositoryProvider,
            a_2<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider,
            a_2<DpZoneRepository> dpZoneRepositoryProvider,
            a_2<DPJobRepository> dpJobRepositoryProvider,
            a_2<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider,
            a_2<GetParcelUseCase> parcelUseCaseProvider,
            a_2<AttemptScenarioRepository> attemptScenarioRepositoryProvider,
            a_2<CallToActionRepository> callToActionRepositoryProvider,
            a_2<PodRepository> podRepositoryProvider,
            a_2<IParcelGroupTrackingIdRepository> parcelGroupTrackingIdRepositoryProvider,
            a_2<IParcelGroupRepository> parcelGroupRepositoryProvider,
            a_2<IExtraDetailRepository> extraDetailRepositoryProvider) {
        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
        this.nvSharedPrefProvider = nvSharedPrefProvider;
        this.dsApiProvider = dsApiProvider;
        this.busProvider = busProvider;
        this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
        this.waypointRepositoryProvider = waypointRepositoryProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.routeSettingRepositoryProvider = routeSettingRepositoryProvider;
        this.jobRepositoryProvider = jobRepositoryProvider;
        this.parcelRepositoryProvider = parcelRepositoryProvider;
        this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
        this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.gsonProvider = gsonProvider;
        this.getDriverInfoUseCaseProvider = getDriverInfoUseCaseProvider;
        this.failureReasonRepositoryProvider = failureReasonRepositoryProvider;
        this.failureReasonRequirementRepositoryProvider = failureReasonRequirementRepositoryProvider;
        this.dpZoneRepositoryProvider = dpZoneRepositoryProvider;
        this.dpJobRepositoryProvider = dpJobRepositoryProvider;
        this.multiPieceShipmentRepositoryProvider = multiPieceShipmentRepositoryProvider;
        this.parcelUseCaseProvider = parcelUseCaseProvider;
        this.attemptScenarioRepositoryProvider = attemptScenarioRepositoryProvider;
        this.callToActionRepositoryProvider = callToActionRepositoryProvider;
        this.podRepositoryProvider = podRepositoryProvider;
        this.parcelGroupTrackingIdRepositoryProvider = parcelGroupTrackingIdRepositoryProvider;
        this.parcelGroupRepositoryProvider = parcelGroupRepositoryProvider;
        this.extraDetailRepositoryProvider = extraDetailRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor. Its 27 parameters must stay in the same order as the
     * constructor's.
     */
    public static wd.a_2<DataDownloadService> create(
            a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
            a_2<NVSharedPreferencesRepository> nvSharedPrefProvider,
            a_2<DSApi> dsApiProvider,
            a_2<EventBus> busProvider,
            a_2<NVRoomDatabase> nvRoomDatabaseProvider,
            a_2<IWaypointRepository> waypointRepositoryProvider,
            a_2<RouteRepository> routeRepositoryProvider,
            a_2<RouteSettingRepository> routeSettingRepositoryProvider,
            a_2<JobRepository> jobRepositoryProvider,
            a_2<ParcelRepository> parcelRepositoryProvider,
            a_2<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider,
            a_2<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
            a_2<AnalyticsHelper> analyticsHelperProvider, a_2<Gson> gsonProvider,
            a_2<GetDriverInfoUseCase> getDriverInfoUseCaseProvider,
            a_2<FailureReasonRepository> failureReasonRepositoryProvider,
            a_2<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider,
            a_2<DpZoneRepository> dpZoneRepositoryProvider,
            a_2<DPJobRepository> dpJobRepositoryProvider,
            a_2<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider,
            a_2<GetParcelUseCase> parcelUseCaseProvider,
            a_2<AttemptScenarioRepository> attemptScenarioRepositoryProvider,
            a_2<CallToActionRepository> callToActionRepositoryProvider,
            a_2<PodRepository> podRepositoryProvider,
            a_2<IParcelGroupTrackingIdRepository> parcelGroupTrackingIdRepositoryProvider,
            a_2<IParcelGroupRepository> parcelGroupRepositoryProvider,
            a_2<IExtraDetailRepository> extraDetailRepositoryProvider) {
        return new DataDownloadService_MembersInjector(
                mSharedPreferencesRepositoryProvider,
                nvSharedPrefProvider,
                dsApiProvider,
                busProvider,
                nvRoomDatabaseProvider,
                waypointRepositoryProvider,
                routeRepositoryProvider,
                routeSettingRepositoryProvider,
                jobRepositoryProvider,
                parcelRepositoryProvider,
                parcelVanInboundRepositoryProvider,
                lockedDeliveryJobRepositoryProvider,
                analyticsHelperProvider,
                gsonProvider,
                getDriverInfoUseCaseProvider,
                failureReasonRepositoryProvider,
                failureReasonRequirementRepositoryProvider,
                dpZoneRepositoryProvider,
                dpJobRepositoryProvider,
                multiPieceShipmentRepositoryProvider,
                parcelUseCaseProvider,
                attemptScenarioRepositoryProvider,
                callToActionRepositoryProvider,
                podRepositoryProvider,
                parcelGroupTrackingIdRepositoryProvider,
                parcelGroupRepositoryProvider,
                extraDetailRepositoryProvider);
    }

    /**
     * Each static injector below writes exactly one field, with no null check and no other effect.
     * Every target field on DataDownloadService must stay non-private for these assignments to
     * compile.
     */
    public static void injectAnalyticsHelper(DataDownloadService instance,
            AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    public static void injectAttemptScenarioRepository(DataDownloadService instance,
            AttemptScenarioRepository attemptScenarioRepository) {
        instance.attemptScenarioRepository = attemptScenarioRepository;
    }

    public static void injectBus(DataDownloadService instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectCallToActionRepository(DataDownloadService instance,
            CallToActionRepository callToActionRepository) {
        instance.callToActionRepository = callToActionRepository;
    }

    public static void injectDpJobRepository(DataDownloadService instance,
            DPJobRepository dpJobRepository) {
        instance.dpJobRepository = dpJobRepository;
    }

    public static void injectDpZoneRepository(DataDownloadService instance,
            DpZoneRepository dpZoneRepository) {
        instance.dpZoneRepository = dpZoneRepository;
    }

    public static void injectDsApi(DataDownloadService instance, DSApi dsApi) {
        instance.dsApi = dsApi;
    }

    public static void injectExtraDetailRepository(DataDownloadService instance,
            IExtraDetailRepository extraDetailRepository) {
        instance.extraDetailRepository = extraDetailRepository;
    }

    public static void injectFailureReasonRepository(DataDownloadService instance,
            FailureReasonRepository failureReasonRepository) {
        instance.failureReasonRepository = failureReasonRepository;
    }

    public static void injectFailureReasonRequirementRepository(DataDownloadService instance,
            FailureReasonRequirementRepository failureReasonRequirementRepository) {
        instance.failureReasonRequirementRepository = failureReasonRequirementRepository;
    }

    public static void injectGetDriverInfoUseCase(DataDownloadService instance,
            GetDriverInfoUseCase getDriverInfoUseCase) {
        instance.getDriverInfoUseCase = getDriverInfoUseCase;
    }

    public static void injectGson(DataDownloadService instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectJobRepository(DataDownloadService instance,
            JobRepository jobRepository) {
        instance.jobRepository = jobRepository;
    }

    public static void injectLockedDeliveryJobRepository(DataDownloadService instance,
            LockedDeliveryJobRepository lockedDeliveryJobRepository) {
        instance.lockedDeliveryJobRepository = lockedDeliveryJobRepository;
    }

    /**
     * This sets the mSharedPreferencesRepository field from a PrefsStore. It is a separate field
     * from the NVSharedPreferencesRepository set by injectNvSharedPref.
     */
    public static void injectMSharedPreferencesRepository(DataDownloadService instance,
            PrefsStore mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    public static void injectMultiPieceShipmentRepository(DataDownloadService instance,
            MultiPieceShipmentRepository multiPieceShipmentRepository) {
        instance.multiPieceShipmentRepository = multiPieceShipmentRepository;
    }

    public static void injectNvRoomDatabase(DataDownloadService instance,
            NVRoomDatabase nvRoomDatabase) {
        instance.nvRoomDatabase = nvRoomDatabase;
    }

    public static void injectNvSharedPref(DataDownloadService instance,
            NVSharedPreferencesRepository nvSharedPref) {
        instance.nvSharedPref = nvSharedPref;
    }

    public static void injectParcelGroupRepository(DataDownloadService instance,
            IParcelGroupRepository parcelGroupRepository) {
        instance.parcelGroupRepository = parcelGroupRepository;
    }

    public static void injectParcelGroupTrackingIdRepository(DataDownloadService instance,
            IParcelGroupTrackingIdRepository parcelGroupTrackingIdRepository) {
        instance.parcelGroupTrackingIdRepository = parcelGroupTrackingIdRepository;
    }

    public static void injectParcelRepository(DataDownloadService instance,
            ParcelRepository parcelRepository) {
        instance.parcelRepository = parcelRepository;
    }

    public static void injectParcelUseCase(DataDownloadService instance,
            GetParcelUseCase parcelUseCase) {
        instance.parcelUseCase = parcelUseCase;
    }

    public static void injectParcelVanInboundRepository(DataDownloadService instance,
            ParcelVanInboundRepository parcelVanInboundRepository) {
        instance.parcelVanInboundRepository = parcelVanInboundRepository;
    }

    public static void injectPodRepository(DataDownloadService instance,
            PodRepository podRepository) {
        instance.podRepository = podRepository;
    }

    public static void injectRouteRepository(DataDownloadService instance,
            RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }

    public static void injectRouteSettingRepository(DataDownloadService instance,
            RouteSettingRepository routeSettingRepository) {
        instance.routeSettingRepository = routeSettingRepository;
    }

    public static void injectWaypointRepository(DataDownloadService instance,
            IWaypointRepository waypointRepository) {
        instance.waypointRepository = waypointRepository;
    }

    /**
     * Calls get() once per dependency for this instance, so every injection makes 27 lookups.
     * Whether two separately injected services share the same objects depends only on what each
     * supplier returns.
     */
    @Override
    public void injectMembers(DataDownloadService instance) {
        // If any get() throws partway through, the fields assigned above it stay set and those
        // below keep whatever they held before.
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
        injectNvSharedPref(instance, nvSharedPrefProvider.get());
        injectDsApi(instance, dsApiProvider.get());
        injectBus(instance, busProvider.get());
        injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
        injectWaypointRepository(instance, waypointRepositoryProvider.get());
        injectRouteRepository(instance, routeRepositoryProvider.get());
        injectRouteSettingRepository(instance, routeSettingRepositoryProvider.get());
        injectJobRepository(instance, jobRepositoryProvider.get());
        injectParcelRepository(instance, parcelRepositoryProvider.get());
        injectParcelVanInboundRepository(instance, parcelVanInboundRepositoryProvider.get());
        injectLockedDeliveryJobRepository(instance, lockedDeliveryJobRepositoryProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        // Gson is supplied from outside rather than built here, so its serialization settings are
        // whatever the supplier's instance carries.
        injectGson(instance, gsonProvider.get());
        injectGetDriverInfoUseCase(instance, getDriverInfoUseCaseProvider.get());
        injectFailureReasonRepository(instance, failureReasonRepositoryProvider.get());
        injectFailureReasonRequirementRepository(instance,
                failureReasonRequirementRepositoryProvider.get());
        injectDpZoneRepository(instance, dpZoneRepositoryProvider.get());
        injectDpJobRepository(instance, dpJobRepositoryProvider.get());
        injectMultiPieceShipmentRepository(instance, multiPieceShipmentRepositoryProvider.get());
        injectParcelUseCase(instance, parcelUseCaseProvider.get());
        injectAttemptScenarioRepository(instance, attemptScenarioRepositoryProvider.get());
        injectCallToActionRepository(instance, callToActionRepositoryProvider.get());
        injectPodRepository(instance, podRepositoryProvider.get());
        injectParcelGroupTrackingIdRepository(instance,
                parcelGroupTrackingIdRepositoryProvider.get());
        injectParcelGroupRepository(instance, parcelGroupRepositoryProvider.get());
        injectExtraDetailRepository(instance, extraDetailRepositoryProvider.get());
    }
}
