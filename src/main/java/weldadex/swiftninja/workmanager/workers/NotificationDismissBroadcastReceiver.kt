/*
 * When the broadcast arrives, shows a long toast asking the user to keep the notification and
 * schedules DataUploadWorker to run every 15 minutes.
 */
package weldadex.swiftninja.workmanager.workers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import weldadex.swiftninja.R

class NotificationDismissBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, context.getString(R.string.please_keep_notification_message),
            Toast.LENGTH_LONG).show()
        val dataUploadWork = PeriodicWorkRequestBuilder<DataUploadWorker>(
                15,
                TimeUnit.MINUTES)
                .addTag(DataUploadWorker::class.java.simpleName)
                .build()
        // The unique name and the tag both equal DataUploadWorker's simple name, which is the tag
        // that worker cancels by; CANCEL_AND_REENQUEUE replaces any schedule already under that
        // name.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                DataUploadWorker::class.java.simpleName,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, dataUploadWork
        )
    }
}
