/*
 * Dagger members injector that assigns three non-private fields of an existing
 * AppVersionUpdateService: a PrefsStore, an RxBus and a DSApi client. It does so by fetching one
 * value from each stored Provider in injectMembers and passing it to the matching static setter.
 */
package weldadex.swiftninja.services;

import weldadex.swiftninja.core.rest.DSApi;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.prefs.PrefsStore;

public final class AppVersionUpdateService_MembersInjector implements MembersInjector<AppVersionUpdateService> {
    private final Provider<PrefsStore> mSharedPrefsProvider;
    private final Provider<RxBus> busProvider;
    private final Provider<DSApi> dsApiProvider;

    public AppVersionUpdateService_MembersInjector(
            Provider<PrefsStore> mSharedPrefsProvider,
            Provider<RxBus> busProvider,
            Provider<DSApi> dsApiProvider) {

        this.mSharedPrefsProvider = mSharedPrefsProvider;
        this.busProvider = busProvider;
        this.dsApiProvider = dsApiProvider;
    }

    /**
     * Plain forwarding factory; builds a new injector each time.
     */
    public static MembersInjector<AppVersionUpdateService> create(
            Provider<PrefsStore> mSharedPrefsProvider,
            Provider<RxBus> busProvider,
            Provider<DSApi> dsApiProvider) {

        return new AppVersionUpdateService_MembersInjector(mSharedPrefsProvider, busProvider, dsApiProvider);
    }

    /**
     * Order is preferences, bus, API; a provider that throws stops the sequence, leaving later
     * fields unassigned by this call.
     */
    @Override
    public void injectMembers(AppVersionUpdateService instance) {
        injectMSharedPrefs(instance, mSharedPrefsProvider.get());
        injectBus(instance, busProvider.get());
        injectDsApi(instance, dsApiProvider.get());
    }

    /**
     * The field is named mSharedPrefs but typed PrefsStore, matching the provider fed in through
     * the constructor.
     */
    public static void injectMSharedPrefs(AppVersionUpdateService instance, PrefsStore mSharedPrefs) {

        instance.mSharedPrefs = mSharedPrefs;
    }

    public static void injectBus(AppVersionUpdateService instance, RxBus bus) {

        instance.bus = bus;
    }

    public static void injectDsApi(AppVersionUpdateService instance, DSApi dsApi) {

        instance.dsApi = dsApi;
    }
}
