package weldadex.swiftninja.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.host.DriverHost

/**
 * J18: at a MY 7-Eleven pickup the driver processes the shop's parcel (its label scanned on the
 * barcode step) and, with nothing left unprocessed, continues to the receipt with the parcel picked up.
 */
@RunWith(RobolectricTestRunner::class)
class MY711PickupJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @Test
    fun processedParcelGoesOnToTheReceipt() {
        host.logIn()
        host.downloadRoutes()
        // As WaypointDetails opens it for a MY711 pickup (startMy711PickupFlow).
        val pickup = Robolectric.buildActivity(MY711PickupActivity::class.java, Intent(host.app, MY711PickupActivity::class.java)
            .putExtra("scanType", "PICKUP_SCAN").putExtra("recipientName", "Example Shop").putExtra("waypointId", 9002L)
            .putExtra("routeId", 501L).putExtra("isMY711", true)).setup().get()
        val unprocessed = pickup.findViewById<TextView>(R.id.text_parcel_to_unprocessed_parcels)
        waitFor { unprocessed.text.endsWith(" 1") }
        pickup.onParcelAction(NVRoomDatabase(host.app).parcelDao().getParcelByTrackingId("EXA000000003"), false)

        val processingIntent = next(MY711ParcelProcessingActivity::class.java)
        val processing = Robolectric.buildActivity(MY711ParcelProcessingActivity::class.java, processingIntent).setup().get()
        processing.onClickNextStep(null)
        processing.onSubmit("EXA000000003")
        processing.onClickNextStep(null)
        shadowOf(pickup).receiveResult(processingIntent, shadowOf(processing).resultCode, shadowOf(processing).resultIntent)
        waitFor { unprocessed.text.endsWith(" 0") }
        pickup.findViewById<android.view.View>(R.id.button_continue).performClick()

        next(ReceiptActivity::class.java)
        assertEquals(listOf("EXA000000003"), NVDriverApplication.getPendingList()?.map { it.trackingId })
        assertEquals(Activity.RESULT_OK, shadowOf(processing).resultCode)
    }

    private fun next(screen: Class<*>): Intent {
        var started: Intent? = null
        waitFor {
            started = generateSequence { shadowOf(host.app).nextStartedActivity }.lastOrNull { it.component?.className == screen.name }
            started != null
        }
        return started!!
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
