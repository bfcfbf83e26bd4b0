package weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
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
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.PudoPopActivity
import weldadex.swiftninja.mvvm.ui.pickup.pudo.frr.PudoPopFailureReasonRequirementsActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * At a PUDO pickup point the driver shows the point's handover QR code with its unlock code,
 * scans the parcels handed over, enters the shop's handover code with a photo and submits the proof
 * of pickup, which returns to the waypoint list and reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class PudoPickupQrCodeInJobTest {

    @get:Rule(order = 0)
    val host = DriverHost {
        getAsJsonArray("routes")[1].asJsonObject.getAsJsonArray("waypoints").add(JsonParser.parseString("""
            {"id": 9005, "route_id": 502, "internal_id": 2, "seq_no": 2, "name": "Example Pickup Point", "address_1": "5 Sample Walk",
              "postal_code": "100005", "city": "Example City", "country": "SG", "latitude": 1.3405, "longitude": 103.8405,
              "distribution_point_id": 42, "distribution_point_type": "PUDO", "distribution_point_name": "Demo Point", "jobs": [
              {"id": 7005, "type": "RESERVATION", "mode": "PICK_UP", "status": "PENDING", "waypoint_id": 9005, "proof_flow": "GENERIC",
                "total_parcels_count": 1, "parcels": [
                {"id": 3006, "tracking_id": "EXA000000006", "type": "NORMAL", "status": "PENDING", "parcel_size": "SMALL", "dp_job_id": 802,
                  "scanRequired": true, "to_name": "Morgan Buyer", "delivery_type": "NORMAL", "job_id": 7005, "rts": false}]}]}"""))
        getAsJsonArray("dp_jobs").add(JsonParser.parseString("""
            {"id": 802, "dp_job_id": 802, "unlock_code_in": "5678", "unlock_code_out": "8765", "qr_code": "DPJOB-802", "is_processed": false,
              "order_barcodes": [{"id": 3006, "dp_job_id": 802, "barcode": "EXA000000006", "hashed_barcode": "h-EXA000000006"}]}"""))
        // A pickup point's reasons: for the whole point, and for one of its parcels.
        getAsJsonArray("failure_reasons").add(JsonParser.parseString("""{"id": 6, "parent": null, "type": "Ninja Point Waypoint", "mode": "Pickup",
            "description": "Point closed", "requiresSignature": false, "order": 1, "photoTakingInstruction": null, "callToActions": "UPLOAD_IN_APP_PHOTO"}"""))
        getAsJsonArray("failure_reasons").add(JsonParser.parseString("""{"id": 7, "parent": null, "type": "Ninja Point Order", "mode": "Pickup",
            "description": "Parcel not handed over", "requiresSignature": false, "order": 1, "photoTakingInstruction": null}"""))
        // The point's reason asks for a photo, and shows a sample of one.
        getAsJsonArray("failure_reason_requirements").add(JsonParser.parseString("""{"name": "UPLOAD_IN_APP_PHOTO", "driver_app_action": "UPLOAD_IN_APP_PHOTO",
            "requirement_details": "{\"title\": \"Photo of the closed point\", \"sample_image_urls\": \"/samples/point-closed.jpg\"}"}"""))
    }

    @get:Rule(order = 1)
    val compose = host.composeRule()

    private val field = hasSetTextAction() and hasAnyAncestor(hasTestTag("manual_input_textfield"))

    @Test
    fun failedPickupPointsParcelTakesItsOwnReason() {
        host.logIn()
        host.features("AKIRA_PUDO_PICKUP")
        host.downloadRoutes()
        shadowOf(host.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The driver fails the whole point from its details; its failure requirements open.
        val intent = ActivityScenario.launch<WaypointDetailsAkiraActivity>(Intent(host.app, WaypointDetailsAkiraActivity::class.java)
            .putExtra("waypointId", 9005L).putExtra("routeId", 502L)).use {
            waitForDetails(it)
            compose.onNodeWithTag("fail_btn").performClick()
            tapWhenShown(hasText(host.app.getString(R.string.fail_waypoint_anyway)) and hasClickAction())
            tapWhenShown(hasText("Point closed") and hasClickAction())
            host.nextStarted(PudoPopFailureReasonRequirementsActivity::class.java)
        }
        ActivityScenario.launch<PudoPopFailureReasonRequirementsActivity>(intent).use { screen ->
            // The reason's sample photo opens in the pager, its page on the screen.
            tapWhenShown(hasText(host.app.getString(R.string.view_sample_photos)) and hasClickAction())
            ActivityScenario.launch<GalleryViewPagerActivity>(host.nextStarted(GalleryViewPagerActivity::class.java)).use { pager ->
                pager.onActivity { host.onScreen((it.findViewById<ViewPager2>(R.id.vp).getChildAt(0) as RecyclerView).getChildAt(0)) }
            }
            // The reason's parcels, then one parcel's own reason, which the list then shows.
            tapWhenShown(hasTestTag("failure_reason_cell_0") and hasText("Point closed", substring = true))
            tapWhenShown(hasText("EXA000000006") and hasClickAction())
            tapWhenShown(hasText("Parcel not handed over") and hasClickAction())
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("failure_reason_cell_0") and hasText("Parcel not handed over", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // Back asks before leaving the unsubmitted attempt.
            screen.onActivity { it.onBackPressed() }
            tapWhenShown(hasText(host.app.getString(R.string.confirm)) and hasClickAction())
            screen.onActivity { assertTrue(it.isFinishing) }
        }
    }

    /**
     * Waits for the point's details as the driver sees them: the stored waypoint shows first, then the screen syncs it with the
     * server under its dim loading layer, which takes every tap until the sync has ended.
     */
    private fun waitForDetails(details: ActivityScenario<WaypointDetailsAkiraActivity>) {
        var loading = true
        compose.waitUntil(10_000) {
            details.onActivity { loading = it.viewModel.container.stateFlow.value.isLoading }
            !loading && compose.onAllNodes(hasTestTag("waypoint_id_txt") and hasText("9005", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Taps the node once its sheet has slid in and the whole node is on the screen. */
    private fun tapWhenShown(node: SemanticsMatcher) {
        val shown = { compose.onAllNodes(node).fetchSemanticsNodes().indexOfFirst { it.size.height > 0 && it.boundsInRoot.height == it.size.height.toFloat() } }
        compose.waitUntil(10_000) { shown() >= 0 }
        compose.onAllNodes(node)[shown()].performClick()
    }

    @Test
    fun pickupPointFromTheWaypointToTheStoredProof() {
        host.logIn()
        host.features("AKIRA_PUDO_PICKUP")
        host.downloadRoutes()
        // As openWaypointDetails opens the PUDO pickup point under AKIRA_PUDO_PICKUP; Proceed shows the point's QR code.
        val qrIntent = ActivityScenario.launch<WaypointDetailsAkiraActivity>(Intent(host.app, WaypointDetailsAkiraActivity::class.java)
            .putExtra("waypointId", 9005L).putExtra("routeId", 502L)).use {
            // Proceed does nothing until the stored waypoint has loaded, with its id, into the screen.
            waitForDetails(it)
            compose.onNodeWithTag("proceed_btn").performClick()
            host.nextStarted(PudoPickupQrCodeInActivity::class.java)
        }
        val scanIntent = ActivityScenario.launch<PudoPickupQrCodeInActivity>(qrIntent).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("value_txt") and hasText("5678")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("qr_code_image").assertExists()
            compose.onNodeWithTag("next_btn").performClick()
            host.nextStarted(ParcelScanAkiraActivity::class.java)
        }
        assertEquals(9005L, scanIntent.getLongExtra("waypointId", 0L))
        assertEquals("PICKUP_SCAN", scanIntent.getStringExtra("scanType"))
        // The point's parcel is typed in; ending the scan opens the proof of pickup.
        val popIntent = ActivityScenario.launch<ParcelScanAkiraActivity>(scanIntent).use {
            compose.waitUntil(10_000) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(field).performTextInput("EXA000000006")
            compose.onNode(field).performImeAction()
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("item_title_txt")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("end_scan_btn").performClick()
            host.nextStarted(PudoPopActivity::class.java)
        }
        // The shop's handover code and a photo of the handover, then Submit.
        val shot = File(host.app.filesDir, "handover-9005.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        ActivityScenario.launch<PudoPopActivity>(popIntent).use { pop ->
            compose.waitUntil(10_000) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(field).performTextInput("8765")
            compose.onNodeWithTag("image_upload_btn").performClick()
            pop.onActivity { screen ->
                val camera = generateSequence { shadowOf(screen).nextStartedActivityForResult }.first { it.intent.component?.className == CameraActivity::class.java.name }
                shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf(shot.path)))
            }
            val submit = hasText(host.app.getString(R.string.button_submit)) and hasClickAction()
            compose.waitUntil(10_000) { compose.onAllNodes(submit and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(submit).performClick()
            // The submitted proof returns to the route's waypoint list, which starts the upload.
            var list: Intent? = null
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                list = generateSequence { shadowOf(host.app).nextStartedActivity }.lastOrNull { it.component?.className == WaypointV2Activity::class.java.name } ?: list
                list != null
            }
            assertEquals(502L, list!!.getLongExtra("routeId", 0L))
            Robolectric.buildActivity(WaypointV2Activity::class.java, list!!).setup()
        }
        host.waitFor(millis = 15_000) { host.backend.proofs(502, 9005, "pods").isNotEmpty() }
        val job = host.backend.proofs(502, 9005, "pods").single().asJsonObject["jobs"].asJsonArray.single().asJsonObject
        assertEquals("SUCCESS", job["action"].asString)
        assertEquals("EXA000000006", job["physical_items"].asJsonArray.single().asJsonObject["tracking_id"].asString)
    }
}
