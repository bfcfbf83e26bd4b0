package weldadex.swiftninja.mvvm.ui.waypoint

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import app.dialog.ActionDialogFragment
import app.dialog.OrderTagFilterDialog
import app.dialog.SortOptionsDialog
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.host.drag
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.ui.editsequencev2.EditSequenceV2Activity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.WaypointDetailsActivity

/** The driver opens a route's waypoint list (the Akira one, filtered by job type, or the default one, sorted, filtered and started there), sees its waypoints and opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class WaypointListAkiraActivityJobTest {

    @get:Rule
    val test = TestName()

    /** Route 501 was van-inbounded; the Akira list's driver started it earlier in the day, the default list's starts it there. */
    @get:Rule(order = 0)
    val host = DriverHost {
        getAsJsonArray("routes")[0].asJsonObject.run {
            if (test.methodName != "theDefaultListSortsFiltersAndStartsTheRoute") addProperty("route_started_at", 1765760000000L)
            // The lists put late and running-late stops first by the phone's clock: stops whose time slots end together keep
            // their sequence at any hour.
            if (test.methodName == "theDefaultListShowsTheEditedSequence") getAsJsonArray("waypoints").forEach { it.asJsonObject.addProperty("time_window_end", "6 PM") }
            getAsJsonArray("waypoints").flatMap { it.asJsonObject.getAsJsonArray("jobs") }.flatMap { it.asJsonObject.getAsJsonArray("parcels") }
                .forEach { it.asJsonObject.addProperty("is_van_inbounded", true) }
        }
    }

    @get:Rule(order = 1)
    val compose = host.composeRule()

    /** Taps the node once its sheet has slid in and the whole node is on the screen. */
    private fun tapWhenShown(node: SemanticsMatcher) {
        val shown = { compose.onAllNodes(node).fetchSemanticsNodes().indexOfFirst { it.size.height > 0 && it.boundsInRoot.height == it.size.height.toFloat() } }
        compose.waitUntil(5_000) { shown() >= 0 }
        compose.onAllNodes(node)[shown()].performClick()
    }

    /** The default list's pending page. */
    private fun WaypointV2Activity.rows() = supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.recycler_view_waypoint_list)

    /** The last word of each name that the pending page's rows show on the phone's screen (the locker's carries its DP's). */
    private fun WaypointV2Activity.names() = rows()?.let { recycler -> (0 until recycler.childCount).map { recycler.getChildAt(it) }
        .filter { it.height > 0 && it.getGlobalVisibleRect(Rect()) }.map { it.findViewById<TextView>(R.id.tv_customer_name).text.split(" ").last() } }

    private fun WaypointV2Activity.waitForNames(what: String, vararg want: String) =
        runCatching { host.waitFor(what) { names() == want.toList() } }.onFailure { throw AssertionError("$what: ${names()}", it) }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The button of the screen's bottom call to action that reads [text], if it shows one. */
    private fun Activity.bottomButton(text: Int) =
        findViewById<View>(R.id.bottomCtaLayout).all().filterIsInstance<Button>().singleOrNull { it.text.toString() == getString(text) }

    @Test
    fun theRouteWaypointsShowAndATapOpensTheWaypoint() {
        host.logIn()
        host.features("AKIRA_WAYPOINT_LIST")
        host.downloadRoutes()
        // As IntentNavigator.openWaypointList opens the list under AKIRA_WAYPOINT_LIST.
        ActivityScenario.launch<WaypointListAkiraActivity>(Intent(host.app, WaypointListAkiraActivity::class.java).putExtra("routeId", 501L)).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alex Recipient")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Example Shop").assertExists()
            // The started route has nothing left to scan: the shop's reservation carries no parcel for the van.
            compose.onNodeWithText(host.app.getString(R.string.text_scan_parcels)).assertDoesNotExist()
            // Filtered to deliveries, the list keeps the recipient and the locker, and the recipient opens in the delivery's details screen.
            compose.onNodeWithTag("waypoint_list_action_button").performClick()
            tapWhenShown(hasText(host.app.getString(R.string.filter_by)) and hasClickAction())
            // The filter sheet opens half way (its four job types and four tags stand taller than half the screen): the driver drags it up.
            val sheet = hasText(host.app.getString(R.string.filter_by_job))
            compose.waitUntil(5_000) { compose.onAllNodes(sheet).fetchSemanticsNodes().any { it.boundsInRoot.height > 0 } }
            compose.onNode(sheet).performTouchInput { swipeUp(startY = centerY, endY = centerY - 500f) }
            tapWhenShown(isToggleable() and hasAnySibling(hasText(host.app.getString(R.string.filter_job_delivery))))
            tapWhenShown(hasText(host.app.getString(R.string.apply_filter)))
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("Example Shop")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Example Locker").assertExists()
            // The actions sheet stays open under the filter's: the driver closes it.
            tapWhenShown(hasTestTag("close_icon"))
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
    fun theDefaultListSortsFiltersAndStartsTheRoute() {
        host.logIn()
        host.downloadRoutes()
        // Home fetches the remote config, whose message template RemoteConfigSync stores: the started route's customers are to be
        // notified before its waypoints open.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        host.waitFor("the remote config") { NVSharedPreferencesRepository(host.app, Gson()).containsPreference("OVFD_MESSAGE_TEMPLATE") }
        // As IntentNavigator.openWaypointList opens the list with AKIRA_WAYPOINT_LIST off.
        val list = Robolectric.buildActivity(WaypointV2Activity::class.java, Intent(host.app, WaypointV2Activity::class.java).putExtra("routeId", 501L))
            .setup().get()
        list.waitForNames("the route's three waypoints", "Recipient", "Shop", "Locker")
        fun dialogView(dialog: DialogFragment, id: Int): View = dialog.dialog!!.findViewById(id)
        fun <T : DialogFragment> shown(type: Class<T>): T {
            host.waitFor(type.simpleName) { list.supportFragmentManager.fragments.any { type.isInstance(it) && (it as T).dialog?.isShowing == true } }
            return list.supportFragmentManager.fragments.filterIsInstance(type).single()
        }
        val startRoute = { list.bottomButton(R.string.cta_start_route) }

        // Sorted by time slot the list keeps its three waypoints (the app puts late ones first, so their order follows the clock);
        // filtered to the morning's time slot, only the recipient stays.
        host.tap(list.findViewById(R.id.icon_sort))
        val sort = shown(SortOptionsDialog::class.java)
        host.tap(dialogView(sort, R.id.rg_button_timeslot))
        host.tap(dialogView(sort, R.id.button_apply_sort))
        host.waitFor("the sorted list") { sort.dialog == null && list.names()?.sorted() == listOf("Locker", "Recipient", "Shop") }
        host.tap(list.findViewById(R.id.icon_filter))
        val filter = shown(OrderTagFilterDialog::class.java)
        host.tap((dialogView(filter, R.id.llTimeSlots) as ViewGroup).all().filterIsInstance<CheckBox>().single { it.text.startsWith("9 AM - 12") })
        host.tap(dialogView(filter, R.id.button_apply_filter))
        list.waitForNames("the filtered list", "Recipient")

        // The van-inbounded route starts from the list's bottom button, after the confirmation.
        host.waitFor("the start route button") { startRoute() != null }
        host.tap(startRoute()!!)
        val confirm = shown(ActionDialogFragment::class.java)
        host.tap(dialogView(confirm, R.id.btnPrimaryVertical))
        host.waitFor("the route start") { host.backend.received["driver/routes/start"] != null }

        // The list then syncs the route (the host runs the download that its service would) and offers no start; once the
        // customers are notified, its waypoint opens.
        host.downloadRoutes()
        host.waitFor("the started route's list") { startRoute() == null && list.names() == listOf("Recipient") }
        host.waitFor("the notify button") { list.bottomButton(R.string.text_please_notify_customer) != null }
        host.tap(list.bottomButton(R.string.text_please_notify_customer)!!)
        host.tapRow("the waypoint's row on the screen") { list.rows()?.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(9001L, host.nextStarted(WaypointDetailsActivity::class.java).getLongExtra("waypointId", 0))
    }

    @Test
    fun theDefaultListOpensAWaypointAfterThePhoneTurns() {
        host.logIn()
        host.downloadRoutes()
        val screen = Robolectric.buildActivity(WaypointV2Activity::class.java, Intent(host.app, WaypointV2Activity::class.java).putExtra("routeId", 501L)).setup()
        screen.get().waitForNames("the route's three waypoints", "Recipient", "Shop", "Locker")
        // The system makes the screen anew and restores its pages, which the pager does not create again.
        val list = screen.recreate().get()
        list.waitForNames("the restored list", "Recipient", "Shop", "Locker")
        host.tapRow("the waypoint's row on the screen") { list.rows()?.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(9001L, host.nextStarted(WaypointDetailsActivity::class.java).getLongExtra("waypointId", 0))
    }

    @Test
    fun theAkiraListNotifiesTheCustomersThenAWaypointOpens() {
        host.logIn()
        host.features("AKIRA_WAYPOINT_LIST")
        host.downloadRoutes()
        // Home fetches the remote config, whose message template says that the started route's customers are to be notified.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        host.waitFor("the remote config") { NVSharedPreferencesRepository(host.app, Gson()).containsPreference("OVFD_MESSAGE_TEMPLATE") }
        val akiraList = Intent(host.app, WaypointListAkiraActivity::class.java).putExtra("routeId", 501L)
        val notify = host.app.getString(R.string.text_please_notify_customer)
        ActivityScenario.launch<WaypointListAkiraActivity>(akiraList).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(notify)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(notify).assertIsDisplayed().performClick()
            // The SMS app opens for the pending delivery's recipient with the template; then the recipient's card opens its details.
            var sms: Intent? = null
            host.waitFor("the SMS") { sms = generateSequence { shadowOf(host.app).nextStartedActivity }.lastOrNull { it.data?.scheme == "smsto" }; sms != null }
            assertEquals("smsto:+65 6100 0001", sms!!.dataString)
            assertEquals("Your parcel arrives today. Please be home to receive it.", sms!!.getStringExtra("sms_body"))
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(notify)).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Alex Recipient").performClick()
            assertEquals(9001L, host.nextStarted(WaypointDetailsActivity::class.java).getLongExtra("waypointId", 0))
        }
        // Opened again, the list knows that the route's customers were notified: its card is enabled, and no notify is offered.
        ActivityScenario.launch<WaypointListAkiraActivity>(akiraList).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alex Recipient") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(notify).assertDoesNotExist()
        }
    }

    @Test
    fun theDefaultListShowsTheEditedSequence() {
        host.logIn()
        host.features("WAYPOINT_SEQUENCING_V2_ENABLED")
        host.downloadRoutes()
        val list = Robolectric.buildActivity(WaypointV2Activity::class.java, Intent(host.app, WaypointV2Activity::class.java).putExtra("routeId", 501L))
            .setup().get()
        list.waitForNames("the route's sequence", "Recipient", "Shop", "Locker")
        host.waitFor("the change sequence button") { list.bottomButton(R.string.cta_change_sequence) != null }
        host.tap(list.bottomButton(R.string.cta_change_sequence)!!)
        // In the editor the driver drags the locker (the list's header is row 0) above the recipient and confirms.
        val editing = host.nextStarted(EditSequenceV2Activity::class.java)
        val editor = Robolectric.buildActivity(EditSequenceV2Activity::class.java, editing).setup().get()
        val stops = editor.findViewById<RecyclerView>(R.id.rvWaypoints)
        host.waitFor("the editor's stops") { stops.childCount == 5 }
        stops.drag(stops.getChildAt(3), above = stops.getChildAt(1))
        host.waitFor("the confirm button") { editor.bottomButton(R.string.cta_confirm_sequence) != null }
        host.tap(editor.bottomButton(R.string.cta_confirm_sequence)!!)
        // The editor returns to the list, as the system hands its result back, and the list shows the new order.
        host.waitFor("the editor's result") { editor.isFinishing }
        shadowOf(list).receiveResult(editing, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // The list asks for the route's sync: the host runs the service that it starts, as the phone would.
        var sync: Intent? = null
        host.waitFor("the route sync") { sync = generateSequence { shadowOf(host.app).nextStartedService }.lastOrNull { it.component?.className == DataDownloadService::class.java.name }; sync != null }
        Robolectric.buildService(DataDownloadService::class.java, sync).create().startCommand(0, 1)
        list.waitForNames("the edited sequence", "Locker", "Recipient", "Shop")
        // Its rows number the stops as the editor did, from 1.
        val numbers = { list.rows()?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.text_sequence_number).text.toString() } } }
        runCatching { host.waitFor("the edited sequence's numbers") { numbers() == listOf("1.", "2.", "3.") } }
        assertEquals(listOf("1.", "2.", "3."), numbers())
    }
}
