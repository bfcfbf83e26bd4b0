/*
 * Supplies a DataDownloadService with 27 dependencies for Dagger: preference stores, the DSApi
 * client, an RxBus, the Room database, Gson, two use cases and a set of route, job, parcel and
 * related repositories. The constructor keeps one provider per dependency. injectMembers later
 * reads each provider once and writes the result straight into the service's field through a
 * matching static setter. The setters appear in alphabetical order, but assignment follows the
 * constructor's order, and that order decides which fields are already set if a provider fails
 * partway.
 */
package weldadex.swiftninja.mvvm.dataDownload;

import dagger.MembersInjector;
import com.google.gson.Gson;

import app.prefs.PrefsStore;

import weldadex.swiftninja.mvvm.bus.RxBus;

import javax.inject.Provider;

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

public final class DataDownloadService_MembersInjector implements MembersInjector<DataDownloadService> {
    /**
     * Holds a PrefsStore provider despite the SharedPreferencesRepository wording. It is separate
     * from nvSharedPrefProvider, which supplies an NVSharedPreferencesRepository, and both values
     * are injected.
     */
    private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

    private final Provider<NVSharedPreferencesRepository> nvSharedPrefProvider;

    /**
     * Supplies the DSApi client; like every provider here it is read only inside injectMembers.
     */
    private final Provider<DSApi> dsApiProvider;

    /**
     * Provider for the RxBus that ends up in the service's bus field.
     */
    private final Provider<RxBus> busProvider;

    private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;

    /**
     * Typed by the IWaypointRepository interface, as are the parcel-group, parcel-group
     * tracking-id and extra-detail providers; the service receives whatever implementation these
     * providers return.
     */
    private final Provider<IWaypointRepository> waypointRepositoryProvider;

    private final Provider<RouteRepository> routeRepositoryProvider;

    private final Provider<RouteSettingRepository> routeSettingRepositoryProvider;

    private final Provider<JobRepository> jobRepositoryProvider;

    private final Provider<ParcelRepository> parcelRepositoryProvider;

    private final Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider;

    private final Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    /**
     * Supplies the Gson instance stored on the service; this class itself never parses anything
     * with it.
     */
    private final Provider<Gson> gsonProvider;

    /**
     * One of two use-case providers; the other, parcelUseCaseProvider, feeds a field named
     * parcelUseCase that holds a GetParcelUseCase.
     */
    private final Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider;

    private final Provider<FailureReasonRepository> failureReasonRepositoryProvider;

    private final Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider;

    private final Provider<DpZoneRepository> dpZoneRepositoryProvider;

    private final Provider<DPJobRepository> dpJobRepositoryProvider;

    private final Provider<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider;

    private final Provider<GetParcelUseCase> parcelUseCaseProvider;

    private final Provider<AttemptScenarioRepository> attemptScenarioRepositoryProvider;

    private final Provider<CallToActionRepository> callToActionRepositoryProvider;

    private final Provider<PodRepository> podRepositoryProvider;

    private final Provider<IParcelGroupTrackingIdRepository> parcelGroupTrackingIdRepositoryProvider;

    private final Provider<IParcelGroupRepository> parcelGroupRepositoryProvider;

    /**
     * Last provider declared, and the last one read by injectMembers.
     */
    private final Provider<IExtraDetailRepository> extraDetailRepositoryProvider;

    /**
     * Stores the 27 providers without calling any of them, so no dependency is obtained until
     * injectMembers runs. Every parameter has a distinct generic type, so a misordered call does
     * not compile.
     */
    public DataDownloadService_MembersInjector(
            Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
            Provider<NVSharedPreferencesRepository> nvSharedPrefProvider,
            Provider<DSApi> dsApiProvider,
            Provider<RxBus> busProvider,
            Provider<NVRoomDatabase> nvRoomDatabaseProvider,
            Provider<IWaypointRepository> waypointRepositoryProvider,
            Provider<RouteRepository> routeRepositoryProvider,
            Provider<RouteSettingRepository> routeSettingRepositoryProvider,
            Provider<JobRepository> jobRepositoryProvider,
            Provider<ParcelRepository> parcelRepositoryProvider,
            Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider,
            Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<Gson> gsonProvider,
            Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider,
            Provider<FailureReasonRepository> failureReasonRepositoryProvider,
            Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider,
            Provider<DpZoneRepository> dpZoneRepositoryProvider,
            Provider<DPJobRepository> dpJobRepositoryProvider,
            Provider<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider,
            Provider<GetParcelUseCase> parcelUseCaseProvider,
            Provider<AttemptScenarioRepository> attemptScenarioRepositoryProvider,
            Provider<CallToActionRepository> callToActionRepositoryProvider,
            Provider<PodRepository> podRepositoryProvider,
            Provider<IParcelGroupTrackingIdRepository> parcelGroupTrackingIdRepositoryProvider,
            Provider<IParcelGroupRepository> parcelGroupRepositoryProvider,
            Provider<IExtraDetailRepository> extraDetailRepositoryProvider) {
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
     * Static wrapper around the constructor, with the same 27 parameters in the same order.
     */
    public static MembersInjector<DataDownloadService> create(
            Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
            Provider<NVSharedPreferencesRepository> nvSharedPrefProvider,
            Provider<DSApi> dsApiProvider,
            Provider<RxBus> busProvider,
            Provider<NVRoomDatabase> nvRoomDatabaseProvider,
            Provider<IWaypointRepository> waypointRepositoryProvider,
            Provider<RouteRepository> routeRepositoryProvider,
            Provider<RouteSettingRepository> routeSettingRepositoryProvider,
            Provider<JobRepository> jobRepositoryProvider,
            Provider<ParcelRepository> parcelRepositoryProvider,
            Provider<ParcelVanInboundRepository> parcelVanInboundRepositoryProvider,
            Provider<LockedDeliveryJobRepository> lockedDeliveryJobRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Gson> gsonProvider,
            Provider<GetDriverInfoUseCase> getDriverInfoUseCaseProvider,
            Provider<FailureReasonRepository> failureReasonRepositoryProvider,
            Provider<FailureReasonRequirementRepository> failureReasonRequirementRepositoryProvider,
            Provider<DpZoneRepository> dpZoneRepositoryProvider,
            Provider<DPJobRepository> dpJobRepositoryProvider,
            Provider<MultiPieceShipmentRepository> multiPieceShipmentRepositoryProvider,
            Provider<GetParcelUseCase> parcelUseCaseProvider,
            Provider<AttemptScenarioRepository> attemptScenarioRepositoryProvider,
            Provider<CallToActionRepository> callToActionRepositoryProvider,
            Provider<PodRepository> podRepositoryProvider,
            Provider<IParcelGroupTrackingIdRepository> parcelGroupTrackingIdRepositoryProvider,
            Provider<IParcelGroupRepository> parcelGroupRepositoryProvider,
            Provider<IExtraDetailRepository> extraDetailRepositoryProvider) {
        // Arguments are forwarded one to one. Adding a dependency therefore means changing the
        // field list, the constructor, this method, a new setter and injectMembers together.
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
     * Thirteenth assignment in injectMembers, fed by analyticsHelperProvider. Like every setter
     * here it does no null check: a null helper is stored as is, and a null service throws
     * NullPointerException.
     */
    public static void injectAnalyticsHelper(DataDownloadService instance,
            AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }

    /**
     * Twenty-second step of injectMembers, after the parcel use case and before the call-to-action
     * repository.
     */
    public static void injectAttemptScenarioRepository(DataDownloadService instance,
            AttemptScenarioRepository attemptScenarioRepository) {
        instance.attemptScenarioRepository = attemptScenarioRepository;
    }

    /**
     * Fourth step, with the RxBus from busProvider; being static, it lets a caller holding its own
     * bus set the field without a provider.
     */
    public static void injectBus(DataDownloadService instance, RxBus bus) {
        instance.bus = bus;
    }

    /**
     * Twenty-third step, reading callToActionRepositoryProvider; a later direct call to this
     * setter replaces whatever injectMembers stored.
     */
    public static void injectCallToActionRepository(DataDownloadService instance,
            CallToActionRepository callToActionRepository) {
        instance.callToActionRepository = callToActionRepository;
    }

    /**
     * Nineteenth step, run right after the dp-zone repository is set.
     */
    public static void injectDpJobRepository(DataDownloadService instance,
            DPJobRepository dpJobRepository) {
        instance.dpJobRepository = dpJobRepository;
    }

    /**
     * Eighteenth step, fed by dpZoneRepositoryProvider.
     */
    public static void injectDpZoneRepository(DataDownloadService instance,
            DpZoneRepository dpZoneRepository) {
        instance.dpZoneRepository = dpZoneRepository;
    }

    /**
     * Third step: the DSApi client is assigned after both preference stores and before the bus.
     */
    public static void injectDsApi(DataDownloadService instance, DSApi dsApi) {
        instance.dsApi = dsApi;
    }

    /**
     * Last of the 27 steps, so this field keeps its earlier value if any of the 26 providers
     * before it throws.
     */
    public static void injectExtraDetailRepository(DataDownloadService instance,
            IExtraDetailRepository extraDetailRepository) {
        instance.extraDetailRepository = extraDetailRepository;
    }

    /**
     * Sixteenth step, immediately followed by the failure-reason requirement repository.
     */
    public static void injectFailureReasonRepository(DataDownloadService instance,
            FailureReasonRepository failureReasonRepository) {
        instance.failureReasonRepository = failureReasonRepository;
    }

    /**
     * Seventeenth step; a separate repository type from FailureReasonRepository, with its own
     * provider.
     */
    public static void injectFailureReasonRequirementRepository(DataDownloadService instance,
            FailureReasonRequirementRepository failureReasonRequirementRepository) {
        instance.failureReasonRequirementRepository = failureReasonRequirementRepository;
    }

    /**
     * Fifteenth step, assigning the GetDriverInfoUseCase from getDriverInfoUseCaseProvider.
     */
    public static void injectGetDriverInfoUseCase(DataDownloadService instance,
            GetDriverInfoUseCase getDriverInfoUseCase) {
        instance.getDriverInfoUseCase = getDriverInfoUseCase;
    }

    /**
     * Fourteenth step, fed by gsonProvider.
     */
    public static void injectGson(DataDownloadService instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Ninth step, set after the route and route-setting repositories.
     */
    public static void injectJobRepository(DataDownloadService instance,
            JobRepository jobRepository) {
        instance.jobRepository = jobRepository;
    }

    /**
     * Twelfth step, the last repository set before the analytics helper.
     */
    public static void injectLockedDeliveryJobRepository(DataDownloadService instance,
            LockedDeliveryJobRepository lockedDeliveryJobRepository) {
        instance.lockedDeliveryJobRepository = lockedDeliveryJobRepository;
    }

    /**
     * First step of injectMembers; if its provider fails, no field of the service is touched.
     */
    public static void injectMSharedPreferencesRepository(DataDownloadService instance,
            PrefsStore mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    /**
     * Twentieth step, fed by multiPieceShipmentRepositoryProvider.
     */
    public static void injectMultiPieceShipmentRepository(DataDownloadService instance,
            MultiPieceShipmentRepository multiPieceShipmentRepository) {
        instance.multiPieceShipmentRepository = multiPieceShipmentRepository;
    }

    /**
     * Fifth step; the Room database is assigned before any of the repositories that follow it.
     */
    public static void injectNvRoomDatabase(DataDownloadService instance,
            NVRoomDatabase nvRoomDatabase) {
        instance.nvRoomDatabase = nvRoomDatabase;
    }

    /**
     * Second step, storing the NVSharedPreferencesRepository next to the PrefsStore set first.
     */
    public static void injectNvSharedPref(DataDownloadService instance,
            NVSharedPreferencesRepository nvSharedPref) {
        instance.nvSharedPref = nvSharedPref;
    }

    /**
     * Twenty-sixth step, reading parcelGroupRepositoryProvider.
     */
    public static void injectParcelGroupRepository(DataDownloadService instance,
            IParcelGroupRepository parcelGroupRepository) {
        instance.parcelGroupRepository = parcelGroupRepository;
    }

    /**
     * Twenty-fifth step, run just before the parcel-group repository.
     */
    public static void injectParcelGroupTrackingIdRepository(DataDownloadService instance,
            IParcelGroupTrackingIdRepository parcelGroupTrackingIdRepository) {
        instance.parcelGroupTrackingIdRepository = parcelGroupTrackingIdRepository;
    }

    /**
     * Tenth step, fed by parcelRepositoryProvider.
     */
    public static void injectParcelRepository(DataDownloadService instance,
            ParcelRepository parcelRepository) {
        instance.parcelRepository = parcelRepository;
    }

    /**
     * Twenty-first step, placed between the multi-piece shipment and attempt-scenario
     * repositories.
     */
    public static void injectParcelUseCase(DataDownloadService instance,
            GetParcelUseCase parcelUseCase) {
        instance.parcelUseCase = parcelUseCase;
    }

    /**
     * Eleventh step, right after the parcel repository.
     */
    public static void injectParcelVanInboundRepository(DataDownloadService instance,
            ParcelVanInboundRepository parcelVanInboundRepository) {
        instance.parcelVanInboundRepository = parcelVanInboundRepository;
    }

    /**
     * Twenty-fourth step, fed by podRepositoryProvider.
     */
    public static void injectPodRepository(DataDownloadService instance,
            PodRepository podRepository) {
        instance.podRepository = podRepository;
    }

    /**
     * Seventh step, fed by routeRepositoryProvider.
     */
    public static void injectRouteRepository(DataDownloadService instance,
            RouteRepository routeRepository) {
        instance.routeRepository = routeRepository;
    }

    /**
     * Eighth step, fed by routeSettingRepositoryProvider.
     */
    public static void injectRouteSettingRepository(DataDownloadService instance,
            RouteSettingRepository routeSettingRepository) {
        instance.routeSettingRepository = routeSettingRepository;
    }

    /**
     * Sixth step and the first repository assigned.
     */
    public static void injectWaypointRepository(DataDownloadService instance,
            IWaypointRepository waypointRepository) {
        instance.waypointRepository = waypointRepository;
    }

    /**
     * Runs the 27 setters in constructor order, calling get() on each provider exactly once per
     * call. Nothing records whether injection already happened, so a second call queries every
     * provider again and overwrites all 27 fields. Whether it gets the same objects depends on
     * each provider's binding.
     */
    @Override
    public void injectMembers(DataDownloadService instance) {
        // If this first get() throws, no field is set at all. In general, a failure at step n
        // leaves steps 1 to n-1 applied and the rest at their earlier values. For example, a throw
        // at step 5 leaves the PrefsStore, NV preferences, DSApi and bus set, and nothing else.
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
        injectNvSharedPref(instance, nvSharedPrefProvider.get());
        injectDsApi(instance, dsApiProvider.get());
        injectBus(instance, busProvider.get());
        // Steps 6 to 27 that follow set the repositories, use cases, Gson and analytics helper.
        // Their relative order matters only for which fields are set when a provider throws.
        injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
        injectWaypointRepository(instance, waypointRepositoryProvider.get());
        injectRouteRepository(instance, routeRepositoryProvider.get());
        injectRouteSettingRepository(instance, routeSettingRepositoryProvider.get());
        injectJobRepository(instance, jobRepositoryProvider.get());
        injectParcelRepository(instance, parcelRepositoryProvider.get());
        injectParcelVanInboundRepository(instance, parcelVanInboundRepositoryProvider.get());
        injectLockedDeliveryJobRepository(instance, lockedDeliveryJobRepositoryProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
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
        // Once this returns without error, all 27 fields hold values from this call's providers.
        injectExtraDetailRepository(instance, extraDetailRepositoryProvider.get());
    }
}
