package weldadex.swiftninja.mvvm.ui.pickup.scan

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity
import weldadex.swiftninja.mvvm.ui.pickup.summaryv2.SummaryV2Activity
import androidx.recyclerview.widget.RecyclerView
import weldadex.swiftninja.views.activities.FailureReasonPickupActivity
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.PickupManagementActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivityJobTest
import weldadex.swiftninja.views.activities.SyncPodListActivity

/**
 * At a first-mile pickup the driver types the shipper's parcel into the scanner, ends the scan,
 * has nothing left to process, photographs and signs the proof of pickup, which is queued for upload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class PickupScanJobTest {

    @get:Rule
    val test = TestName()

    /**
     * For the partial pickup the shop's job holds a second parcel, as its first one, whose pickup is tracked (so it needs a reason unscanned);
     * for the POP_V2 pickup the job's parcels are two parcel groups.
     */
    @get:Rule(order = 0)
    val host = DriverHost {
        val job = getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("waypoints")[1].asJsonObject.getAsJsonArray("jobs")[0].asJsonObject
        when (test.methodName) {
            "oneUnscannedParcelGetsItsOwnFailureReason" -> job.getAsJsonArray("parcels").run {
                add(this[0].deepCopy().asJsonObject.apply { addProperty("id", 3007); addProperty("tracking_id", "EXA000000007"); addProperty("enforce_parcel_pickup_tracking", true) })
            }
            "aPopV2PickupFailsTheParcelLeftAndSendsTheScannedOne" -> {
                job.addProperty("proof_flow", "POP_V2")
                job.add("parcel_groups", JsonParser.parseString("""[{"tracking_ids": ["FMP000000101"]}, {"tracking_ids": ["FMP000000102"]}]"""))
            }
        }
    }

    /** The scan as openScanForWaypoint opens it for the reservation waypoint, once its parcels to scan show; [typed] is entered. */
    private fun scanAtTheShop(typed: String, toScan: Int = 1): PickupScanActivity {
        host.logIn()
        host.downloadRoutes()
        val scan = Robolectric.buildActivity(PickupScanActivity::class.java, Intent(host.app, PickupScanActivity::class.java)
            .putExtra("isReservation", true).putExtra("scanType", "PICKUP").putExtra("recipientName", "Example Shop")
            .putExtra("waypointId", 9002L).putExtra("routeId", 501L)).setup().get()
        host.waitFor(millis = 15_000) { scan.findViewById<TextView>(R.id.text_to_scan_count).text.contains("$toScan") }
        host.onScreen(scan.findViewById<EditText>(R.id.edit_scan_barcode)).run {
            setText(typed)
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        }
        return scan
    }

    /**
     * One of the shop's two parcels is scanned ([typed]) and the scan ended; on the pickup screen the parcel left is given the
     * shop's reason, whose screen's result comes back as a phone hands it on return. Returns the pickup screen once it counts
     * the parcel processed.
     */
    private fun failTheParcelLeft(typed: String): PickupManagementActivity {
        val scan = scanAtTheShop(typed, toScan = 2)
        host.waitFor(millis = 15_000) { scan.findViewById<TextView>(R.id.text_to_scan_count).text.contains("1") }
        host.tap(scan.findViewById(R.id.toolbar_button_proceed_extending_activity))
        val controller = Robolectric.buildActivity(PickupManagementActivity::class.java,
            host.nextStarted(PickupManagementActivity::class.java, millis = 15_000)).setup()
        val management = controller.get()
        host.tapRow("the parcel left") { management.findViewById<RecyclerView>(R.id.list_parcels_expected_parcel).getChildAt(0) }

        val reasonIntent = host.nextStarted(FailureReasonPickupActivity::class.java)
        val reason = Robolectric.buildActivity(FailureReasonPickupActivity::class.java, reasonIntent).setup().get()
        host.tapRow("the shop's reason") { reason.findViewById<ListView>(R.id.list_view_failure_reasons).getChildAt(0)?.findViewById(R.id.selection_reason) }
        host.waitFor("the reason given") { reason.isFinishing }
        controller.pause().stop().restart().start()
        shadowOf(management).receiveResult(reasonIntent, shadowOf(reason).resultCode, shadowOf(reason).resultIntent)
        controller.resume()
        host.waitFor("the processed count") { management.findViewById<TextView>(R.id.text_parcel_processed_count).text == "1" }
        return management
    }

    /** On the proof-of-pickup [summary] the shipper's contact signs as the recipient, the driver photographs the parcels and continues. */
    private fun signPhotographAndContinue(summary: Activity) {
        host.onScreen(summary.findViewById<View>(R.id.labeled_spinner_recipient).findViewById<Spinner>(R.id.spinner)).setSelection(0)
        RecipientDetailsActivityJobTest.signAcross(host.onScreen(summary.findViewById(R.id.sign_pad)))
        host.tap(summary.findViewById<View>(R.id.recycler_view_photos).findViewById(R.id.icon_camera))
        shadowOf(summary).receiveResult(host.nextStarted(CameraActivity::class.java, millis = 15_000), Activity.RESULT_OK,
            Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf("/photos/pickup-1.jpg")))
        val proceed = summary.findViewById<View>(R.id.button_continue)
        host.waitFor(millis = 15_000) { proceed.isEnabled }
        host.tap(proceed)
    }

    @Test
    fun anUnknownTrackingIdShowsTheApiErrorWithItsMessageAndActions() {
        val scan = scanAtTheShop("EXZ999999999")
        var dialog: android.app.Dialog? = null
        host.waitFor { dialog = (scan.supportFragmentManager.findFragmentByTag("GeneralApiErrorDialog") as? DialogFragment)?.dialog; dialog?.isShowing == true }
        for (text in listOf(R.id.text_view_message, R.id.text_action_try_again, R.id.text_action_go_back)) {
            assertTrue(dialog!!.findViewById<TextView>(text).run { isShown && this.text.isNotBlank() })
        }
    }

    @Test
    fun scannedParcelIsPickedUpWithASignedProof() {
        val scan = scanAtTheShop("exa000000003")
        val toScan = scan.findViewById<TextView>(R.id.text_to_scan_count)
        host.waitFor(millis = 15_000) { toScan.text.contains("0") }
        host.tap(scan.findViewById(R.id.toolbar_button_proceed_extending_activity))

        val management = Robolectric.buildActivity(PickupManagementActivity::class.java,
            host.nextStarted(PickupManagementActivity::class.java, millis = 15_000)).setup().get()
        host.waitFor(millis = 15_000) { management.findViewById<TextView>(R.id.text_parcel_scanned_count).text == "1" }
        host.tap(management.findViewById(R.id.layout_bottom_buttons))

        val summaryIntent = host.nextStarted(SummaryActivity::class.java, millis = 15_000)
        assertEquals(9002L, summaryIntent.getLongExtra("waypointId", 0L))
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, summaryIntent).setup().get()
        host.waitFor(millis = 15_000) { summary.viewModel.waypoint.value != null }
        // Every parcel is picked up and photo instructions are off: neither the failure section nor the instructions' header shows.
        host.waitFor("the summary's sections") { listOf(R.id.text_view_failure_reason_title, R.id.text_photo_header).none { summary.findViewById<View>(it).isShown } }
        assertTrue("the shadow over Continue, with the content running under it", summary.findViewById<View>(R.id.shadowDivider).isShown)
        signPhotographAndContinue(summary)

        // The proof of pickup waits in the upload queue (the data upload sends it).
        val database = NVRoomDatabase(host.app)
        host.waitFor(millis = 15_000) { database.podDao().getPodsByWaypointId(9002L).isNotEmpty() }
        val pod = database.podDao().getPodsByWaypointId(9002L).single()
        val job = database.podJobDao().getPodJobsByPodId(pod.podId).single()
        assertEquals(7002L, job.id)
        assertEquals("SUCCESS", job.action)
    }

    @Test
    fun oneUnscannedParcelGetsItsOwnFailureReason() {
        failTheParcelLeft("exa000000003")
        val parcels = NVRoomDatabase(host.app).parcelDao()
        assertEquals("Shipper closed", parcels.getParcelByTrackingId("EXA000000007").failureReason)
        assertNull(parcels.getParcelByTrackingId("EXA000000003").failureReason)
    }

    /** A POP_V2 job's parcels come from its parcel groups: the one left gets its reason on the pickup screen, and the POP sent picks up the scanned one. */
    @Test
    fun aPopV2PickupFailsTheParcelLeftAndSendsTheScannedOne() {
        val management = failTheParcelLeft("FMP000000101")
        // Home fetches the remote config, which allows 10 photos a job and which RemoteConfigSync stores.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        host.waitFor("the remote config") { NVSharedPreferencesRepository(host.app, Gson()).containsPreference("MAX_NUMBER_OF_PHOTOS_PER_JOB") }
        host.tap(management.findViewById(R.id.layout_bottom_buttons))

        val summary = Robolectric.buildActivity(SummaryV2Activity::class.java, host.nextStarted(SummaryV2Activity::class.java, millis = 15_000)).setup().get()
        host.waitFor(millis = 15_000) { summary.viewModel.viewState.waypoint != null }
        // The camera may take the config's 10 photos for the waypoint's one job.
        assertEquals(10, summary.viewModel.viewState.getNumOfPhotosAllowed())
        signPhotographAndContinue(summary)

        Robolectric.buildActivity(SyncPodListActivity::class.java).setup()
        host.waitFor(millis = 15_000) { host.backend.proofs(501, 9002, "pops").isNotEmpty() }
        val sent = host.backend.proofs(501, 9002, "pops").single().asJsonObject
        assertEquals(1, sent["pickup_quantity"].asInt)
        assertEquals(4, sent["failure_reason_id"].asInt)
        val job = sent["jobs"].asJsonArray.single().asJsonObject
        assertEquals("SUCCESS", job["action"].asString)
        assertEquals(listOf("FMP000000101"), job["success_parcel_groups"].asJsonArray.flatMap { it.asJsonObject["scan_ids"].asJsonArray.map { id -> id.asString } })
    }
}
