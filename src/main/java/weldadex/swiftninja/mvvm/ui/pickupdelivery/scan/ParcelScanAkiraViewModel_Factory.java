/*
 * Builds ParcelScanAkiraViewModel instances for Dagger from thirteen Providers covering six
 * repositories, the DSApi client, an analytics helper, three use cases, an RxBus and a service
 * manager. create and the constructor only keep the Providers. get() takes one value from each,
 * casts it to the type the view model constructor declares and passes the values to newInstance.
 * Two of the inputs are DeliveryScanUseCase and PickupScanUseCase, the types built by the other
 * factories in this package. No view model is kept, so every get() produces a new one.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.services.managers.IServiceManager;


public final class ParcelScanAkiraViewModel_Factory implements Factory {
    /**
     * Held as a raw Provider rather than the repository itself, so the value is fetched only when
     * get() runs, and its type is checked only by the cast there.
     */
    private final Provider scanRepositoryProvider;

    private final Provider parcelRepositoryProvider;

    private final Provider parcelVanInboundRepositoryProvider;

    private final Provider jobRepositoryProvider;

    private final Provider extraDetailRepositoryProvider;

    private final Provider sharedPrefProvider;

    private final Provider dsApiProvider;

    private final Provider analyticsHelperProvider;

    private final Provider deliveryScanUseCaseProvider;

    /**
     * Supplies the PickupScanUseCase passed to the view model; each get() asks this Provider again
     * instead of reusing an earlier use case.
     */
    private final Provider pickupScanUseCaseProvider;

    private final Provider pudoPickupUseCaseProvider;

    private final Provider busProvider;

    /**
     * The field name ends in Provider while the constructor parameter is called mServiceManager;
     * both refer to the Provider, not to the manager it yields.
     */
    private final Provider mServiceManagerProvider;

    /**
     * The thirteen parameters are all raw Providers, so the order here is enforced only at run
     * time: two swapped arguments compile, and get() then fails with a ClassCastException because
     * every cast target is a different type.
     */
    public ParcelScanAkiraViewModel_Factory(Provider scanRepositoryProvider,
                                            Provider parcelRepositoryProvider,
                                            Provider parcelVanInboundRepositoryProvider,
                                            Provider jobRepositoryProvider,
                                            Provider extraDetailRepositoryProvider,
                                            Provider sharedPrefProvider, Provider dsApiProvider,
                                            Provider analyticsHelperProvider,
                                            Provider deliveryScanUseCaseProvider,
                                            Provider pickupScanUseCaseProvider,
                                            Provider pudoPickupUseCaseProvider,
                                             Provider busProvider,
                                            Provider mServiceManager) {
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
     * Forwards every argument to the constructor in the same position, so this list and the
     * constructor list have to change together.
     */
    public static ParcelScanAkiraViewModel_Factory create(Provider scanRepositoryProvider,
                                                          Provider parcelRepositoryProvider,
                                                          Provider parcelVanInboundRepositoryProvider,
                                                          Provider jobRepositoryProvider,
                                                          Provider extraDetailRepositoryProvider,
                                                          Provider sharedPrefProvider,
                                                          Provider dsApiProvider,
                                                          Provider analyticsHelperProvider,
                                                          Provider deliveryScanUseCaseProvider,
                                                          Provider pickupScanUseCaseProvider,
                                                          Provider pudoPickupUseCaseProvider,
                                                          Provider busProvider,
                                                          Provider mServiceManagerProvider) {
        return new ParcelScanAkiraViewModel_Factory(scanRepositoryProvider, parcelRepositoryProvider,
                parcelVanInboundRepositoryProvider, jobRepositoryProvider, extraDetailRepositoryProvider, sharedPrefProvider, dsApiProvider, analyticsHelperProvider, deliveryScanUseCaseProvider, pickupScanUseCaseProvider, pudoPickupUseCaseProvider, busProvider, mServiceManagerProvider);
    }

    /**
     * Nothing here checks any argument for null.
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
                                                       RxBus bus,
                                                       IServiceManager mServiceManager) {
        // Calls the view model constructor directly with already resolved dependencies, so it can
        // be used without any Provider; its argument order must match that constructor's parameter
        // list.
        return new ParcelScanAkiraViewModel(scanRepository, parcelRepository,
                parcelVanInboundRepository, jobRepository, extraDetailRepository, sharedPrefRepository, dsApi, analyticsHelper, deliveryScanUseCase, pickupScanUseCase, pudoPickupUseCase, bus, mServiceManager);
    }

    @Override
    public ParcelScanAkiraViewModel get() {
        // Arguments are evaluated left to right, so the Providers run in this order; if the use
        // case Providers build new objects, their own dependencies are created here as well, and
        // an exception from any Provider stops the later ones.
        return newInstance((ScanRepository) scanRepositoryProvider.get(),
                (ParcelRepository) parcelRepositoryProvider.get(),
                (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get(),
                (JobRepository) jobRepositoryProvider.get(),
                (ExtraDetailRepository) extraDetailRepositoryProvider.get(),
                (NVSharedPreferencesRepository) sharedPrefProvider.get(), (DSApi) dsApiProvider.get(), (AnalyticsHelper) analyticsHelperProvider.get(), (DeliveryScanUseCase) deliveryScanUseCaseProvider.get(), (PickupScanUseCase) pickupScanUseCaseProvider.get(), (PudoPickupUseCase) pudoPickupUseCaseProvider.get(), (RxBus) busProvider.get(), (IServiceManager) mServiceManagerProvider.get());
    }
}
