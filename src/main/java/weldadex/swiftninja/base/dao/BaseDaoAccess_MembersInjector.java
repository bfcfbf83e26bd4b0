/*
 * Static setters for the nine injected fields of BaseDaoAccess, each assigning its argument to the
 * field of the same name on the given instance. The class is abstract, so it is never
 * instantiated, and all its work happens in the static methods.
 */
package weldadex.swiftninja.base.dao;

import app.prefs.PrefsStore;
import com.google.firebase.perf.FirebasePerformance;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.MembersInjector;

public abstract class BaseDaoAccess_MembersInjector implements MembersInjector {

    /**
     * Each setter replaces whatever value the field already holds, including one set by
     * BaseDaoAccess's own injection in its init block.
     */
    public static void injectAuthApi(BaseDaoAccess instance, AuthApi authApi) {
        instance.authApi = authApi;
    }

    public static void injectBus(BaseDaoAccess instance, RxBus bus) {
        instance.bus = bus;
    }

    public static void injectDsApi(BaseDaoAccess instance, DSApi dsApi) {
        instance.dsApi = dsApi;
    }

    public static void injectDwsApi(BaseDaoAccess instance, DwsApi dwsApi) {
        instance.dwsApi = dwsApi;
    }

    public static void injectMAppExecutors(BaseDaoAccess instance, AppExecutors mAppExecutors) {
        instance.mAppExecutors = mAppExecutors;
    }

    public static void injectMSharedPreferencesRepository(BaseDaoAccess instance, PrefsStore mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    public static void injectNvRoomDatabase(BaseDaoAccess instance, NVRoomDatabase nvRoomDatabase) {
        instance.nvRoomDatabase = nvRoomDatabase;
    }

    public static void injectNvSharedPreferencesRepository(BaseDaoAccess instance, NVSharedPreferencesRepository nvSharedPreferencesRepository) {
        instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
    }

    public static void injectProvidesFirebasePerformance(BaseDaoAccess instance, FirebasePerformance providesFirebasePerformance) {
        instance.providesFirebasePerformance = providesFirebasePerformance;
    }
}
