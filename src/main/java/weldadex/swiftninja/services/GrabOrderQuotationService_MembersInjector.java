/*
 * Assigns the three dependencies of GrabOrderQuotationService from Dagger providers. injectMembers
 * pulls one value from each provider, in the order bus, service manager, api. It writes each value
 * straight into the service's package-private fields through the static inject methods, which can
 * also be called on their own.
 */
package weldadex.swiftninja.services;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class GrabOrderQuotationService_MembersInjector implements MembersInjector<GrabOrderQuotationService> {
    private final Provider<DSApi> dsApiProvider;
    private final Provider<RxBus> busProvider;
    private final Provider<IServiceManager> mServiceManagerProvider;

    /**
     * Constructor parameters come in bus, service manager, api order, which differs from the field
     * declaration order; create passes them through in that same order.
     */
    public GrabOrderQuotationService_MembersInjector(Provider<RxBus> busProvider, Provider<IServiceManager> mServiceManagerProvider, Provider<DSApi> dsApiProvider) {
        this.busProvider = busProvider;
        this.mServiceManagerProvider = mServiceManagerProvider;
        this.dsApiProvider = dsApiProvider;
    }

    @Override
    public void injectMembers(GrabOrderQuotationService instance) {
        // Every call to injectMembers calls get on each provider, so whether the service shares an
        // instance depends on how that provider is scoped.
        injectBus(instance, busProvider.get());
        injectMServiceManager(instance, mServiceManagerProvider.get());
        injectDsApi(instance, dsApiProvider.get());
    }

    public static MembersInjector<GrabOrderQuotationService> create(
            Provider<RxBus> busProvider,
            Provider<IServiceManager> mServiceManagerProvider,
            Provider<DSApi> dsApiProvider) {
        return new GrabOrderQuotationService_MembersInjector(busProvider, mServiceManagerProvider, dsApiProvider);
    }

    /**
     * A plain field write with no null check; a later call replaces the earlier value.
     */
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
