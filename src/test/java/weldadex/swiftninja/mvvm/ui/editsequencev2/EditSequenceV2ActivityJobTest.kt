package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.host.drag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity

/** J5: from the route's waypoint list the driver starts sequencing, drags a stop to another place in the route's sequence and confirms the new order with the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class EditSequenceV2ActivityJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    /** The shown view under this one that reads text, if any. */
    private fun View.find(text: String): View? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun View.tap(text: String) {
        host.waitFor(text) { find(text).let { it != null && it.width > 0 && it.height > 0 } }
        host.tap(find(text)!!)
    }

    /** The view [id] of the dialog that the screen shows last, once it shows. */
    private fun <V : View> dialogView(id: Int): V {
        host.waitFor("view $id in a dialog") { ShadowDialog.getLatestDialog()?.findViewById<V>(id)?.isShown == true }
        return ShadowDialog.getLatestDialog()!!.findViewById(id)
    }

    @Test
    fun theRouteSequenceIsConfirmedWithTheBackend() {
        host.logIn()
        host.features("WAYPOINT_SEQUENCING_V2_ENABLED")
        host.downloadRoutes()
        // The default waypoint list (IntentNavigator.openWaypointList with AKIRA_WAYPOINT_LIST off) offers to sequence the route.
        val waypointList = Robolectric.buildActivity(WaypointV2Activity::class.java, Intent(host.app, WaypointV2Activity::class.java).putExtra("routeId", 501L)).setup().get()
        waypointList.window.decorView.tap(waypointList.getString(R.string.cta_change_sequence))
        val activity = Robolectric.buildActivity(EditSequenceV2Activity::class.java, host.nextStarted(EditSequenceV2Activity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvWaypoints)
        val shown = { activity.waypointAdapter?.currentList.orEmpty().map { it.waypoint.id } }
        // The header, the three stops and the footer fit on the screen.
        host.waitFor("the waypoints") { shown() == listOf(9001L, 9002L, 9003L) && list.childCount == 5 }
        val names = { (1..3).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_customer_name)?.text.toString() } }
        val (first, second, last) = names()
        // The filter button opens the filter options; filtering by pickups leaves only the shop, and clearing the filter brings the route back.
        host.tap(activity.findViewById(R.id.fabFilterSequencedWaypoints))
        host.tap(dialogView(R.id.filterOptionFilter))
        host.tap(dialogView(R.id.cb_pick_up))
        host.tap(dialogView(R.id.btnApplyFilter))
        host.waitFor("the filtered waypoints") { shown() == listOf(9002L) }
        host.tap(activity.findViewById(R.id.fabFilterSequencedWaypoints))
        host.tap(dialogView(R.id.filterOptionFilter))
        host.tap(dialogView(R.id.tv_clear_all))
        host.tap(dialogView(R.id.btnApplyFilter))
        host.waitFor("the whole route") { shown() == listOf(9001L, 9002L, 9003L) && list.childCount == 5 }
        // The driver drags the last stop (the list's header is row 0) above the first one.
        list.drag(list.getChildAt(3), above = list.getChildAt(1))
        host.waitFor("the new order") { shown() == listOf(9003L, 9001L, 9002L) && names() == listOf(last, first, second) }
        // The confirm button is the screen's bottom call to action.
        val confirm = host.onScreen(activity.window.decorView.find(activity.getString(R.string.cta_confirm_sequence))!!)
        val confirmAt = IntArray(2).also { confirm.getLocationOnScreen(it) }[1] + confirm.height
        assertTrue("confirm ends at $confirmAt px", confirmAt > activity.resources.displayMetrics.heightPixels * 3 / 4)
        host.tap(confirm)
        host.waitFor("the sequence to reach the backend") { host.backend.received["driver/1.0/route-sequences"] != null }
        val sent = host.backend.received.getValue("driver/1.0/route-sequences").single().asJsonObject
        assertEquals(501L, sent["route_id"].asLong)
        assertEquals(listOf(9003L, 9001L, 9002L), sent["waypoint_ids"].asJsonArray.map { it.asLong })
    }

    @Test
    fun postcodeSequencingShowsTheRouteWaypoints() {
        host.logIn()
        host.features("GROUP_BY_POSTCODE_ENABLED", "WAYPOINT_SEQUENCING_V2_ENABLED")
        host.downloadRoutes()
        // As IntentNavigator.openWaypointList opens the route under these flags; its load reads the route's timeslots from ObjectBox first.
        ActivityScenario.launch<RouteWaypointsPostalCodeActivity>(Intent(host.app, RouteWaypointsPostalCodeActivity::class.java).putExtra("routeId", 501L)).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alex Recipient")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Example Shop").assertExists()
            // One tap on the route's sequencing button opens the postcode sequencing screen once.
            val updateSequence = host.app.getString(R.string.cta_update_sequence)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(updateSequence)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(updateSequence).performClick()
            val started = mutableListOf<String?>()
            host.waitFor("the postcode sequencing screen") { started += generateSequence { shadowOf(host.app).nextStartedActivity }.map { it.component?.className }; started.isNotEmpty() }
            assertEquals(listOf(PostalCodeSequencingActivity::class.java.name), started)
        }
    }
}
