package weldadex.swiftninja.mvvm.dataDownload

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.host.DriverHost

/** J37: the driver's routes, waypoints, jobs and parcels are downloaded from the backend and stored. */
@RunWith(RobolectricTestRunner::class)
class DataDownloadServiceJobTest {

    @get:Rule
    val host = DriverHost()

    private fun sync(): Pair<DataDownloadService, DataDownloadEvent?> {
        val controller = Robolectric.buildService(DataDownloadService::class.java,
            Intent().putExtra("dataDownloadType", "SYNC_ALL_DATA")).create()
        var outcome: DataDownloadEvent? = null
        val subscription = controller.get().bus.subscribe { if (it is DataDownloadEvent) outcome = it }
        controller.startCommand(0, 1)
        val until = System.currentTimeMillis() + 15_000
        while (outcome == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.cancel()
        return controller.get() to outcome
    }

    @Test
    fun aFullSyncStoresTheRoutesAndTheirWaypoints() {
        host.logIn()
        val (service, outcome) = sync()

        assertTrue(outcome!!.isSuccess)
        val db = service.nvRoomDatabase
        assertEquals(listOf(502L, 501L), db.routeDao().getAll().map { it.id })
        assertEquals(setOf(9001L, 9002L, 9003L, 9004L), db.waypointDao().getAll().map { it.id }.toSet())
        assertEquals(5, db.parcelDao().getAll().size)
        assertTrue(service.mSharedPreferencesRepository.lastSyncMillis > 0)
    }

    @Test
    fun aFailedDownloadReportsTheFailureAndKeepsTheLastSyncTime() {
        host.logIn()
        host.backend.stop()
        val (service, outcome) = sync()

        assertNotNull(outcome!!.errorMessage)
        assertEquals(0L, service.mSharedPreferencesRepository.lastSyncMillis)
        assertTrue(service.nvRoomDatabase.routeDao().getAll().isEmpty())
    }
}
