package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import yd.f_2;

/**
 * Builds a PickupScanUseCase from nine a_2 sources. get() returns a new instance on every call.
 */
public final class PickupScanUseCase_Factory implements f_2 {
    private final a_2 waypointRepositoryProvider;

    private final a_2 scanRepositoryProvider;

    private final a_2 parcelRepositoryProvider;

    private final a_2 jobRepositoryProvider;

    private final a_2 extraDetailRepositoryProvider;

    private final a_2 dpJobRepositoryProvider;

    private final a_2 sharedPrefProvider;

    private final a_2 dsApiProvider;

    private final a_2 analyticsHelperProvider;

    /**
     * All nine parameters have the same type, a_2. The order here must match the casts in get(),
     * because a swap compiles and only fails at runtime with a ClassCastException.
     */
    public PickupScanUseCase_Factory(a_2 waypointRepositoryProvider,
                                     a_2 scanRepositoryProvider,
                                     a_2 parcelRepositoryProvider,
                                     a_2 jobRepositoryProvider,
                                     a_2 extraDetailRepositoryProvider,
                                     a_2 dpJobRepositoryProvider,
                                     a_2 sharedPrefProvider, a_2 dsApiProvider,
                                     a_2 analyticsHelperProvider) {
        this.waypointRepositoryProvider = waypointRepositoryProvider;
        this.scanRepositoryProvider = scanRepositoryProvider;
        this.parcelRepositoryProvider = parcelRepositoryProvider;
        this.jobRepositoryProvider = jobRepositoryProvider;
        this.extraDetailRepositoryProvider = extraDetailRepositoryProvider;
        this.dpJobRepositoryProvider = dpJobRepositoryProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.dsApiProvider = dsApiProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    /**
     * Takes the same order as the constructor, so any added or removed dependency has to change
     * both.
     */
    public static PickupScanUseCase_Factory create(a_2 waypointRepositoryProvider,
                                                   a_2 scanRepositoryProvider,
                                                   a_2 parcelRepositoryProvider,
                                                   a_2 jobRepositoryProvider,
                                                   a_2 extraDetailRepositoryProvider,
                                                   a_2 dpJobRepositoryProvider,
                                                   a_2 sharedPrefProvider, a_2 dsApiProvider,
                                                   a_2 analyticsHelperProvider) {
        return new PickupScanUseCase_Factory(waypointRepositoryProvider,
                scanRepositoryProvider, parcelRepositoryProvider, jobRepositoryProvider,
                extraDetailRepositoryProvider, dpJobRepositoryProvider, sharedPrefProvider,
                dsApiProvider, analyticsHelperProvider);
    }

    /**
     * Direct construction from ready objects. The argument order must match the PickupScanUseCase
     * constructor call below, and nothing checks for null.
     */
    public static PickupScanUseCase newInstance(WaypointRepository waypointRepository,
                                                ScanRepository scanRepository,
                                                ParcelRepository parcelRepository,
                                                JobRepository jobRepository,
                                                ExtraDetailRepository extraDetailRepository,
                                                DPJobRepository dpJobRepository,
                                                NVSharedPreferencesRepository sharedPrefRepository,
                                                DSApi dsApi, AnalyticsHelper analyticsHelper) {
        return new PickupScanUseCase(waypointRepository, scanRepository, parcelRepository, jobRepository, extraDetailRepository, dpJobRepository, sharedPrefRepository, dsApi, analyticsHelper);
    }

    @Override
    public PickupScanUseCase get() {
        // Calls each source's get() once per build, in constructor order. A source that returns
        // null has that null passed on unchanged, since casting null succeeds.
        return newInstance((WaypointRepository) waypointRepositoryProvider.get(),
                (ScanRepository) scanRepositoryProvider.get(),
                (ParcelRepository) parcelRepositoryProvider.get(),
                (JobRepository) jobRepositoryProvider.get(),
                (ExtraDetailRepository) extraDetailRepositoryProvider.get(),
                (DPJobRepository) dpJobRepositoryProvider.get(),
                (NVSharedPreferencesRepository) sharedPrefProvider.get(), (DSApi) dsApiProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get());
    }
}
