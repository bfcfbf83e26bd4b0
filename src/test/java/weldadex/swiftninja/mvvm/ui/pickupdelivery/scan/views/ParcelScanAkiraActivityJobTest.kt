/*
 * Drives the parcel scan flows of route 501 end to end under Robolectric, through the host rule
 * and the Compose rule that host builds. Each test logs in, sets features and downloads routes. It
 * then opens the route's list or the scan screen, enters labels and ends the scan. Finally it
 * checks the next started intent, the parcels' isVanInbounded flags in the database and the JSON
 * the backend received at driver/routes/start. The helpers openVanInbound, type and nextStarted
 * hold the waits, so that steps run only once the screen they need has loaded.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import weldadex.swiftninja.views.activities.DeliveryScanActivity
import weldadex.swiftninja.views.activities.DeliveryScanConfirmationActivity
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.ScanConfirmationActivity
import weldadex.swiftninja.views.dialogs.SetAsideCustomDialog

/** From the route's list the driver opens the van inbound, types in the route's parcels, ends the scan and starts the route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: the route password's submit button sits below the default 470dp
class ParcelScanAkiraActivityJobTest {

    /** Route 501 carries the password that the hub gives for a route whose scan does not match it. */
    @get:Rule(order = 0)
    val host = DriverHost { getAsJsonArray("routes")[0].asJsonObject.addProperty("route_password", "OPEN42") }

    /**
     * JUnit treats the rule with the lower order as the outer one, so the host is set up before
     * this rule and torn down after it, and the Compose rule can come from the host.
     */
    @get:Rule(order = 1)
    val compose = host.composeRule()

    /**
     * The `and` of both matchers selects the editable node inside the element tagged
     * manual_input_textfield rather than the tagged wrapper, which takes no text.
     */
    private val field = hasSetTextAction() and hasAnyAncestor(hasTestTag("manual_input_textfield"))

    /** Opens the van inbound scan of route 501 as IntentNavigator.openVanInboundScan does under AKIRA_START_ROUTE. */
    private fun openVanInbound(intent: Intent = Intent(host.app, ParcelScanAkiraActivity::class.java)
            .putExtra("scanType", "VAN_INBOUND_SCAN").putExtra("routeId", 501L).putExtra("numberOfWaypointsInRoute", 3)
    ) = ActivityScenario.launch<ParcelScanAkiraActivity>(intent).also {
        // The field shows under the loading overlay; the end-scan button comes once the route's parcels have loaded.
        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("end_scan_btn")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Types a label and submits it with the IME action, the way a keyboard's Done would.
     */
    private fun type(trackingId: String) {
        compose.onNode(field).performTextInput(trackingId)
        compose.onNode(field).performImeAction()
        // The wait passes once any item title exists, so after the first scanned row it no longer
        // waits for the row of this particular label.
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("item_title_txt")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Returns the next intent the app started, failing through waitUntil if none shows within 10
     * seconds.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        compose.waitUntil(10_000) {
            // Idling the main looper runs posted work such as navigation before each check.
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric's nextStartedActivity removes the intent it returns, so every intent is
            // seen once and later calls see only newer starts.
            next = shadowOf(host.app).nextStartedActivity
            next != null
        }
        // This is reached only after the condition saw a non-null intent.
        return next!!
    }

    @Test
    fun typedInParcelsAreVanInboundedAndTheRouteStarts() {
        host.logIn()
        // Both flags are needed: the list is the Akira waypoint list and its scan is the van
        // inbound one.
        host.features("AKIRA_START_ROUTE", "AKIRA_WAYPOINT_LIST")
        host.downloadRoutes()
        // Before any scan the route's list offers the van inbound, not the route's start.
        val scan = ActivityScenario.launch<WaypointListAkiraActivity>(Intent(host.app, WaypointListAkiraActivity::class.java).putExtra("routeId", 501L)).use {
            // The scan button is found by its localised text, so the check follows the app's
            // string resources.
            val scanParcels = hasText(host.app.getString(R.string.text_scan_parcels))
            compose.waitUntil(10_000) { compose.onAllNodes(scanParcels).fetchSemanticsNodes().isNotEmpty() }
            // Before any scan the start button must be absent. The third list opening below checks
            // the reverse.
            compose.onNodeWithText(host.app.getString(R.string.cta_start_route)).assertDoesNotExist()
            compose.onNode(scanParcels).performClick()
            // The use block's value is the started intent, which becomes `scan` after the scenario
            // closes.
            nextStarted()
        }
        assertEquals(ParcelScanAkiraActivity::class.java.name, scan.component?.className)
        // The scan is opened with the very intent the list started, so its extras are checked by
        // launching them rather than by the helper's defaults.
        val next = openVanInbound(scan).use {
            // The third label is typed in lower case, yet parcel 3004 is van-inbounded and sent as
            // EXA000000004 below, so the match must ignore case. Parcel 3003's label is never
            // typed.
            listOf("EXA000000001", "EXA000000002", "exa000000004").forEach(::type)
            compose.onNodeWithTag("end_scan_btn").performClick()
            nextStarted()
        }
        assertEquals(WaypointListAkiraActivity::class.java.name, next.component?.className)
        assertEquals(501L, next.getLongExtra("routeId", 0))
        // This extra tells the list, on its next opening, to start the route; that is the path the
        // next block checks.
        assertTrue(next.getBooleanExtra("shouldStartAfterRoutePassword", false))
        // Parcels 3001, 3002 and 3004 belong to the three typed labels; each must now be flagged
        // as van-inbounded.
        val parcels = host.database.parcelDao().getParcelsById(listOf(3001L, 3002L, 3004L))
        assertEquals(listOf(true, true, true), parcels.map { it.isVanInbounded })
        // The route's list, opened again as home opens it, starts the route with the van-inbounded parcels and asks for
        // no more scan: the shop's reservation has no parcel for the van.
        ActivityScenario.launch<WaypointListAkiraActivity>(Intent(host.app, WaypointListAkiraActivity::class.java).putExtra("routeId", 501L)).use {
            val start = hasText(host.app.getString(R.string.cta_start_route))
            compose.waitUntil(10_000) { compose.onAllNodes(start).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(host.app.getString(R.string.text_scan_parcels)).assertDoesNotExist()
            compose.onNode(start).performClick()
            // The start is confirmed by the request the fake backend recorded, with the looper
            // idled on each poll so the call can be sent.
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); host.backend.received["driver/routes/start"] != null }
        }
        // single() fails unless exactly one start request was sent.
        val sent = host.backend.received.getValue("driver/routes/start").single().asJsonObject
        // A set is compared, so the order of the parcels in the request does not matter.
        assertEquals(setOf("EXA000000001", "EXA000000002", "EXA000000004"), sent["parcels"].asJsonArray.map { it.asJsonObject["tracking_id"].asString }.toSet())
        // After the app's next route download the started route's parcels are in the van: the list asks for no scan.
        host.downloadRoutes()
        ActivityScenario.launch<WaypointListAkiraActivity>(Intent(host.app, WaypointListAkiraActivity::class.java).putExtra("routeId", 501L)).use {
            // The barcode button marks the loaded list, so the check below does not pass merely
            // because nothing has drawn yet.
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("waypoint_list_barcode_button")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(host.app.getString(R.string.text_scan_parcels)).assertDoesNotExist()
        }
    }

    @Test
    fun anIncompleteScanGoesOnOnlyWithTheRoutePassword() {
        host.logIn()
        host.features("AKIRA_START_ROUTE", "AKIRA_WAYPOINT_LIST")
        host.downloadRoutes()
        // The default intent opens the scan directly, without the list.
        openVanInbound().use {
            // Only one of the route's parcels is scanned, which leaves the scan incomplete.
            type("EXA000000001")
            // Ending an incomplete scan brings up the route password prompt instead of navigating.
            compose.onNodeWithTag("end_scan_btn").performClick()
            val password = hasSetTextAction() and hasAnyAncestor(hasTestTag("route_password_input"))
            compose.waitUntil(5_000) { compose.onAllNodes(password).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(password).performTextInput("wrong")
            compose.onNodeWithTag("submit_btn").performClick()
            // A wrong password shows the error and starts nothing.
            compose.onNodeWithText(host.app.getString(R.string.wrong_password_error)).assertExists()
            assertNull(shadowOf(host.app).nextStartedActivity)
            compose.onNode(password).performTextClearance()
            // The host set the password as OPEN42, and lower-case open42 is accepted, so the
            // comparison ignores case.
            compose.onNode(password).performTextInput("open42")
            Thread.sleep(300) // retyping takes the driver longer than the submit button's debounce
            compose.onNodeWithTag("submit_btn").performClick()
            assertEquals(WaypointListAkiraActivity::class.java.name, nextStarted().component?.className)
        }
        // Sorting by id makes the comparison independent of the DAO's order: only 3001 was
        // scanned, so 3002 stays false.
        assertEquals(listOf(true, false), host.database.parcelDao().getParcelsById(listOf(3001L, 3002L)).sortedBy { it.id }.map { it.isVanInbounded })
    }

    /** The legacy confirmation asks for the route's password when parcels were removed; the question's Cancel closes it. */
    @Test
    fun theLegacyConfirmationsPasswordQuestionCancels() {
        host.logIn()
        host.downloadRoutes()
        // Parcel 3001 stands as the one removed from the scan, and ArrayList is what
        // putParcelableArrayListExtra takes.
        val removed = ArrayList(host.database.parcelDao().getParcelsById(listOf(3001L)))
        val confirmation = Robolectric.buildActivity(ScanConfirmationActivity::class.java, Intent(host.app, ScanConfirmationActivity::class.java)
            .putExtra("routeId", 501).putParcelableArrayListExtra("removedJobs", removed)).setup().get()
        // With a removed parcel, confirming opens the operator authentication dialog rather than
        // continuing.
        host.tap(confirmation.findViewById(R.id.confirm_button))
        // Idling commits the fragment transaction, so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test at once if no dialog carries that tag.
        val question = confirmation.supportFragmentManager.findFragmentByTag("OperatorAuthenticationCustomDialog") as DialogFragment
        host.tap(question.dialog!!.findViewById(R.id.text_button_cancel))
        shadowOf(Looper.getMainLooper()).idle()
        // After Cancel the dialog fragment is gone from the manager.
        assertNull(confirmation.supportFragmentManager.findFragmentByTag("OperatorAuthenticationCustomDialog"))
    }

    /** With no flags the default list opens the legacy scan: a wrong label is set aside, and the scan's confirmation starts the route. */
    @Test
    fun theDefaultListsScanEndsOnItsConfirmationWhichStartsTheRoute() {
        host.logIn()
        host.downloadRoutes()
        // No features are set, so the default WaypointV2Activity is used instead of the Akira
        // list.
        val list = Robolectric.buildActivity(WaypointV2Activity::class.java, Intent(host.app, WaypointV2Activity::class.java).putExtra("routeId", 501L)).setup().get()
        // The lambda looks up the row in the first pager fragment, tagged f0; it yields null until
        // that fragment's view exists.
        host.tapRow("Scan parcels") { list.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<View>(R.id.layout_scan_parcels) }
        val scan = Robolectric.buildActivity(DeliveryScanActivity::class.java, host.nextStarted(DeliveryScanActivity::class.java)).setup().get()
        // Scanning starts only once all three of the route's parcels are loaded as expected.
        host.waitFor("the route's parcels") { scan.confimToScanParcels.size == 3 }
        val scanned = scan.findViewById<RecyclerView>(R.id.recycler_view)
        // Every label, the wrong one included, adds a row, so after the label at index i the list
        // holds i + 1 rows. For example, EXA000000004 at index 3 makes 4.
        listOf("SWN-NOPE-4040", "EXA000000001", "EXA000000002", "EXA000000004").forEachIndexed { index, label ->
            val input = host.onScreen(scan.findViewById<EditText>(R.id.scan_input))
            // The input is disabled while a label is processed or a dialog is open, so each label
            // waits for it.
            host.waitFor("the scan input") { input.isEnabled }
            input.setText(label)
            input.onEditorAction(EditorInfo.IME_ACTION_DONE)
            host.waitFor("$label scanned") { scanned.adapter?.itemCount == index + 1 }
            // The wrong label is set aside, as the dialog's words say; its confirm lets scanning go on.
            if (label.startsWith("SWN")) host.tapRow("the set-aside dialog") {
                (scan.supportFragmentManager.findFragmentByTag("setAsideCustomDialog") as? SetAsideCustomDialog)?.dialog
                    ?.takeIf { host.onScreen(it.findViewById<TextView>(R.id.text_view_header)).text.isNotBlank() }?.findViewById(R.id.button_continue)
            }
        }
        // The set-aside label makes the scan incomplete, which leads to the password below.
        host.tap(scan.findViewById(R.id.button_action_end_scan))
        // The set-aside label asks for the route's password.
        val password = hasSetTextAction() and hasAnyAncestor(hasTestTag("route_password_input"))
        compose.waitUntil(10_000) { compose.onAllNodes(password).fetchSemanticsNodes().isNotEmpty() }
        // Lower case is again accepted for OPEN42.
        compose.onNode(password).performTextInput("open42")
        compose.onNodeWithTag("submit_btn").performClick()

        // The password accepted, the scan goes to its confirmation screen.
        val confirmation = Robolectric.buildActivity(DeliveryScanConfirmationActivity::class.java,
            host.nextStarted(DeliveryScanConfirmationActivity::class.java)).setup().get()
        host.tap(confirmation.findViewById(R.id.button_action_start_route))
        // The route's start returns home with syncRoute set.
        assertTrue(host.nextStarted(HomeActivity::class.java).getBooleanExtra("syncRoute", false))
        val sent = host.backend.received.getValue("driver/routes/start").single().asJsonObject
        assertEquals(setOf("EXA000000001", "EXA000000002", "EXA000000004"), sent["parcels"].asJsonArray.map { it.asJsonObject["tracking_id"].asString }.toSet())
        // The set-aside label is sent apart as an unknown parcel, not among the route's parcels.
        assertEquals(listOf("SWN-NOPE-4040"), sent["unknown_parcels"].asJsonArray.map { it.asJsonObject["tracking_id"].asString })
    }
}
