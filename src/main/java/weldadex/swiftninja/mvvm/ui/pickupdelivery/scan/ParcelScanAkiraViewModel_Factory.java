package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan;

import me.a_2;

import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import yd.f_2;

/**
 * Builds a ParcelScanAkiraViewModel from thirteen a_2 sources. Each get() constructs a new view
 * model rather than reusing one.
 */
public final class ParcelScanAkiraViewModel_Factory implements f_2 {
    private final a_2 scanRepositoryProvider;

    private final a_2 parcelRepositoryProvider;

    private final a_2 parcelVanInboundRepositoryProvider;

    private final a_2 jobRepositoryProvider;

    private final a_2 extraDetailRepositoryProvider;

    private final a_2 sharedPrefProvider;

    private final a_2 dsApiProvider;

    private final a_2 analyticsHelperProvider;

    private final a_2 deliveryScanUseCaseProvider;

    private final a_2 pickupScanUseCaseProvider;

    private final a_2 pudoPickupUseCaseProvider;

    private final a_2 busProvider;

    private final a_2 mServiceManagerProvider;

    /**
     * All thirteen parameters are typed a_2, so position is the only thing tying each one to its
     * role. A wrong order compiles but fails in get() with a ClassCastException. The last
     * parameter is named mServiceManager but is stored as mServiceManagerProvider.
     */
    public ParcelScanAkiraViewModel_Factory(a_2 scanRepositoryProvider,
                                            a_2 parcelRepositoryProvider,
                                            a_2 parcelVanInboundRepositoryProvider,
                                            a_2 jobRepositoryProvider,
                                            a_2 extraDetailRepositoryProvider,
                                            a_2 sharedPrefProvider, a_2 dsApiProvider,
                                            a_2 analyticsHelperProvider,
                                            a_2 deliveryScanUseCaseProvider,
                                            a_2 pickupScanUseCaseProvider,
                                            a_2 pudoPickupUseCaseProvider,
                                             a_2 busProvider,
                                            a_2 mServiceManager) {
        this.scanRepositoryProvider = scanRepositoryProvider;
        this.parcelRepositoryProvider = parcelRepositoryProvider;
        this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
        this.jobRepositoryProvider = jobRepositoryProvider;
        this.extraDetailRepositoryProvider = extraDetailRepositoryProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.dsApiProvider = dsApiProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.deliveryScanUseCaseProvider = deliveryScanUseCaseProvider;
        this.pickupScanUseCaseProvider = pickupScanUseCaseProvider;
        this.pudoPickupUseCaseProvider = pudoPickupUseCaseProvider;
        this.busProvider = busProvider;
        this.mServiceManagerProvider = mServiceManager;
    }

    /**
     * Takes the same parameter order as the constructor. Keep both in step with the casts in get()
     * and the order of newInstance.
     */
    public static ParcelScanAkiraViewModel_Factory create(a_2 scanRepositoryProvider,
                                                          a_2 parcelRepositoryProvider,
                                                          a_2 parcelVanInboundRepositoryProvider,
                                                          a_2 jobRepositoryProvider,
                                                          a_2 extraDetailRepositoryProvider,
                                                          a_2 sharedPrefProvider,
                                                          a_2 dsApiProvider,
                                                          a_2 analyticsHelperProvider,
                                                          a_2 deliveryScanUseCaseProvider,
                                                          a_2 pickupScanUseCaseProvider,
                                                          a_2 pudoPickupUseCaseProvider,
                                                          a_2 busProvider,
                                                          a_2 mServiceManagerProvider) {
        return new ParcelScanAkiraViewModel_Factory(scanRepositoryProvider, parcelRepositoryProvider,
                parcelVanInboundRepositoryProvider, jobRepositoryProvider, extraDetailRepositoryProvider, sharedPrefProvider, dsApiProvider, analyticsHelperProvider, deliveryScanUseCaseProvider, pickupScanUseCaseProvider, pudoPickupUseCaseProvider, busProvider, mServiceManagerProvider);
    }

    /**
     * bus and mServiceManager are written as kf.a_2 and sf.a_2 because the simple name a_2 is
     * already taken by the me.a_2 import. They are distinct types from the sources held in the
     * fields. Nothing here checks any argument for null.
     */
    public static ParcelScanAkiraViewModel newInstance(ScanRepository scanRepository,
                                                       ParcelRepository parcelRepository,
                                                       ParcelVanInboundRepository parcelVanInboundRepository,
                                                       JobRepository jobRepository,
                                                       ExtraDetailRepository extraDetailRepository,
                                                       NVSharedPreferencesRepository sharedPrefRepository,
                                                       DSApi dsApi, AnalyticsHelper analyticsHelper,
                                                       DeliveryScanUseCase deliveryScanUseCase,
                                                       PickupScanUseCase pickupScanUseCase,
                                                       PudoPickupUseCase pudoPickupUseCase,
                                                      kf.a_2 bus,
                                                       sf.a_2 mServiceManager) {
        return new ParcelScanAkiraViewModel(scanRepository, parcelRepository,
                parcelVanInboundRepository, jobRepository, extraDetailRepository, sharedPrefRepository, dsApi, analyticsHelper, deliveryScanUseCase, pickupScanUseCase, pudoPickupUseCase, bus, mServiceManager);
    }

    @Override
    public ParcelScanAkiraViewModel get() {
        // Each source's get() runs exactly once per call, in argument order, so any work those
        // sources do happens in this sequence. A null from a source reaches the view model
        // unchanged, because casting null succeeds.
        return newInstance((ScanRepository) scanRepositoryProvider.get(),
                (ParcelRepository) parcelRepositoryProvider.get(),
                (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get(),
                (JobRepository) jobRepositoryProvider.get(),
                (ExtraDetailRepository) extraDetailRepositoryProvider.get(),
                (NVSharedPreferencesRepository) sharedPrefProvider.get(), (DSApi) dsApiProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get(), (DeliveryScanUseCase) deliveryScanUseCaseProvider.get(), (PickupScanUseCase) pickupScanUseCaseProvider.get(), (PudoPickupUseCase) pudoPickupUseCaseProvider.get(), (kf.a_2) busProvider.get(), (sf.a_2) mServiceManagerProvider.get());
    }
}
