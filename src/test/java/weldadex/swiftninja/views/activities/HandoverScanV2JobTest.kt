package weldadex.swiftninja.views.activities

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService

/**
 * The driver takes over another driver's parcel into the route chosen on the route selection,
 * scans it and completes the transfer, after which the parcel is on that route; a parcel already
 * in the driver's routes is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class HandoverScanV2JobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    private fun openScanForRoute502(): ActivityController<HandoverScanV2Activity> {
        host.logIn()
        host.downloadRoutes()
        // As RouteSelectionV2 opens it once a route is chosen.
        return Robolectric.buildActivity(HandoverScanV2Activity::class.java,
            Intent(host.app, HandoverScanV2Activity::class.java).putExtra("route_selected", 502L)).setup()
    }

    @Test
    fun scannedParcelIsTransferredToTheChosenRoute() {
        val controller = openScanForRoute502()
        val screen = controller.get()
        val complete = screen.findViewById<Button>(R.id.button_action_end_scan)
        // Typed into the scanner tab, as a driver keys it in.
        host.waitFor("the type-in tab") { screen.findViewById<EditText>(R.id.edit_text_scan_input) != null }
        val input = host.onScreen(screen.findViewById<EditText>(R.id.edit_text_scan_input))
        input.setText(" ext000000100 ")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.waitFor(millis = 15_000) { complete.isEnabled }
        // Turned sideways, the screen still lists the parcel it scanned.
        val turned = controller.recreate().get()
        assertEquals(1, turned.findViewById<RecyclerView>(R.id.recycler_view_scanned_list).adapter!!.itemCount)
        host.tap(turned.findViewById(R.id.button_action_end_scan))

        host.waitFor(millis = 15_000) { host.backend.received["driver/2.1/routes-parcels-transfers"] != null }
        val sent = host.backend.received.getValue("driver/2.1/routes-parcels-transfers").single().asJsonObject
        assertEquals(502L, sent["route_id"].asLong)
        assertEquals("EXT000000100", sent["parcels"].asJsonArray.single().asJsonObject["tracking_id"].asString)
        // The completed transfer starts the download of the receiving route (run here: the host does not run started
        // services), which now holds the parcel's waypoint.
        var download: Intent? = null
        host.waitFor(millis = 15_000) {
            download = generateSequence { shadowOf(host.app).nextStartedService }.lastOrNull { it.component?.className == DataDownloadService::class.java.name }
            download != null
        }
        Robolectric.buildService(DataDownloadService::class.java, download).create().startCommand(0, 1)
        val waypoints = host.database.waypointDao()
        host.waitFor(millis = 15_000) { waypoints.getWaypointById(9101)?.routeId == 502L }
    }

    @Test
    fun aParcelAlreadyInTheRoutesIsNotTaken() {
        val screen = openScanForRoute502().get()
        screen.validateScan("EXA000000001")
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(screen.findViewById<Button>(R.id.button_action_end_scan).isEnabled)
    }
}
