package weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein.views

import android.content.Intent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views.ParcelScanAkiraActivity

/**
 * J15: at a PUDO pickup point the driver shows the point's handover QR code with its unlock code,
 * then goes on to scan the parcels handed over.
 */
@RunWith(RobolectricTestRunner::class)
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
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun pickupPointQrAndUnlockCodeThenTheParcelScan() {
        host.logIn()
        host.downloadRoutes()
        // As WaypointDetailsAkira opens it for a PUDO pickup (openPudoPickupQrCodeIn).
        ActivityScenario.launch<PudoPickupQrCodeInActivity>(Intent(host.app, PudoPickupQrCodeInActivity::class.java)
            .putExtra("waypointId", 9005L).putExtra("routeId", 502L))
        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("value_txt") and hasText("5678")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("qr_code_image").assertExists()
        compose.onNodeWithTag("next_btn").performSemanticsAction(SemanticsActions.OnClick)
        var next: Intent? = null
        compose.waitUntil(10_000) { next = generateSequence { shadowOf(host.app).nextStartedActivity }.firstOrNull { it.component != null }; next != null }

        assertEquals(ParcelScanAkiraActivity::class.java.name, next!!.component?.className)
        assertEquals(9005L, next!!.getLongExtra("waypointId", 0L))
        assertEquals("PICKUP_SCAN", next!!.getStringExtra("scanType"))
    }
}
