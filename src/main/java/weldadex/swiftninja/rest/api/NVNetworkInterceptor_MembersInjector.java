/*
 * Dagger members injector that fills four non-private fields of an already constructed
 * NVNetworkInterceptor: a failed-request repository, a Gson instance, a preferences repository and
 * an RxBus. The constructor or create stores one Provider per dependency. injectMembers then calls
 * get on each provider and hands the result to the matching static inject method, which assigns
 * the field directly. Fields are written in a fixed order, so if a provider throws, the earlier
 * fields are already set and the later ones stay untouched.
 */
package weldadex.swiftninja.rest.api;

import com.google.gson.Gson;

import weldadex.swiftninja.core.mvvm.data.repository.FailedApiRequestRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NVNetworkInterceptor_MembersInjector implements MembersInjector<NVNetworkInterceptor>  {
    /**
     * Providers, not values, are kept so each injectMembers call fetches afresh; whether that
     * yields a shared instance depends on the binding's scope.
     */
    private final Provider<FailedApiRequestRepository> failedApiRequestRepositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;
    private final Provider<RxBus> busProvider;

    public NVNetworkInterceptor_MembersInjector(
            Provider<FailedApiRequestRepository> failedApiRequestRepositoryProvider,
            Provider<Gson> gsonProvider,
            Provider<NVSharedPreferencesRepository> sharedPrefProvider,
            Provider<RxBus> busProvider) {

        this.failedApiRequestRepositoryProvider = failedApiRequestRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.busProvider = busProvider;
    }

    /**
     * Same as calling the constructor; no argument is checked, so a null provider only fails when
     * injectMembers calls get on it.
     */
    public static MembersInjector<NVNetworkInterceptor> create(
            Provider<FailedApiRequestRepository> failedApiRequestRepositoryProvider,
            Provider<Gson> gsonProvider,
            Provider<NVSharedPreferencesRepository> sharedPrefProvider,
            Provider<RxBus> busProvider) {


        return new NVNetworkInterceptor_MembersInjector(
                failedApiRequestRepositoryProvider,
                gsonProvider,
                sharedPrefProvider,
                busProvider);
    }

    @Override
    public void injectMembers(NVNetworkInterceptor instance) {
        injectFailedApiRequestRepository(instance, failedApiRequestRepositoryProvider.get());
        injectGson(instance, gsonProvider.get());
        injectSharedPref(instance, sharedPrefProvider.get());
        injectBus(instance, busProvider.get());
    }

    public static void injectFailedApiRequestRepository(
            NVNetworkInterceptor instance,
            FailedApiRequestRepository failedApiRequestRepository) {

        instance.failedApiRequestRepository = failedApiRequestRepository;
    }

    public static void injectGson(NVNetworkInterceptor instance, Gson gson) {

        instance.gson = gson;
    }

    public static void injectSharedPref(
            NVNetworkInterceptor instance,
            NVSharedPreferencesRepository sharedPref) {

        instance.sharedPref = sharedPref;
    }

    public static void injectBus(NVNetworkInterceptor instance, RxBus bus) {
        instance.bus = bus;
    }
}
