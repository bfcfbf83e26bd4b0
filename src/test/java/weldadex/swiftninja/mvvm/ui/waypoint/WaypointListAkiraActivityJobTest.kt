package weldadex.swiftninja.mvvm.ui.waypoint

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.views.activities.WaypointDetailsActivity

/** J6: the driver opens a route's waypoint list, sees its waypoints and opens one. */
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
}
