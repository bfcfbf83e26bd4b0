/*
 * Runs DataUpload inside a WorkManager worker. After injection it returns early when logged out,
 * starts the upload, then blocks its own thread while polling until logout or until the upload
 * stops. A listener makes the worker a foreground job with a notification while uploading. Once
 * uploading stops, the listener cancels every job tagged with the class name. onStopped injects
 * again and disposes the upload.
 */
package weldadex.swiftninja.workmanager.workers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Inject
import kotlinx.coroutines.Job
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.mvvm.dataUpload.DataUpload
import weldadex.swiftninja.utils.NVNotificationCreator

class DataUploadWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @Inject
    lateinit var dataUpload: DataUpload

    @Inject
    lateinit var sharedPref: NVSharedPreferencesRepository

    @Inject
    lateinit var notificationCreator: NVNotificationCreator

    /**
     * Set when setForegroundAsync has been requested, so repeated uploading events promote the
     * worker only once and the cancel runs only after a promotion.
     */
    var foregroundActive = false

    @SuppressLint("InlinedApi")
    private fun createForegroundInfo(): ForegroundInfo {
        val notification = notificationCreator.nvPodAndLocationUpdatesServiceNotification.build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(2000, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(2000, notification)
        }

    }

    /**
     * doWork and onStopped both call this before reading the lateinit fields, which throw if read
     * while uninitialized; a missing application component is initialized first.
     */
    private fun injectDependencies() {
        // init Dependency Injection.
        if (NVDriverApplication.getAppComponent(context as Application) == null) {
            NVDriverApplication.getInstance().initVersionAndComponent()
        }
        val appComponent = NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
        appComponent.inject(this)
    }

    override fun doWork(): Result {
        injectDependencies()

        if (!with(AuthExt) { sharedPref.isLoggedIn() }) {
            return Result.success()
        }

        dataUpload.setUploadStateListener(object : DataUpload.UploadStateListener {
            override fun onUploadStateChanged(isUploading: Boolean) {
                // Acts only on state changes. Uploading while in the background promotes the
                // worker. Stopping after a promotion cancels all work tagged DataUploadWorker, the
                // same tag NotificationDismissBroadcastReceiver puts on its periodic request.
                if (foregroundActive && !isUploading) {
                    foregroundActive = false
                    WorkManager.getInstance(
                            context
                    ).cancelAllWorkByTag(DataUploadWorker::class.java.simpleName)
                } else if (isUploading && !foregroundActive) {
                    foregroundActive = true
                    setForegroundAsync(createForegroundInfo())
                }
            }
        })

        val job: Job? = dataUpload.startDataUpload(context)

        // A job that has already completed is disposed and the upload is started once more. A null
        // job skips this branch because null == true is false.
        if (job?.isCompleted == true) {
            dataUpload.dispose()
            dataUpload.startDataUpload(context)
        }

        while (with(AuthExt) { sharedPref.isLoggedIn() } && dataUpload.isRunning()) {
            AppLogger.info("Data Upload Worker executing DataUpload")
            // The sleep interval comes from DATA_UPLOAD_CYCLE, or 60000 ms (one minute) if unset;
            // a logout or a stopped upload ends the loop at the next check.
            Thread.sleep(sharedPref.getPreference("DATA_UPLOAD_CYCLE", 60000L))
        }

        // Ask WorkManager to run the work again while it is initialized
        if (WorkManager.isInitialized())
        {
            return Result.retry()
        }

        return Result.success()
    }

    /**
     * Called when WorkManager has told the Worker to stop.
     * This implies that any timers or other callbacks should be stopped.
     */
    override fun onStopped() {
        AppLogger.info("DataUploadWorker Stopped")
        injectDependencies()
        dataUpload.dispose()
        super.onStopped()
    }

}
