/*
 * Supplies OrderQuotationService with its bus, service manager and api from Dagger providers.
 * injectMembers draws one value from each provider in that order and writes it into the
 * package-private fields through the static inject methods. create wraps the three providers in a
 * new injector.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class OrderQuotationService_MembersInjector implements MembersInjector<OrderQuotationService> {
    private final Provider<DSApi> dsApiProvider;
    private final Provider<RxBus> busProvider;
    private final Provider<IServiceManager> mServiceManagerProvider;

    /**
     * Providers are taken in bus, service manager, api order, not in the order the fields are
     * declared.
     */
    public OrderQuotationService_MembersInjector(Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider, Provider<DSApi> dsApiProvider) {
        this.busProvider = busProvider;
        this.mServiceManagerProvider = mServiceManagerProvider;
        this.dsApiProvider = dsApiProvider;
    }

    @Override
    public void injectMembers(OrderQuotationService instance) {
        // get is called on each provider at every injection, so whether instances are shared
        // depends on each provider's scope.
        injectBus(instance, busProvider.get());
        injectMServiceManager(instance, mServiceManagerProvider.get());
        injectDsApi(instance, dsApiProvider.get());
    }

    public static MembersInjector<OrderQuotationService> create(Provider<RxBus> busProvider,
                                                  Provider<IServiceManager> mServiceManagerProvider,
                                                  Provider<DSApi> dsApiProvider) {
        return new OrderQuotationService_MembersInjector(busProvider, mServiceManagerProvider, dsApiProvider);
    }

    /**
     * Overwrites the field unconditionally; each of these static methods can be called alone to
     * set a single field.
     */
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
