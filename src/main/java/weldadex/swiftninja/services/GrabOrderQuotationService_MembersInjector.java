package weldadex.swiftninja.services;

import c7.a;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;

/**
 * Assigns the three dependencies of GrabOrderQuotationService directly to its package-private
 * fields.
 */
public final class GrabOrderQuotationService_MembersInjector implements a<GrabOrderQuotationService> {
    private final x8.a<DSApi> dsApiProvider;
    private final x8.a<RxBus> busProvider;
    private final x8.a<IServiceManager> mServiceManagerProvider;

    /**
     * Parameters are ordered bus, service manager, api, unlike the field declarations. create
     * takes the same order.
     */
    public GrabOrderQuotationService_MembersInjector(x8.a<RxBus> busProvider, x8.a<IServiceManager> mServiceManagerProvider, x8.a<DSApi> dsApiProvider) {
        this.busProvider = busProvider;
        this.mServiceManagerProvider = mServiceManagerProvider;
        this.dsApiProvider = dsApiProvider;
    }

    @Override
    public void injectMembers(GrabOrderQuotationService instance) {
        injectBus(instance, busProvider.get());
        injectMServiceManager(instance, mServiceManagerProvider.get());
        injectDsApi(instance, dsApiProvider.get());
    }

    public static a<GrabOrderQuotationService> create(
            x8.a<RxBus> busProvider,
            x8.a<IServiceManager> mServiceManagerProvider,
            x8.a<DSApi> dsApiProvider) {
        return new GrabOrderQuotationService_MembersInjector(busProvider, mServiceManagerProvider, dsApiProvider);
    }

    public static void injectBus(GrabOrderQuotationService instance, RxBus bus) {
        instance.bus = bus;
    }

    public static void injectMServiceManager(GrabOrderQuotationService instance, IServiceManager mServiceManager) {
        instance.mServiceManager = mServiceManager;
    }

    public static void injectDsApi(GrabOrderQuotationService instance, DSApi dsApi) {
        instance.dsApi = dsApi;
    }
}
