/*
 * Builds DeliveryScanUseCase objects for Dagger from six Providers, one for each repository the
 * use case constructor takes. create and the constructor only store the Providers; get() asks each
 * one for a value, casts it to the declared repository type and passes the six results to
 * newInstance, which calls the use case constructor. newInstance needs no Provider, so code that
 * already holds the repositories can call it directly. Nothing is cached here, so every get()
 * returns a new use case, while any sharing of the repositories depends on what the Providers
 * return.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.MultiPieceShipmentRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.mvvm.repository.RouteRepository;


public final class DeliveryScanUseCase_Factory implements Factory {
    /**
     * Every Provider field is a raw type, so the compiler never checks what it yields; a Provider
     * that produces the wrong type only shows up as a ClassCastException inside get().
     */
    private final Provider sharedPrefProvider;

    private final Provider parcelVanInboundRepositoryProvider;

    private final Provider lockedDeliveryJobRepositoryProvider;

    private final Provider routeRepositoryProvider;

    private final Provider scanRepositoryProvider;

    private final Provider mpsRepositoryProvider;

    /**
     * All six parameters have the same raw Provider type, so two swapped arguments still compile;
     * each one must line up with the field that get() casts to the matching repository type.
     */
    public DeliveryScanUseCase_Factory(Provider sharedPrefProvider,
                                       Provider parcelVanInboundRepositoryProvider,
                                       Provider lockedDeliveryJobRepositoryProvider,
                                       Provider routeRepositoryProvider, Provider scanRepositoryProvider, Provider mpsRepositoryProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.parcelVanInboundRepositoryProvider = parcelVanInboundRepositoryProvider;
        this.lockedDeliveryJobRepositoryProvider = lockedDeliveryJobRepositoryProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.scanRepositoryProvider = scanRepositoryProvider;
        this.mpsRepositoryProvider = mpsRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor that forwards its arguments in the same order, so
     * moving one argument shifts every dependency after it.
     */
    public static DeliveryScanUseCase_Factory create(Provider sharedPrefProvider,
                                                     Provider parcelVanInboundRepositoryProvider,
                                                     Provider lockedDeliveryJobRepositoryProvider,
                                                     Provider routeRepositoryProvider,
                                                     Provider scanRepositoryProvider,Provider mpsRepositoryProvider) {
        return new DeliveryScanUseCase_Factory(sharedPrefProvider,
                parcelVanInboundRepositoryProvider, lockedDeliveryJobRepositoryProvider,
                routeRepositoryProvider, scanRepositoryProvider, mpsRepositoryProvider);
    }

    public static DeliveryScanUseCase newInstance(NVSharedPreferencesRepository sharedPrefRepository,
                                                  ParcelVanInboundRepository parcelVanInboundRepository,
                                                  LockedDeliveryJobRepository lockedDeliveryJobRepository,
                                                  RouteRepository routeRepository, ScanRepository scanRepository,MultiPieceShipmentRepository mpsRepository) {
        return new DeliveryScanUseCase(sharedPrefRepository, parcelVanInboundRepository,
                lockedDeliveryJobRepository, routeRepository, scanRepository, mpsRepository);
    }

    @Override
    public DeliveryScanUseCase get() {
        // Java evaluates these arguments left to right, so the Providers are queried in field
        // order, and an exception from one means the later ones are never called.
        return newInstance((NVSharedPreferencesRepository) sharedPrefProvider.get(),
                (ParcelVanInboundRepository) parcelVanInboundRepositoryProvider.get(),
                (LockedDeliveryJobRepository) lockedDeliveryJobRepositoryProvider.get(),
                (RouteRepository) routeRepositoryProvider.get(),
                (ScanRepository) scanRepositoryProvider.get(),
                (MultiPieceShipmentRepository) mpsRepositoryProvider.get());
    }
}
