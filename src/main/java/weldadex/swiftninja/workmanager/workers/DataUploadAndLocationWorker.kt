/*
 * Runs as a foreground WorkManager job that keeps location updates and a data upload going while
 * the user is logged in. doWork first injects its dependencies and exits early when the user is
 * logged out. It then starts location tracking and the upload, and sleeps its thread in a loop
 * until the work is stopped, the user logs out or the upload ends. An upload-state listener swaps
 * the foreground notification between location-only and POD-and-location, depending on whether any
 * stored PODs remain.
 */
package weldadex.swiftninja.workmanager.workers

import timber.log.Timber

import android.app.Application
import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import helper.WorkerHelper
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.mvvm.dataUpload.DataUpload
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate
import weldadex.swiftninja.utils.NVNotificationCreator
import weldadex.swiftninja.services.datauploadandlocation.DataUploadAndLocationUpdatesService.NotificationState

class DataUploadAndLocationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    @Inject
    lateinit var dataUpload: DataUpload

    @Inject
    lateinit var locationUpdate: LocationUpdate

    @Inject
    lateinit var dsApi: DSApi

    @Inject
    lateinit var sharedPref: NVSharedPreferencesRepository

    @Inject
    lateinit var helper: WorkerHelper

    @Inject
    lateinit var notificationCreator: NVNotificationCreator

    @Inject
    lateinit var podRepository: PodRepository

    private val context = appContext
    /**
     * Reads notificationState, so it reflects whatever the listener set last. The fixed id 2000
     * means each call replaces the same notification.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        var processIconToUpdate =  if (notificationState == NotificationState.LOCATION) {
            notificationCreator.locationUpdatesServiceChannelNotification.build()
        } else {
            notificationCreator.nvPodAndLocationUpdatesServiceNotification.build()
        }
        return ForegroundInfo(2000, processIconToUpdate)
    }

    /**
     * Starts as LOCATION. Only the upload listener changes it, and each change is followed by a
     * new foreground call.
     */
    private var notificationState = NotificationState.LOCATION

    /**
     * Re-initialize dsApi once a system id is set.
     * If the system id is not set or is global, it is not used.
     */
    private fun initDsApiWithSystemId() {
        run {
            val systemId = sharedPref.getPreference("SYSTEM_ID", "")
            // The global check ignores case, so GLOBAL is skipped as well.
            if (systemId.isNotEmpty() && !systemId.equals("global", true)) {
                Timber.d(
                    String.format("Re-initializing dsApi at systemId=%s", systemId)
                )
                dsApi.initAt()
            }
        }
    }

    // Creates the app component when missing, then injects this worker
    private fun initDependencies() {
        val app = context as Application
        if (NVDriverApplication.getComponent(app) == null) {
            NVDriverApplication.getInstance().initComponent()
        }
        // Injection fills every lateinit field. Reading any of them before this line throws
        // UninitializedPropertyAccessException.
        NVDriverApplication.getComponent(NVDriverApplication.getInstance()).inject(this)
        // This must run after injection because it uses sharedPref and dsApi.
        initDsApiWithSystemId()
    }

    override fun doWork(): Result {
        initDependencies()
        // A logged-out user ends the work as success, so WorkManager does not retry it.
        if (!with(AuthExt) { sharedPref.isLoggedIn() }) return Result.success()
        Timber.d("DataUploadAndLocationWorker Started")
        // Shows the location-only notification before any tracking or upload starts.
        setForegroundAsync(createForegroundInfo())

        locationUpdate.startLocationUpdate()
        val stateListener = object : DataUpload.UploadStateListener {
            override fun onUploadStateChanged(isDataUploading: Boolean) {
                // Pending PODs of either kind switch the notification to POD and location
                val hasData = runBlocking {
                    val allPopV2 = podRepository.getAllPopV2()
                    allPopV2.size + podRepository.getAll().size > 0
                }
                if (hasData) {
                    // Checking the current state first avoids reposting the notification when
                    // nothing changed.
                    if (notificationState != NotificationState.POD_AND_LOCATION) {
                        notificationState = NotificationState.POD_AND_LOCATION
                        setForegroundAsync(createForegroundInfo())
                    }
                } else {
                    if (notificationState != NotificationState.LOCATION) {
                        notificationState = NotificationState.LOCATION
                        setForegroundAsync(createForegroundInfo())
                    }
                }
            }
        }
        dataUpload.setUploadStateListener(stateListener)
        // Restart the data upload depending on the state of the job it returns
        if (dataUpload.startDataUpload(context)?.isCompleted == true) {
            dataUpload.dispose()
            dataUpload.startDataUpload(context)
        }
        // Each pass waits DATA_UPLOAD_CYCLE milliseconds (60000 by default, so one minute). The
        // conditions are checked only between sleeps, so a stop or logout can take up to one cycle
        // to end the loop.
        while (!isStopped && with(AuthExt) { sharedPref.isLoggedIn() } && dataUpload.isRunning()) {
            Timber.d("Data Upload Worker executing DataUpload")
            Thread.sleep(sharedPref.getPreference("DATA_UPLOAD_CYCLE", 60000L))
        }
        // Retry only while still logged in and not stopped, so an upload that ended on its own is
        // scheduled again by WorkManager.
        if (WorkManager.isInitialized() && !isStopped && with(AuthExt) { sharedPref.isLoggedIn() }) {
            return Result.retry()
        }
        return Result.success()
    }

    override fun onStopped() {
        Timber.d("DataUploadAndLocationWorker Stopped")
        // Injects again so that dataUpload is set even if this instance's doWork has not injected
        // it yet.
        initDependencies()
        dataUpload.dispose()
        super.onStopped()
    }
}
