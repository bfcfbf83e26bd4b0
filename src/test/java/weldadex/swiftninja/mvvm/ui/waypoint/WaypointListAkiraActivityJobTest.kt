package weldadex.swiftninja.mvvm.ui.waypoint

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.views.activities.WaypointDetailsActivity

/** J6: the driver opens a route's waypoint list (the Akira one or the default one), sees its waypoints and opens one. */
@RunWith(RobolectricTestRunner::class)
class WaypointListAkiraActivityJobTest {

    /** Route 501 was van-inbounded and started earlier in the day: its waypoints can be opened. */
    @get:Rule(order = 0)
    val host = DriverHost {
        getAsJsonArray("routes")[0].asJsonObject.run {
            addProperty("route_started_at", 1765760000000L)
            getAsJsonArray("waypoints").flatMap { it.asJsonObject.getAsJsonArray("jobs") }.flatMap { it.asJsonObject.getAsJsonArray("parcels") }
                .forEach { it.asJsonObject.addProperty("is_van_inbounded", true) }
        }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theRouteWaypointsShowAndATapOpensTheWaypoint() {
        host.logIn()
        host.features("AKIRA_WAYPOINT_LIST")
        host.downloadRoutes()
        // As IntentNavigator.openWaypointList opens the list under AKIRA_WAYPOINT_LIST.
        ActivityScenario.launch<WaypointListAkiraActivity>(Intent(host.app, WaypointListAkiraActivity::class.java).putExtra("routeId", 501L)).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alex Recipient")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Example Shop").assertExists()
            compose.onNodeWithText("Alex Recipient").performClick()
            var next: Intent? = null
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(host.app).nextStartedActivity
                next != null
            }
            assertEquals(WaypointDetailsActivity::class.java.name, next!!.component?.className)
            assertEquals(9001L, next!!.getLongExtra("waypointId", 0))
        }
    }

    @Test
    fun theDefaultListFeedsItsPagesAndATapOpensTheWaypoint() {
        host.logIn()
        host.downloadRoutes()
        // As IntentNavigator.openWaypointList opens the list with AKIRA_WAYPOINT_LIST off.
        val list = Robolectric.buildActivity(WaypointV2Activity::class.java, Intent(host.app, WaypointV2Activity::class.java).putExtra("routeId", 501L))
            .setup().get()
        var waypoints: RecyclerView? = null
        host.waitFor("the pending waypoints") {
            waypoints = list.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.recycler_view_waypoint_list)
            (waypoints?.adapter?.itemCount ?: 0) > 0
        }
        waypoints!!.measure(0, 0)
        waypoints!!.layout(0, 0, 1080, 1920)
        waypoints!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(9001L, host.nextStarted(WaypointDetailsActivity::class.java).getLongExtra("waypointId", 0))
    }
}
