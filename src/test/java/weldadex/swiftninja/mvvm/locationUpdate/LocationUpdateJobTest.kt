package weldadex.swiftninja.mvvm.locationUpdate

import android.content.Intent
import android.location.Location
import android.os.BatteryManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.host.DriverHost

/**
 * A location fix of a logged-in driver with SEND_DRIVER_LOCATION on is sent to the waypoint service by LocationWorker.
 * The host has no fused location provider, so the fix is handed to the callback's onNewLocation as the provider would.
 */
@RunWith(RobolectricTestRunner::class)
class LocationUpdateJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @Test
    fun aLocationFixIsSentToTheBackend() {
        host.logIn()
        val prefs = NVSharedPreferencesRepository(host.app, Gson())
        prefs.setPreference("FEATURE_SET", setOf("SEND_DRIVER_LOCATION"))
        host.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // WorkManager's test harness runs the work and reports the network constraint met, as a connected device would.
        WorkManagerTestInitHelper.initializeTestWorkManager(host.app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

        val fix = Location("fused").apply { latitude = 1.3001; longitude = 103.8001; time = System.currentTimeMillis() }
        with(LocationUpdate()) { fix.onNewLocation(prefs, host.app) }
        val work = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("LOCATION_WORKER").get().single()
        WorkManagerTestInitHelper.getTestDriver(host.app)!!.setAllConstraintsMet(work.id)

        // The work ends only once the fix is sent, so its success means the backend has it.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(host.app).getWorkInfoById(work.id).get().state)
        val sent = host.backend.received.getValue("1.0/driver/location").single().asJsonObject
        assertEquals(1.3001, sent["latitude"].asDouble, 0.0)
        assertEquals(103.8001, sent["longitude"].asDouble, 0.0)
    }
}
