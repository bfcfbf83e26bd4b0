package weldadex.swiftninja.services;

import c7.a;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;

/**
 * Assigns bus, service manager and api to the package-private fields of OrderQuotationService.
 * These are the same fields its three-argument constructor sets.
 */
public final class OrderQuotationService_MembersInjector implements a<OrderQuotationService> {
    private final x8.a<DSApi> dsApiProvider;
    private final x8.a<RxBus> busProvider;
    private final x8.a<IServiceManager> mServiceManagerProvider;

    public OrderQuotationService_MembersInjector(x8.a<RxBus> busProvider, x8.a<IServiceManager> mServiceManagerProvider, x8.a<DSApi> dsApiProvider) {
        this.busProvider = busProvider;
        this.mServiceManagerProvider = mServiceManagerProvider;
        this.dsApiProvider = dsApiProvider;
    }

    @Override
    public void injectMembers(OrderQuotationService instance) {
        injectBus(instance, busProvider.get());
        injectMServiceManager(instance, mServiceManagerProvider.get());
        injectDsApi(instance, dsApiProvider.get());
    }

    /**
     * Static factory taking the same parameter order as the constructor.
     */
    public static a<OrderQuotationService> create(x8.a<RxBus> busProvider,
                                                  x8.a<IServiceManager> mServiceManagerProvider,
                                                  x8.a<DSApi> dsApiProvider) {
        return new OrderQuotationService_MembersInjector(busProvider, mServiceManagerProvider, dsApiProvider);
    }

    public static void injectBus(OrderQuotationService instance, RxBus bus) {
        instance.bus = bus;
    }

    public static void injectMServiceManager(OrderQuotationService instance, IServiceManager mServiceManager) {
        instance.mServiceManager = mServiceManager;
    }

    public static void injectDsApi(OrderQuotationService instance, DSApi dsApi) {
        instance.dsApi = dsApi;
    }
}
