/*
 * Builds PickupScanUseCase objects for Dagger from nine Providers: six repositories, the shared
 * preferences repository, the DSApi client and an analytics helper. The constructor and create
 * only store the Providers. get() pulls one value from each, casts it to the type the use case
 * constructor expects and passes them to newInstance, which performs the construction. Because
 * newInstance takes plain objects, it can also build the use case without Dagger. Every get() call
 * creates a separate use case.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;


public final class PickupScanUseCase_Factory implements Factory {
    /**
     * Like the other eight fields, this is a raw Provider, so a value of the wrong type is
     * detected only by the cast in get(), as a ClassCastException.
     */
    private final Provider waypointRepositoryProvider;

    private final Provider scanRepositoryProvider;

    private final Provider parcelRepositoryProvider;

    private final Provider jobRepositoryProvider;

    private final Provider extraDetailRepositoryProvider;

    private final Provider dpJobRepositoryProvider;

    private final Provider sharedPrefProvider;

    private final Provider dsApiProvider;

    private final Provider analyticsHelperProvider;

    /**
     * The nine parameters have the same static type, so the compiler cannot catch two that are
     * swapped; each must sit in the position whose field get() casts to the right repository or
     * service type.
     */
    public PickupScanUseCase_Factory(Provider waypointRepositoryProvider,
                                     Provider scanRepositoryProvider,
                                     Provider parcelRepositoryProvider,
                                     Provider jobRepositoryProvider,
                                     Provider extraDetailRepositoryProvider,
                                     Provider dpJobRepositoryProvider,
                                     Provider sharedPrefProvider, Provider dsApiProvider,
                                     Provider analyticsHelperProvider) {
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
     * Static factory method that passes its arguments straight to the constructor in identical
     * order, so any reordering has to be made in both places.
     */
    public static PickupScanUseCase_Factory create(Provider waypointRepositoryProvider,
                                                   Provider scanRepositoryProvider,
                                                   Provider parcelRepositoryProvider,
                                                   Provider jobRepositoryProvider,
                                                   Provider extraDetailRepositoryProvider,
                                                   Provider dpJobRepositoryProvider,
                                                   Provider sharedPrefProvider, Provider dsApiProvider,
                                                   Provider analyticsHelperProvider) {
        return new PickupScanUseCase_Factory(waypointRepositoryProvider,
                scanRepositoryProvider, parcelRepositoryProvider, jobRepositoryProvider,
                extraDetailRepositoryProvider, dpJobRepositoryProvider, sharedPrefProvider,
                dsApiProvider, analyticsHelperProvider);
    }

    /**
     * Takes concrete, already resolved dependencies and calls the use case constructor in its
     * declared parameter order; nothing here calls a Provider.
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
        // Java evaluates these arguments left to right, so the nine Providers are called in field
        // order, and a Provider that throws prevents the remaining ones from being called.
        return newInstance((WaypointRepository) waypointRepositoryProvider.get(),
                (ScanRepository) scanRepositoryProvider.get(),
                (ParcelRepository) parcelRepositoryProvider.get(),
                (JobRepository) jobRepositoryProvider.get(),
                (ExtraDetailRepository) extraDetailRepositoryProvider.get(),
                (DPJobRepository) dpJobRepositoryProvider.get(),
                (NVSharedPreferencesRepository) sharedPrefProvider.get(), (DSApi) dsApiProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get());
    }
}
