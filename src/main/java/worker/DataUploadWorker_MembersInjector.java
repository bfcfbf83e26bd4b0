/*
 * Three static setters that store a DataUpload, a notification creator and a shared preferences
 * repository in the matching fields of a DataUploadWorker by plain assignment; the abstract class
 * holds no state, so the calls need no order.
 */
package worker;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.workmanager.workers.DataUploadWorker;

import dagger.MembersInjector;

public abstract class DataUploadWorker_MembersInjector implements MembersInjector {

    public static void injectDataUpload(DataUploadWorker instance, DataUpload dataUpload) {
        instance.dataUpload = dataUpload;
    }

    public static void injectNotificationCreator(DataUploadWorker instance, NVNotificationCreator notificationCreator) {
        instance.notificationCreator = notificationCreator;
    }

    /**
     * The method name says SharedPreferences but the field it fills is sharedPref.
     */
    public static void injectSharedPreferences(DataUploadWorker instance, NVSharedPreferencesRepository sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
