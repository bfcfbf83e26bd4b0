/*
 * Dagger members injector for LoadUnreadMessageCountService that sets three non-private fields: a
 * DSApi client, an RxBus and a preferences repository. In injectMembers it draws one value per
 * stored Provider and assigns each through a static setter.
 */
package weldadex.swiftninja.services;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoadUnreadMessageCountService_MembersInjector implements MembersInjector<LoadUnreadMessageCountService> {
    private final Provider<DSApi> dsApiProvider;
    private final Provider<RxBus> busProvider;
    private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

    /**
     * Providers are stored unchecked; a null one surfaces as NullPointerException only when
     * injectMembers calls get on it.
     */
    public LoadUnreadMessageCountService_MembersInjector(
            Provider<DSApi> dsApiProvider,
            Provider<RxBus> busProvider,
            Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {

        this.dsApiProvider = dsApiProvider;
        this.busProvider = busProvider;
        this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    }

    public static MembersInjector<LoadUnreadMessageCountService> create(
            Provider<DSApi> dsApiProvider,
            Provider<RxBus> busProvider,
            Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider) {

        return new LoadUnreadMessageCountService_MembersInjector(
                dsApiProvider,
                busProvider,
                nvSharedPreferencesRepositoryProvider);
    }

    /**
     * The API client is assigned first and the preferences repository last; if the bus provider
     * throws, only dsApi has been set by this call.
     */
    @Override
    public void injectMembers(LoadUnreadMessageCountService instance) {
        injectDsApi(instance, dsApiProvider.get());
        injectBus(instance, busProvider.get());
        injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
    }

    public static void injectDsApi(LoadUnreadMessageCountService instance, DSApi dsApi) {

        instance.dsApi = dsApi;
    }

    public static void injectBus(LoadUnreadMessageCountService instance, RxBus bus) {

        instance.bus = bus;
    }

    /**
     * Callable on its own to replace just the preferences repository without touching the API
     * client or bus fields.
     */
    public static void injectNvSharedPreferencesRepository(
            LoadUnreadMessageCountService instance,
            NVSharedPreferencesRepository nvSharedPreferencesRepository) {

        instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
    }
}
