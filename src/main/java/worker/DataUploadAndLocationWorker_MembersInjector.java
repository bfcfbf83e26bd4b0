/*
 * Seven static setters, one for each dependency of a DataUploadAndLocationWorker, each storing its
 * argument in the worker's matching field by plain assignment. The class is abstract and holds no
 * state, so the calls need no order; the worker receives a dependency only if its setter is
 * called, and a second call replaces the earlier value.
 */
package worker;

import helper.WorkerHelper;
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.workmanager.workers.DataUploadAndLocationWorker;

import dagger.MembersInjector;

public abstract class DataUploadAndLocationWorker_MembersInjector implements MembersInjector {

    /**
     * Nothing is checked here: a null argument is stored as null, and the worker's own code
     * decides how that is handled.
     */
    public static void injectDataUpload(DataUploadAndLocationWorker instance, DataUpload dataUpload) {
        instance.dataUpload = dataUpload;
    }

    public static void injectLocationUpdate(DataUploadAndLocationWorker instance, LocationUpdate locationUpdate) {
        instance.locationUpdate = locationUpdate;
    }

    public static void injectDsApi(DataUploadAndLocationWorker instance, DSApi dsApi) {
        instance.dsApi = dsApi;
    }

    /**
     * The field and the parameter are both named sharedPref, although the setter is named
     * injectSharedPref.
     */
    public static void injectSharedPref(DataUploadAndLocationWorker instance, NVSharedPreferencesRepository sharedPref) {
        instance.sharedPref = sharedPref;
    }

    public static void injectHelper(DataUploadAndLocationWorker instance, WorkerHelper helper) {
        instance.helper = helper;
    }

    public static void injectNotificationCreator(DataUploadAndLocationWorker instance, NVNotificationCreator notificationCreator) {
        instance.notificationCreator = notificationCreator;
    }

    public static void injectPodRepository(DataUploadAndLocationWorker instance, PodRepository podRepository) {
        instance.podRepository = podRepository;
    }
}
