/*
 * Runs as a WorkManager job that logs under the WHAT_TIME_ALREADY tag, asks NtpTimeManager to sync
 * time with the worker's context, and reports success once that call returns.
 */
package weldadex.swiftninja.whattimealready.internal

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.AppLogger
import timesync.NtpTimeManager

internal class TimeRecordWorker constructor(
    private val context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val tagged = AppLogger.tagged("WHAT_TIME_ALREADY")
        tagged.info("Network connected worker executed")
        NtpTimeManager.syncTime(context)
        return Result.success()
    }

    companion object

}
