package weldadex.swiftninja.mvvm.ui.pickup.scan

import android.app.Activity
import android.content.Intent
import android.gesture.Gesture
import android.gesture.GestureOverlayView
import android.gesture.GesturePoint
import android.gesture.GestureStroke
import android.view.KeyEvent
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import app.config.ProofType
import android.widget.TextView
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity
import weldadex.swiftninja.views.activities.PickupManagementActivity

/**
 * J13: at a first-mile pickup the driver types the shipper's parcel into the scanner, ends the scan,
 * has nothing left to process, photographs and signs the proof of pickup, which is queued for upload.
 */
@RunWith(RobolectricTestRunner::class)
class PickupScanJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    /** The scan as openScanForWaypoint opens it for the reservation waypoint, once its parcel to scan shows; [typed] is entered. */
    private fun scanAtTheShop(typed: String): PickupScanActivity {
        host.logIn()
        host.downloadRoutes()
        val scan = Robolectric.buildActivity(PickupScanActivity::class.java, Intent(host.app, PickupScanActivity::class.java)
            .putExtra("isReservation", true).putExtra("scanType", "PICKUP").putExtra("recipientName", "Example Shop")
            .putExtra("waypointId", 9002L).putExtra("routeId", 501L)).setup().get()
        host.waitFor(millis = 15_000) { scan.findViewById<TextView>(R.id.text_to_scan_count).text.contains("1") }
        scan.findViewById<EditText>(R.id.edit_scan_barcode).run {
            setText(typed)
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        }
        return scan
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
        scan.findViewById<android.view.View>(R.id.toolbar_button_proceed_extending_activity).performClick()

        val management = Robolectric.buildActivity(PickupManagementActivity::class.java,
            host.nextStarted(PickupManagementActivity::class.java, millis = 15_000)).setup().get()
        host.waitFor(millis = 15_000) { management.findViewById<TextView>(R.id.text_parcel_scanned_count).text == "1" }
        management.findViewById<android.view.View>(R.id.layout_bottom_buttons).performClick()

        val summaryIntent = host.nextStarted(SummaryActivity::class.java, millis = 15_000)
        assertEquals(9002L, summaryIntent.getLongExtra("waypointId", 0L))
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, summaryIntent).setup().get()
        val signPad = summary.findViewById<GestureOverlayView>(R.id.sign_pad)
        host.waitFor(millis = 15_000) { summary.viewModel.waypoint.value != null }
        signPad.gesture = Gesture().apply {
            addStroke(GestureStroke(arrayListOf(GesturePoint(0f, 0f, 0), GesturePoint(120f, 40f, 10), GesturePoint(240f, 0f, 20))))
        }
        summary.onGestureEnded(signPad, null)
        // The shipper's contact signs as the recipient, and the driver photographs the parcels.
        summary.onItemChosen(null, Spinner(summary).apply {
            adapter = ArrayAdapter(summary, android.R.layout.simple_list_item_1, summary.viewModel.recipientOptions)
        }, null, 0, 0L)
        summary.onClickCameraIcon(ProofType.NORMAL)
        shadowOf(summary).receiveResult(host.nextStarted(CameraActivity::class.java, millis = 15_000), Activity.RESULT_OK,
            Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf("/photos/pickup-1.jpg")))
        val proceed = summary.findViewById<android.view.View>(R.id.button_continue)
        host.waitFor(millis = 15_000) { proceed.isEnabled }
        proceed.performClick()

        // The proof of pickup waits in the upload queue (the data upload sends it).
        val database = NVRoomDatabase(host.app)
        host.waitFor(millis = 15_000) { database.podDao().getPodsByWaypointId(9002L).isNotEmpty() }
        val pod = database.podDao().getPodsByWaypointId(9002L).single()
        val job = database.podJobDao().getPodJobsByPodId(pod.podId).single()
        assertEquals(7002L, job.id)
        assertEquals("SUCCESS", job.action)
    }
}
