package weldadex.swiftninja.mvvm.ui.route

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity

/** J3 with AKIRA_ROUTE_LIST on: the Akira home lists the downloaded routes, and a route opens its waypoint list. */
@RunWith(RobolectricTestRunner::class)
class RouteListAkiraActivityJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theAkiraHomeListsTheRoutesAndOpensTheWaypointsOfOne() {
        host.logIn()
        host.features("AKIRA_ROUTE_LIST", "AKIRA_WAYPOINT_LIST")
        host.downloadRoutes()

        ActivityScenario.launch(RouteListAkiraActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("501")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("502")).performClick()
            var next: Intent? = null
            compose.waitUntil(5_000) {
                next = shadowOf(host.app).nextStartedActivity
                next != null
            }
            assertEquals(WaypointListAkiraActivity::class.java.name, next!!.component!!.className)
            assertEquals(502L, next!!.getLongExtra("routeId", 0))
        }
    }
}
