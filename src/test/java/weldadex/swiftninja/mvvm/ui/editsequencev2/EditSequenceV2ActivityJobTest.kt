package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonNull
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.TestName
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
import weldadex.swiftninja.mvvm.ui.editsequencev2.appbar.EditSequenceBaseAppBar
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.timeslotToMillis
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.PostalCodeSequencingActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.RouteWaypointsPostalCodeActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity

/** From the route's waypoint list the driver starts sequencing, drags a stop to another place in the route's sequence and confirms the new order with the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class EditSequenceV2ActivityJobTest {

    @get:Rule(order = -1)
    val test = TestName()

    /** On the postcode path the route's last stop is not yet in the sequence; on the new sequence's, none is. */
    @get:Rule(order = 0)
    val host = DriverHost {
        val waypoints = getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("waypoints")
        when (test.methodName) {
            "postcodeSequencingIsConfirmedWithTheBackend", "aTimeslotsAddButtonAddsAtTheTopOfItsSlot" -> waypoints[2].asJsonObject.add("seq_no", JsonNull.INSTANCE)
            "aNewPostcodeSequenceIsBuiltInListMode" -> waypoints.forEach { it.asJsonObject.add("seq_no", JsonNull.INSTANCE) }
        }
    }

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

    /** The map under this view, if any. */
    private fun View.mapView(): MapView? = this as? MapView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.mapView() }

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
        val screen = Robolectric.buildActivity(EditSequenceV2Activity::class.java, host.nextStarted(EditSequenceV2Activity::class.java)).setup()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.rvWaypoints)
        val shown = { activity.waypointAdapter?.currentList.orEmpty().map { it.waypoint.id } }
        // The header, the three stops and the footer fit on the screen.
        host.waitFor("the waypoints") { shown() == listOf(9001L, 9002L, 9003L) && list.childCount == 5 }
        // The screen pauses and resumes, as when the driver comes back to it from another; its work still runs after that.
        screen.pause().resume()
        val names = { (1..3).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_customer_name)?.text.toString() } }
        val (first, second, last) = names()
        // The filter button opens the filter options; filtering by pickups leaves only the shop, and clearing the filter brings the route back.
        host.tap(activity.findViewById(R.id.fabFilterSequencedWaypoints))
        host.tap(dialogView(R.id.filterOptionFilter))
        host.tap(dialogView(R.id.cb_pick_up))
        host.tap(dialogView(R.id.btnApplyFilter))
        host.waitFor("the filtered waypoints") { shown() == listOf(9002L) }
        // The app bar still counts the whole route's sequenced stops while a filter is on.
        assertEquals(activity.getString(R.string.waypoints_sequenced_count_v2, 3, 3), activity.findViewById<EditSequenceBaseAppBar>(R.id.app_bar).subtitle)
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

    /** The postcode waypoint list, as a driver opens it and taps its sequencing button once: the screens that tap starts. */
    private fun tapPostcodeSequencing(button: Int = R.string.cta_update_sequence, vararg flags: String): List<Intent> {
        host.logIn()
        host.features("GROUP_BY_POSTCODE_ENABLED", "WAYPOINT_SEQUENCING_V2_ENABLED", *flags)
        host.downloadRoutes()
        // As IntentNavigator.openWaypointList opens the route under these flags; its load reads the route's timeslots from ObjectBox first.
        ActivityScenario.launch<RouteWaypointsPostalCodeActivity>(Intent(host.app, RouteWaypointsPostalCodeActivity::class.java).putExtra("routeId", 501L)).use {
            // In time-slot mode the stops stand under their slots, closed while the slot is upcoming.
            if ("WP_SEQ_WITH_TIME_SLOT" !in flags) {
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alex Recipient")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Example Shop").assertExists()
            }
            val updateSequence = host.app.getString(button)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(updateSequence)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(updateSequence).performClick()
            val started = mutableListOf<Intent>()
            host.waitFor("the postcode sequencing screen") { started += generateSequence { shadowOf(host.app).nextStartedActivity }; started.isNotEmpty() }
            return started
        }
    }

    @Test
    fun postcodeSequencingIsConfirmedWithTheBackend() {
        // One tap on the route's sequencing button opens the postcode sequencing screen once.
        val started = tapPostcodeSequencing()
        assertEquals(listOf(PostalCodeSequencingActivity::class.java.name), started.map { it.component?.className })
        ActivityScenario.launch<PostalCodeSequencingActivity>(started.single()).use {
            // The driver adds the postcode that is not yet in the sequence after the first one: the sheet of unsequenced
            // postcodes opens whole, and the postcode picked there moves into the sequence.
            val addToMiddle = host.app.getString(R.string.add_postcodes_to_middle)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(addToMiddle)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(addToMiddle).performClick()
            tapShown("100003")
            compose.onNodeWithText(host.app.getString(R.string.edit_sequence_move_to_sequence)).assertIsDisplayed().performClick()
            val confirm = host.app.getString(R.string.cta_confirm_sequence)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(confirm)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(confirm).assertIsDisplayed().performClick()
            host.waitFor("the sequence to reach the backend") { host.backend.received["driver/1.0/route-sequences"] != null }
            val sent = host.backend.received.getValue("driver/1.0/route-sequences").single().asJsonObject
            assertEquals(501L, sent["route_id"].asLong)
            assertEquals(listOf(9001L, 9003L, 9002L), sent["waypoint_ids"].asJsonArray.map { it.asLong })
        }
    }

    /** On a phone set to Vietnamese, whose AM and PM are written otherwise, the slots still read as the backend gives them. */
    @Test
    @Config(qualifiers = "+vi-rVN")
    fun aTimeslotsAddButtonAddsAtTheTopOfItsSlot() {
        ActivityScenario.launch<PostalCodeSequencingActivity>(tapPostcodeSequencing(flags = arrayOf("WP_SEQ_WITH_TIME_SLOT")).single()).use {
            // In time-slot mode each slot's header offers to add postcodes; the first is the 9 AM - 12 PM slot's, above its
            // sequenced 100001. The driver adds the unsequenced 100003 (9 AM - 6 PM) there.
            val addToSlot = host.app.getString(R.string.add_postcodes_to_middle)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(addToSlot)).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(addToSlot))[0].performClick()
            tapShown("100003")
            tapShown(host.app.getString(R.string.edit_sequence_move_to_sequence))
            tapShown(host.app.getString(R.string.cta_confirm_sequence))
            host.waitFor("the sequence and its slots to reach the backend") {
                host.backend.received["driver/1.0/route-sequences"] != null && host.backend.received["1.0/routes/{routeId}/waypoint-sequencing"] != null
            }
            val sent = host.backend.received.getValue("driver/1.0/route-sequences").single().asJsonObject
            assertEquals(listOf(9003L, 9001L, 9002L), sent["waypoint_ids"].asJsonArray.map { it.asLong })
            val slot = host.backend.received.getValue("1.0/routes/{routeId}/waypoint-sequencing").single().asJsonObject["payload"].asJsonArray.single().asJsonObject
            assertEquals(9003L, slot["waypoint_id"].asLong)
            assertEquals(timeslotToMillis("9 AM - 12 PM").map { it!!.toInt() }, listOf(slot["override_time_slot_from"].asInt, slot["override_time_slot_to"].asInt))
        }
    }

    /**
     * Taps the node that reads [text] once it is on the screen, at a driver's pace: the app's buttons (DebouncedButton) take
     * no second click within 300 ms of the wall clock, which the test's taps would otherwise beat.
     */
    private fun tapShown(text: String) {
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText(text).assertIsDisplayed() }.isSuccess }
        Thread.sleep(300)
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun aNewPostcodeSequenceIsBuiltInListMode() {
        ActivityScenario.launch<PostalCodeSequencingActivity>(tapPostcodeSequencing(R.string.cta_start_sequencing).single()).use {
            // No stop is sequenced and the backend keeps no sequence to suggest: the sheet of unsequenced postcodes opens by
            // itself, whole, with no "added" toast (nor its Undo); the driver picks them all and moves them into the sequence.
            // The sheet slides away after the move: the driver taps what it covered once it has gone.
            val moveToSequence = host.app.getString(R.string.edit_sequence_move_to_sequence)
            val move = {
                tapShown(moveToSequence)
                compose.waitUntil(10_000) { runCatching { compose.onNodeWithText(moveToSequence).assertIsDisplayed() }.isFailure }
            }
            compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("100001").assertIsDisplayed() }.isSuccess }
            compose.onNodeWithText(host.app.getString(R.string.snackbar_message_delete_undo_action)).assertDoesNotExist()
            listOf("100001", "100002", "100003").forEach(::tapShown)
            move()
            // On the route not yet started the shop's sequenced postcode is picked, taken out and added again at the bottom.
            tapShown("100002")
            tapShown(host.app.getString(R.string.cta_remove_from_sequence))
            val addToBottom = host.app.getString(R.string.add_postcodes_to_bottom)
            compose.waitUntil(10_000) { runCatching { compose.onNodeWithText(addToBottom).assertIsDisplayed() }.isSuccess }
            // A long press beside that button, below the cards, finds no card to move.
            compose.onNodeWithText(addToBottom).performTouchInput { longClick(centerLeft - Offset(50f, 0f)) }
            tapShown(addToBottom)
            tapShown("100002")
            move()
            tapShown(host.app.getString(R.string.cta_confirm_sequence))
            host.waitFor("the sequence to reach the backend") { host.backend.received["driver/1.0/route-sequences"] != null }
            val sent = host.backend.received.getValue("driver/1.0/route-sequences").single().asJsonObject
            assertEquals(listOf(9001L, 9003L, 9002L), sent["waypoint_ids"].asJsonArray.map { it.asLong })
        }
    }

    @Test
    fun postcodeSequencingTutorialClosesAndBackLeaves() {
        ActivityScenario.launch<PostalCodeSequencingActivity>(tapPostcodeSequencing().single()).use { scenario ->
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("100001")).fetchSemanticsNodes().isNotEmpty() }
            // The app bar's "?" opens the tutorial; its sheet's close icon closes it.
            compose.onNodeWithTag("your_sequence_tutorial_icon").performClick()
            val tutorial = hasText(host.app.getString(R.string.edit_sequence_view_tutorial_desc2_postcodes))
            compose.waitUntil(10_000) { runCatching { compose.onNode(tutorial).assertIsDisplayed() }.isSuccess }
            compose.onNode(hasTestTag("close_icon") and hasAnySibling(tutorial)).performClick()
            compose.waitUntil(10_000) { runCatching { compose.onNode(tutorial).assertIsNotDisplayed() }.isSuccess }
            // Back then leaves the screen.
            lateinit var screen: PostalCodeSequencingActivity
            scenario.onActivity { screen = it; it.onBackPressedDispatcher.onBackPressed() }
            host.waitFor("the screen to close") { screen.isFinishing }
        }
    }

    @Test
    @Config(qualifiers = "+xxhdpi") // a phone's density: the map frames the postcodes with a padding of 200 px a side
    fun aPostcodePointOnTheMapOpensItsWaypoints() {
        host.logIn()
        host.features("GROUP_BY_POSTCODE_ENABLED", "WAYPOINT_SEQUENCING_V2_ENABLED", "MAP_VIEW_ROUTE_LIST")
        host.downloadRoutes()
        ActivityScenario.launch<RouteWaypointsPostalCodeActivity>(Intent(host.app, RouteWaypointsPostalCodeActivity::class.java).putExtra("routeId", 501L)).use { screen ->
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alex Recipient")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("map_view_gps_icon").performClick()
            lateinit var window: View
            screen.onActivity { window = it.window.decorView }
            // The shop's postcode (100002 in the seed) shows on the map once the map has framed the route's postcodes.
            compose.waitUntil(10_000) { window.mapView() != null }
            val map = window.mapView()!!
            val shop = Point.fromLngLat(103.8102, 1.3102)
            host.waitFor("the shop's postcode on the map") { map.mapboxMap.pixelForCoordinate(shop).run { x in 0.0..map.width - 1.0 && y in 0.0..map.height - 1.0 } }
            // The driver touches it there.
            val at = map.mapboxMap.pixelForCoordinate(shop)
            val mapAt = IntArray(2).also(map::getLocationInWindow)
            val down = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, mapAt[0] + at.x.toFloat(), mapAt[1] + at.y.toFloat(), 0))
            }
            // The postcode's sheet lists its waypoints, and only them.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Example Shop")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Alex Recipient").assertDoesNotExist()
        }
    }
}
