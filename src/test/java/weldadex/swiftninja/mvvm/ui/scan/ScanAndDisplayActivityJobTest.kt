/*
 * Drives the scan screen's type-in tab under Robolectric for route 501, whose parcels the host
 * rule marks van-inbounded. typeIn logs in and downloads routes, then opens the screen with the
 * extras the waypoint list's scan icon passes. It waits for the view model to hold the three
 * waypoints, switches to tab 1, and submits the id with Enter. The two tests differ in the
 * isRouteStarted extra and the id's letter case. One expects WaypointDetailsActivity for waypoint
 * 9001; the other expects the not-started toast and no started activity.
 */
package weldadex.swiftninja.mvvm.ui.scan

import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.views.activities.WaypointDetailsActivity

/** On a started route the driver types in a parcel's tracking id and lands on its waypoint. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ScanAndDisplayActivityJobTest {

    /** Route 501 was van-inbounded and started earlier in the day. */
    @get:Rule(order = 0)
    val host = DriverHost {
        // Only the first entry of routes is changed; the tests take it to be route 501, the id
        // that typeIn passes.
        getAsJsonArray("routes")[0].asJsonObject.run {
            addProperty("route_started_at", 1765760000000L)
            // Flattening waypoints into jobs and jobs into parcels marks every parcel of the route
            // van-inbounded, not only those of one waypoint.
            getAsJsonArray("waypoints").flatMap { it.asJsonObject.getAsJsonArray("jobs") }.flatMap { it.asJsonObject.getAsJsonArray("parcels") }
                .forEach { it.asJsonObject.addProperty("is_van_inbounded", true) }
        }
    }

    /** Opens the scan screen as the waypoint list's scan icon does and types in a tracking id. */
    private fun typeIn(isRouteStarted: Boolean, trackingId: String) {
        host.logIn()
        // Routes are downloaded before the screen is built so that the wait below can find the
        // three waypoint ids passed in the extras.
        host.downloadRoutes()
        val intent = Intent(host.app, ScanAndDisplayActivity::class.java).putExtra("routeId", 501L).putExtra("isRouteStarted", isRouteStarted)
            .putExtra("waypointIds", arrayListOf(9001L, 9002L, 9003L))
        val activity = Robolectric.buildActivity(ScanAndDisplayActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[ScanAndDisplayViewModel::class.java]
        // Typing an id before the view model holds all three waypoints would match it against a
        // route that is only partly loaded.
        host.waitFor("the route's waypoints") { viewModel.waypoints.size == 3 }
        // Tab index 1 is the type-in tab; the next wait holds until its EditText is shown, since
        // it may be missing or hidden while the tab switches.
        host.tap(activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        host.waitFor("the type-in tab") { activity.findViewById<EditText>(R.id.edit_text_scan_input)?.isShown == true }
        val input = host.onScreen(activity.findViewById<EditText>(R.id.edit_text_scan_input))
        input.setText(trackingId)
        // Only the key-up of Enter is sent; the test treats it as the submit, with no key-down
        // before it.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun aTypedInTrackingIdOpensItsWaypoint() {
        typeIn(isRouteStarted = true, "exa000000002")
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps it in next
        // instead of calling it again for the assertions.
        host.waitFor("the waypoint") { shadowOf(host.app).nextStartedActivity?.also { next = it } != null }
        assertEquals(WaypointDetailsActivity::class.java.name, next!!.component?.className)
        // A missing waypointId extra falls back to 0, so it fails here instead of passing.
        assertEquals(9001L, next!!.getLongExtra("waypointId", 0))
    }

    @Test
    fun beforeTheRouteStartsAScanOpensNoWaypoint() {
        // This is the id from the test above in upper case; with isRouteStarted false, the toast
        // is expected instead of a waypoint screen.
        typeIn(isRouteStarted = false, "EXA000000002")
        host.waitFor("the message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(host.app.getString(R.string.message_route_not_started), ShadowToast.getTextOfLatestToast())
        // Null here means no activity was started at all, not only that no waypoint screen was
        // started.
        assertNull(shadowOf(host.app).nextStartedActivity)
    }
}
