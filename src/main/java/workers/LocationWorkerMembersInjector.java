/*
 * Two static setters that store a DwsApi and a shared preferences repository in the matching
 * fields of a LocationWorker by plain assignment, in any order, with no checks.
 */
package workers;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.workmanager.workers.LocationWorker;

import dagger.MembersInjector;

public abstract class LocationWorkerMembersInjector implements MembersInjector {

    public static void injectDwsApi(LocationWorker instance, DwsApi dwsApi) {
        instance.dwsApi = dwsApi;
    }

    public static void injectSharedPref(LocationWorker instance, NVSharedPreferencesRepository sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
