/*
 * Both tests log in through DriverHost before downloading, since the download runs for a logged-in
 * driver. The first checks what a full sync leaves in the database and that it records a sync
 * time. The second stops the host's backend before downloading, so the download throws an
 * IllegalStateException. It then checks that neither a sync time nor a route was stored.
 */
package weldadex.swiftninja.mvvm.dataDownload

import app.prefs.SharedPrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weldadex.swiftninja.host.DriverHost

/** The driver's routes, waypoints, jobs and parcels are downloaded from the backend and stored. */
@RunWith(RobolectricTestRunner::class)
class DataDownloadServiceJobTest {

    @get:Rule
    val host = DriverHost()

    @Test
    fun aFullSyncStoresTheRoutesAndTheirWaypoints() {
        host.logIn()
        host.downloadRoutes()

        val db = host.database
        // Routes are compared as a list, so the order 502 then 501 is checked as well; waypoints
        // are compared as a set, so their order is not.
        assertEquals(listOf(502L, 501L), db.routeDao().getAll().map { it.id })
        assertEquals(setOf(9001L, 9002L, 9003L, 9004L), db.waypointDao().getAll().map { it.id }.toSet())
        assertEquals(5, db.parcelDao().getAll().size)
        assertTrue(SharedPrefsStore(host.app).lastSyncMillis > 0)
    }

    @Test
    fun aFailedDownloadReportsTheFailureAndKeepsTheLastSyncTime() {
        host.logIn()
        host.backend.stop()

        val failure = assertThrows(IllegalStateException::class.java) { host.downloadRoutes() }

        // The service reports the failure it caught, rather than going silent.
        assertTrue(failure.message!!.contains("Exception: "))
        // A sync time still at 0 shows that the failed download recorded none.
        assertEquals(0L, SharedPrefsStore(host.app).lastSyncMillis)
        assertTrue(host.database.routeDao().getAll().isEmpty())
    }
}
