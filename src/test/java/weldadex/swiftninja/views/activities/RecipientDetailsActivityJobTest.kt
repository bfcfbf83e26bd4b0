package weldadex.swiftninja.views.activities

import android.Manifest
import android.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.robolectric.shadows.ShadowAlertDialog
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import android.widget.Spinner
import java.time.Duration
import androidx.core.os.bundleOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.math.BigDecimal
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import java.io.File
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivityJobTest
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity

/** The driver delivers a waypoint's parcels: a substitute recipient is entered, a photo is taken through the gallery and kept, the recipient signs the receipt and the proof joins the upload queue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class RecipientDetailsActivityJobTest {

    /** A second delivery job at the waypoint, 7011, with one parcel; the parcels carry the code the recipient gets by SMS. */
    @get:Rule
    val host = DriverHost {
        val jobs = getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("waypoints")[0].asJsonObject.getAsJsonArray("jobs")
        jobs[0].asJsonObject.getAsJsonArray("parcels").forEach { it.asJsonObject.addProperty("confirmation_code", "246") }
        jobs.add(jobs[0].deepCopy().asJsonObject.apply {
            addProperty("id", 7011)
            val parcel = getAsJsonArray("parcels")[0].asJsonObject.apply {
                addProperty("id", 3011); addProperty("tracking_id", "EXA000000011"); addProperty("job_id", 7011)
            }
            add("parcels", JsonArray().apply { add(parcel) })
        })
    }

    @get:Rule
    val compose = host.composeRule()

    @Test
    fun recipientSignsAndTheDeliveryProofIsQueued() {
        host.logIn()
        host.downloadRoutes()
        // As the waypoint screen's "Proceed" opens it for the waypoint's one delivery job.
        val intent = Intent(host.app, RecipientDetailsActivity::class.java).putExtras(bundleOf("routeId" to 501L, "waypointId" to 9001L,
            "recipientName" to "Alex Recipient", "deliverySettingsMap" to hashMapOf(7001L to true), "cod" to BigDecimal.ZERO, "isPartial" to false))
        val screen = Robolectric.buildActivity(RecipientDetailsActivity::class.java, intent).setup()
        val recipient = screen.get()
        // A neighbour takes the parcels: the substitute's Proceed waits for the name and, for "Others", its details.
        host.waitFor { recipient.findViewById<View>(R.id.selection_substitute) != null }
        host.tap(recipient.findViewById(R.id.selection_substitute))
        val proceed = recipient.findViewById<View>(R.id.button_substitute_proceed)
        assertFalse(proceed.isClickable)
        host.onScreen(recipient.findViewById<Spinner>(R.id.spinner_relationship)).setSelection(6)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        host.onScreen(recipient.findViewById<EditText>(R.id.edit_text_substitute_name_input)).setText("Sam Neighbour")
        assertFalse(proceed.isClickable)
        host.onScreen(recipient.findViewById<EditText>(R.id.edit_text_others)).setText("Landlord")
        assertTrue(proceed.isClickable)
        host.tap(proceed)
        var gallery: ShadowActivity.IntentForResult? = null
        host.waitFor { gallery = shadowOf(recipient).nextStartedActivityForResult; gallery != null }
        assertEquals(PhotoGalleryActivity::class.java.name, gallery!!.intent.component?.className)
        val shot = File(host.app.filesDir, "delivery-9001.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val (resultCode, result) = PhotoAttachmentActivityJobTest.takePhotoInGallery(gallery!!.intent, shot)
        shadowOf(recipient).receiveResult(gallery!!.intent, resultCode, result)
        var receipt: Intent? = null
        host.waitFor {
            receipt = generateSequence { shadowOf(host.app).nextStartedActivity }
                .firstOrNull { it.component?.className == ReceiptActivity::class.java.name } ?: receipt
            receipt != null
        }

        screen.pause().stop()
        val next = deliverAtReceipt(host, 9001, receipt!!)
        screen.destroy()
        val pod = host.database.podDao().getPodsByWaypointId(9001).single()
        assertEquals("Sam Neighbour", pod.name)
        assertEquals("Others - Landlord", pod.relationship)
        // The receipt's received count is the parcels delivered; nothing was picked up.
        assertEquals(1, pod.deliveredQuantity)
        assertEquals(0, pod.pickupQuantity)
        val podJob = host.database.podJobDao().getPodJobsByPodId(pod.podId).single()
        assertEquals(7001L, podJob.id)
        assertEquals("SUCCESS", podJob.action)
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals(listOf(shot.path), host.database.waypointPhotoDao().getAllByWaypointId(9001).map { it.path })
    }

    /** Details typed for "Others" stay behind when the driver then picks another relationship. */
    @Test
    fun aRelationshipPickedAfterOthersIsSentWithoutItsDetails() {
        host.logIn()
        host.downloadRoutes()
        val intent = Intent(host.app, RecipientDetailsActivity::class.java).putExtras(bundleOf("routeId" to 501L, "waypointId" to 9001L,
            "recipientName" to "Alex Recipient", "deliverySettingsMap" to hashMapOf(7001L to true), "cod" to BigDecimal.ZERO, "isPartial" to false))
        val recipient = Robolectric.buildActivity(RecipientDetailsActivity::class.java, intent).setup().get()
        host.waitFor { recipient.findViewById<View>(R.id.selection_substitute) != null }
        host.tap(recipient.findViewById(R.id.selection_substitute))
        val relationship = host.onScreen(recipient.findViewById<Spinner>(R.id.spinner_relationship))
        relationship.setSelection(6)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        host.onScreen(recipient.findViewById<EditText>(R.id.edit_text_others)).setText("Landlord")
        relationship.setSelection(3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        host.onScreen(recipient.findViewById<EditText>(R.id.edit_text_substitute_name_input)).setText("Sam Neighbour")
        host.tap(recipient.findViewById(R.id.button_substitute_proceed))
        var gallery: ShadowActivity.IntentForResult? = null
        host.waitFor { gallery = shadowOf(recipient).nextStartedActivityForResult; gallery != null }
        val shot = File(host.app.filesDir, "delivery-9001.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val (resultCode, result) = PhotoAttachmentActivityJobTest.takePhotoInGallery(gallery!!.intent, shot)
        shadowOf(recipient).receiveResult(gallery!!.intent, resultCode, result)
        val receipt = host.nextStarted(ReceiptActivity::class.java)
        assertEquals("${relationship.getItemAtPosition(3)} - ", receipt.getStringExtra("relationship"))
    }

    @Test
    fun galleryPhotoOpensInItsDialogAndComesBackTurned() {
        host.logIn()
        // The gallery as the recipient step opens it; the camera's shot (the device's part) joins its photos.
        val gallery = Robolectric.buildActivity(PhotoGalleryActivity::class.java, Intent(host.app, PhotoGalleryActivity::class.java)
            .putExtra("waypointId", 9001L).putExtra("routeId", 501L).putParcelableArrayListExtra("photos", arrayListOf())).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        host.tap(gallery.findViewById(R.id.layout_take_photo))
        val camera = shadowOf(gallery).nextStartedActivityForResult.intent
        val shot = File(host.app.filesDir, "wide-9001.jpg").also { ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(gallery).receiveResult(camera, Activity.RESULT_OK, Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf(shot.path)))
        val thumbnail = { gallery.findViewById<RecyclerView>(R.id.recycler_view_photos).findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<ImageView>(R.id.image_photo_taken) }
        val shownWidth = { ((thumbnail()?.drawable as? BitmapDrawable)?.bitmap)?.width }
        host.waitFor("the photo") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shownWidth() == 8 }
        // A tap opens the photo's dialog; turned there, the gallery shows it turned.
        host.tap(thumbnail()!!)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (gallery.supportFragmentManager.findFragmentByTag("PhotoEditDialog") as DialogFragment).requireDialog()
        host.tap(dialog.findViewById(R.id.image_view_rotate_photo))
        host.tap(dialog.findViewById(R.id.text_view_done_button))
        host.waitFor("the turned photo") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shownWidth() == 4 }
    }

    /**
     * With SCAN_PARCELS_BEFORE_DELIVERY the waypoint's Scan comes first: a label not in the waypoint is closed, and End scan opens
     * the recipient's delivery, where the job of the parcel left unscanned is locked as failed; the proof sends both jobs.
     */
    @Test
    fun scanningTheWaypointsParcelsOpensTheDelivery() {
        host.logIn()
        host.features("SCAN_PARCELS_BEFORE_DELIVERY")
        host.downloadRoutes()
        host.tap(host.openWaypointDetails(9001L).findViewById(R.id.btnScanParcelsBeforeDelivery))
        val scan = Robolectric.buildActivity(DeliveryScanActivity::class.java, host.nextStarted(DeliveryScanActivity::class.java)).setup().get()
        host.waitFor("the waypoint's parcels") { scan.confimToScanParcels.size == 3 }
        val scanned = scan.findViewById<RecyclerView>(R.id.recycler_view)
        // EXA000000011, the parcel of job 7011, is left unscanned.
        listOf("EXA000000001" to 1, "SWN-NOPE-4040" to 1, "EXA000000002" to 2).forEach { (label, count) ->
            val input = host.onScreen(scan.findViewById<EditText>(R.id.scan_input))
            host.waitFor("the scan input") { input.isEnabled }
            input.setText(label)
            input.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // The label is not in the waypoint: its dialog covers the screen until it is closed.
            if (label.startsWith("SWN")) compose.onNodeWithText(host.app.getString(R.string.continue_text)).performClick().also { compose.waitForIdle() }
            host.waitFor("$label scanned") { scanned.adapter?.itemCount == count }
        }
        host.tap(scan.findViewById(R.id.button_action_end_scan))
        val delivery = host.nextStarted(DeliverySettingsActivity::class.java)
        assertEquals(9001L, delivery.getLongExtra("waypointId", 0))
        assertEquals(501L, delivery.getLongExtra("routeId", 0))
        assertEquals("Alex Recipient", delivery.getStringExtra("recipientName"))
        assertEquals(listOf(7011L), delivery.getSerializableExtra("disabled_parcels_settings_list"))
        val settings = Robolectric.buildActivity(DeliverySettingsActivity::class.java, delivery).setup().get()
        // Back to scan clears the screens above the waypoint's details and keeps those (single top) with their waypoint.
        host.tap(settings.findViewById(R.id.button_back))
        val back = host.nextStarted(WaypointDetailsActivity::class.java)
        val clearToDetails = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        assertEquals(clearToDetails, back.flags and clearToDetails)

        // 7001 is delivered, the unscanned 7011 stays failed; with no recipient proof needed, the photo step leads to the receipt.
        host.tap(settings.findViewById(R.id.selection_success_mass_delivery))
        host.tap(settings.findViewById(R.id.button_proceed_secondary))
        host.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        val photoStep = Robolectric.buildActivity(DeliverySettingsAddPhotoActivity::class.java,
            host.nextStarted(DeliverySettingsAddPhotoActivity::class.java)).setup().get()
        host.tap(photoStep.findViewById(R.id.button_complete_delivery))
        deliverAtReceipt(host, 9001, host.nextStarted(ReceiptActivity::class.java))

        // The sync list sends the queued proof.
        Robolectric.buildActivity(SyncPodListActivity::class.java).setup()
        host.waitFor(millis = 15_000) { host.backend.proofs(501, 9001, "pods").isNotEmpty() }
        val sent = host.backend.proofs(501, 9001, "pods").single().asJsonObject
        assertEquals("Alex Recipient", sent["name"].asString)
        assertEquals(mapOf(7001L to "SUCCESS", 7011L to "FAIL"),
            sent["jobs"].asJsonArray.associate { it.asJsonObject["id"].asLong to it.asJsonObject["action"].asString })
    }

    /**
     * One job delivered, one failed, with photo instructions on: the summary's placed-at-location "Other" takes the place typed,
     * and the proof carries it.
     */
    @Test
    fun placedAtOtherLocationSendsTheTypedPlace() {
        host.logIn()
        host.downloadRoutes()
        NVSharedPreferencesRepository(host.app, Gson()).setPreference("SHOW_PHOTO_INSTRUCTIONS_FOR_DELIVERY", true)
        // As VerifiedDeliveryActivity opens the reasons for 7011, left unverified, once 7001 is verified.
        val reasons = Robolectric.buildActivity(FailureReasonActivity::class.java, Intent(host.app, FailureReasonActivity::class.java).putExtras(bundleOf(
            "routeId" to 501L, "waypointId" to 9001L, "isPartial" to true, "deliverySettingsMap" to hashMapOf(7001L to true, 7011L to false),
            "jobs" to longArrayOf(7011)))).setup().get()
        val list = reasons.findViewById<ListView>(R.id.list_view_failure_reasons)
        host.waitFor("the reasons") { (list.adapter?.count ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.tap(list.getChildAt(1).findViewById(R.id.selection_reason))
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, host.nextStarted(SummaryActivity::class.java)).setup().get()
        // The instructions' photo block shows, and the generic photo row does not; the camera's shot of the place joins the proof.
        host.waitFor("the instructions alone") { summary.findViewById<View>(R.id.text_photo_header).isShown && !summary.findViewById<View>(R.id.text_view_photo).isShown }
        host.tapRow("the camera") { summary.findViewById<RecyclerView>(R.id.recycler_view_other_photos).findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.icon_camera) }
        val camera = shadowOf(summary).nextStartedActivityForResult.intent
        val shot = File(host.app.filesDir, "place-9001.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(summary).receiveResult(camera, Activity.RESULT_OK, Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf(shot.path)))
        host.onScreen(summary.findViewById<View>(R.id.labeled_spinner_recipient).findViewById<Spinner>(R.id.spinner)).setSelection(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        host.onScreen(summary.findViewById<View>(R.id.labeled_spinner_location).findViewById<Spinner>(R.id.spinner)).setSelection(4)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse("Continue before a place is typed", summary.findViewById<View>(R.id.button_continue).isEnabled)
        host.onScreen(summary.findViewById<View>(R.id.edit_location).findViewById<EditText>(R.id.editText)).setText("Side gate")
        host.tap(summary.findViewById(R.id.button_continue))

        // The placed-at-location step takes the code from the recipient's SMS and queues the proof; the sync list sends it.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val placed = Robolectric.buildActivity(PlacedAtLocationActivity::class.java, host.nextStarted(PlacedAtLocationActivity::class.java)).setup().get()
        host.waitFor("the waypoint") { ShadowDialog.getLatestDialog()?.isShowing == false }
        host.onScreen(placed.findViewById<EditText>(R.id.edit_text_verification_code)).setText("246")
        host.tap(placed.findViewById(R.id.button_complete_delivery))
        Robolectric.buildActivity(SyncPodListActivity::class.java).setup()
        host.waitFor(millis = 15_000) { host.backend.proofs(501, 9001, "pods").isNotEmpty() }
        assertEquals("Side gate", host.backend.proofs(501, 9001, "pods").single().asJsonObject["hidden_location"].asString)
    }

    @Test
    fun cashToCollectShowsTheParcelsTotal() {
        host.logIn()
        host.downloadRoutes()
        val parcels = host.database.parcelDao()
        parcels.update(parcels.getParcelByTrackingId("EXA000000003").apply { cashPickup = BigDecimal("12.50") })
        // As IntentNavigator.openCashToCollect opens it for a pickup whose parcel asks for cash without the parcel.
        val screen = Robolectric.buildActivity(CashToCollectActivity::class.java, Intent(host.app, CashToCollectActivity::class.java)
            .putExtra("recipientName", "Example Shop").putExtra("waypointId", 9002L).putExtra("routeId", 501L)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_view_orders)
        host.waitFor("the parcel and the total") { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        assertTrue(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.text_parcel_amount_total).text.contains("12.50"))
    }

    companion object {
        /** Opens the receipt (by default as the recipient step hands it on for the waypoint's delivery job), signs it and submits; returns the next screen. */
        fun deliverAtReceipt(host: DriverHost, waypointId: Long, intent: Intent = Intent(host.app, ReceiptActivity::class.java)
            .putExtra("waypointId", waypointId).putExtra("routeId", 501L).putExtra("recipientName", "Alex Recipient")
            .putExtra("deliverySettingsMap", hashMapOf(7001L to true))): Intent {
            shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
            val screen = Robolectric.buildActivity(ReceiptActivity::class.java, intent).setup()
            val activity = screen.get()
            // The receipt shows the recipient once the waypoint has loaded.
            val name = activity.findViewById<TextView>(R.id.text_view_name)
            val until = System.currentTimeMillis() + 10_000
            while (name.text.toString() != intent.getStringExtra("recipientName") && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            signAcross(host.onScreen(activity.findViewById(R.id.sign_pad)))
            host.tap(activity.findViewById(R.id.button_submit))
            shadowOf(Looper.getMainLooper()).idle()
            screen.pause().stop().destroy()
            return checkNotNull(shadowOf(host.app).nextStartedActivity) { "no screen followed the receipt" }
        }

        /** The recipient draws two strokes across [pad] where the screen shows it, through the screen's own touch dispatch. */
        fun signAcross(pad: View) {
            val at = IntArray(2).also { pad.getLocationInWindow(it) }
            val start = SystemClock.uptimeMillis()
            for (stroke in 0..1) {
                val y = at[1] + pad.height * (0.3f + stroke * 0.4f)
                fun touch(action: Int, step: Int) = pad.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + stroke * 400L + step * 10,
                    action, at[0] + pad.width * (0.1f + step * 0.04f), y + step, 0))
                touch(MotionEvent.ACTION_DOWN, 0)
                for (step in 1..19) touch(MotionEvent.ACTION_MOVE, step)
                touch(MotionEvent.ACTION_UP, 20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
