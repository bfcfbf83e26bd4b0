package weldadex.swiftninja.views.activities

import android.Manifest
import android.content.Intent
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.host.DriverHost

/**
 * J17: the driver cannot drop the parcels at a distribution point (a locker), picks the DP failure
 * reason for the whole waypoint, and the failed delivery is queued as a proof of delivery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class DistributionPointFailureReasonJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @Test
    fun failingTheLockerWaypointQueuesItsFailedJob() {
        host.logIn()
        host.downloadRoutes()
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val locked = NVRoomDatabase(host.app).parcelDao().getParcelByTrackingId("EXA000000004")
        // As WaypointDetails opens it for a DP delivery waypoint (openDistributionPointFailureReason).
        val intent = Intent(host.app, DistributionPointFailureReasonActivity::class.java)
            .putExtra("trackingIdsNamesMap", hashMapOf("EXA000000004" to "Example Locker"))
            .putExtra("isWaypointFail", true).putExtra("routeId", 501L).putExtra("waypointId", 9003L)
            .putParcelableArrayListExtra("unscannedJobs", arrayListOf(locked))
        val screen = Robolectric.buildActivity(DistributionPointFailureReasonActivity::class.java, intent).setup().get()
        val reasons = screen.findViewById<ListView>(R.id.list_view_distribution_point_failure_reasons)
        host.waitFor(millis = 15_000) { reasons.adapter?.count == 1 && reasons.getChildAt(0) != null }
        host.onScreen(screen.findViewById<android.view.View>(R.id.text_view_distribution_point_failure_reason_header))
        host.tap(reasons.getChildAt(0).findViewById(R.id.selection_reason))

        // The proof of delivery waits in the upload queue (the data upload sends it).
        val database = NVRoomDatabase(host.app)
        host.waitFor(millis = 15_000) { database.podDao().getPodsByWaypointId(9003L).isNotEmpty() }
        val job = database.podJobDao().getPodJobsByPodId(database.podDao().getPodsByWaypointId(9003L).single().podId).single()
        assertEquals(7003L, job.id)
        assertEquals("FAIL", job.action)
        val parcel = database.podJobParcelDao().getPodJobParcelByPodJobId(job.podJobId).single()
        assertEquals("EXA000000004", parcel.trackingId)
        assertEquals(5, parcel.failureReasonId)
    }
}
