/*
 * Gives the current time in milliseconds. It tries four sources in order: the device clock when a
 * stored flag asks for it, then a TrustedTimeClient, then a cached SNTP time moved forward by
 * elapsed realtime, and last a direct SNTP request. syncTime fetches a fresh SNTP time on a
 * single-thread dispatcher and stores it together with the elapsedRealtime of that moment.
 * schedulePeriodicSync does this once at the start and then enqueues a periodic worker. The cache
 * and the flag are read through prefs, which only getPrefs fills, so a call that takes a Context
 * has to come first.
 */
package timesync

import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.time.TrustedTime
import com.google.android.gms.time.TrustedTimeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.whattimealready.internal.TimeRecordWorker
import ntp.NtpClient
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

object NtpTimeManager : CoroutineScope {

    private const val CACHED_NTP_TIME_KEY = "CACHED_NTP_TIME_PREF_KEY"
    private const val CACHED_ELAPSED_TIME_KEY = "CACHED_ELAPSED_TIME_PREF_KEY"
    private const val USE_DEVICE_TIME = "USE_DEVICE_TIME"
    /**
     * Created on first use, and every syncTime launch runs on this one thread, so the sync
     * launches run one after another.
     */
    private val singleThreadDispatcher : ExecutorCoroutineDispatcher by lazy { createDispatcher() }
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later syncs can still
     * run.
     */
    override val coroutineContext: CoroutineContext = singleThreadDispatcher + SupervisorJob()
    /**
     * Stays null until getPrefs runs; the time and flag readers then treat the cache as absent
     * instead of loading it themselves.
     */
    private var prefs: SharedPreferences? = null
    private val WORKER_CONSTRAINTS : Constraints by lazy { createConstraints() }
    /**
     * Volatile because onNtpTaskDone writes it from the Task listener while getCurrentTimeMillis
     * may read it on another thread.
     */
    @Volatile
    private var ntpResult: TrustedTimeClient? = null

    private fun createDispatcher() : ExecutorCoroutineDispatcher {

        val threadPoolExecutor = Executors.newSingleThreadExecutor()
        return threadPoolExecutor.asCoroutineDispatcher()
    }

    private fun createConstraints() : Constraints {
        return Constraints.Builder().setRequiredNetworkType(
            NetworkType.CONNECTED).build()
    }

    fun clearPrefs(context: Context) {
        val prefs = getPrefs(context).edit()
        prefs.clear()
        // commit writes synchronously, so the clear is already stored when this returns.
        prefs.commit()
    }

    fun getDispatcher(): ExecutorCoroutineDispatcher {
        return singleThreadDispatcher
    }

    private fun getPrefs(context: Context): SharedPreferences {
        // The first Context seen decides the file, and later calls reuse the cached instance
        // whatever Context they pass.
        if (prefs == null)  {
            prefs = context.getSharedPreferences(context.packageName + ".WHAT_TIME_ALREADY_PREF", Context.MODE_PRIVATE)
        }
        return prefs!!
    }

    fun fetchNtpResult(context: Context)  {
        // Completes asynchronously; ntpResult stays null until the task succeeds.
        TrustedTime.createClient(context).addOnCompleteListener { task -> onNtpTaskDone(task) }
    }

    fun getCurrentTimeMillis(): Long? {

        // This flag wins over every other source, and it reads false while prefs is unset.
        if (isUseDeviceTime()) {
            return System.currentTimeMillis();
        }

        var nowInMillis : Long? = null

        if (ntpResult != null) {
            nowInMillis = ntpResult!!.computeCurrentUnixEpochMillis()
        } else {
            // ntpResult equals null
            val cachedSharedPref = prefs
            // With prefs unset, neither the cache nor SNTP is tried, so nowInMillis stays null.
            if (cachedSharedPref != null) {
                val cachedNTPTimeMillis: Long =
                    cachedSharedPref.getLong(CACHED_NTP_TIME_KEY, -1)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val cachedElapsedTimeMillis= cachedSharedPref.getLong(CACHED_ELAPSED_TIME_KEY, -1)

                // Example: a cached SNTP time of 1,000,000 stored at elapsed 5,000, read at
                // elapsed 8,000, gives 1,003,000. The -1 defaults fail the > 0 tests, and a stored
                // stamp that is ahead of the clock, as after a reboot, is rejected. Otherwise this
                // thread blocks on up to five SNTP requests.
                nowInMillis = if (cachedNTPTimeMillis > 0 && cachedElapsedTimeMillis > 0 &&
                    elapsedRealtime >= cachedElapsedTimeMillis) {
                    cachedNTPTimeMillis +
                            (elapsedRealtime - cachedElapsedTimeMillis)
                } else {
                    // no usable cached time, so ask the NTP server directly
                    fetchNtpTime()
                }
            }

            // This only logs why the result is null; the TrustedTimeClient path never logs.
            if (prefs == null) {
                Analytics
                    .logEvent("WhatTimeAlready Log", "null_sharedPref", mapOf())
            } else if (nowInMillis == null) {
                Analytics
                    .logEvent("WhatTimeAlready Log", "null_nowInMillis", mapOf())
            }
        }

        return nowInMillis
    }

    private fun fetchNtpTime(): Long? {

        var sntpTime: Long? = null
        var retryCount = 0

        // Makes up to five attempts and stops at the first non-null time; a null result with no
        // exception also uses up an attempt, and the method returns null after five failures.
        while (retryCount < 5 && sntpTime == null) {

            try {
                val ntpClient = NtpClient()
                sntpTime = ntpClient.requestTime()
            } catch (e: Exception) {
                AppLogger.withTag("WHAT_TIME_ALREADY").log("NTP Time request failed : ${e.message}")
                // retryCount is logged before it is incremented, so the attempts show as 0/5
                // through 4/5.
                AppLogger.withTag("WHAT_TIME_ALREADY").log("NTP Time request $retryCount/5 retry")
            }

            retryCount++
        }
        return sntpTime
    }


    fun syncTime(context: Context) {

        launch(context = singleThreadDispatcher) {

            try {

                // Only starts the TrustedTimeClient request; this launch does not wait for it to
                // finish.
                if (ntpResult == null) {
                    fetchNtpResult(context)
                }

                val editor = getPrefs(context).edit()

                // A failed fetch throws into the catch below, so the stored pair is left as it
                // was.
                val nowInMillis = fetchNtpTime() ?: throw Exception("Unable to get SNTP Time")

                val sntpTime = nowInMillis

                // Read right after the fetch, so the stored elapsed stamp matches the SNTP time
                // that getCurrentTimeMillis adds elapsed time to.
                val elapsedTime = SystemClock.elapsedRealtime()

                editor.putLong(CACHED_NTP_TIME_KEY, sntpTime)
                AppLogger.withTag("WHAT_TIME_ALREADY").log("sntpTime persisted $sntpTime")
                editor.putLong(CACHED_ELAPSED_TIME_KEY, elapsedTime)
                AppLogger.withTag("WHAT_TIME_ALREADY").log("elapsedTime persisted $elapsedTime")
                // Both values commit in one write, so readers never see a mismatched pair.
                editor.commit()

            } catch (e: Exception) {
                AppLogger.withTag("WHAT_TIME_ALREADY").log("sync time failed : ${e.message}")
            }
        }
    }

    private fun onNtpTaskDone(task: Task<TrustedTimeClient>) {

        if (task.isSuccessful) {
            // A failed task leaves any earlier client in place.
            ntpResult = task.result
        }
    }

    fun setUseDeviceTime(useDeviceTime: Boolean) {
        // Does nothing until getPrefs has run, because prefs may still be null.
        val editor = prefs?.edit()
        editor?.putBoolean(USE_DEVICE_TIME, useDeviceTime)
        editor?.commit()
    }

    fun isUseDeviceTime(): Boolean {
        return prefs?.getBoolean(USE_DEVICE_TIME, false) ?: false
    }

    fun schedulePeriodicSync(context: Context) {

        // Syncs once now, because the worker first runs only after the 15-minute initial delay.
        syncTime(context)

        val workerRequest =
            PeriodicWorkRequest.Builder(
                TimeRecordWorker::class.java, 15, TimeUnit.MINUTES ).setInitialDelay(15, TimeUnit.MINUTES).setConstraints(WORKER_CONSTRAINTS).build()

        // CANCEL_AND_REENQUEUE replaces any existing TimeRecordWorker schedule on each call, which
        // restarts its delay.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("TimeRecordWorker", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, workerRequest)
    }
}
