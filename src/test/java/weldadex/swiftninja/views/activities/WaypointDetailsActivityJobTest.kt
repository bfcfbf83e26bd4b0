package weldadex.swiftninja.views.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.host.DriverHost

/** The driver opens a delivery waypoint, sees who and where it is, and starts the delivery on arrival. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class WaypointDetailsActivityJobTest {

    /** The two parcels at waypoint 9001 are pieces of one multi-piece shipment; its address, with no hyphen, was updated. */
    @get:Rule(order = 0)
    val host = DriverHost {
        val waypoint = getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("waypoints")[0].asJsonObject
        waypoint.getAsJsonArray("jobs")[0].asJsonObject.getAsJsonArray("parcels").forEach { it.asJsonObject.addProperty("mps_id", 8001) }
        waypoint.addProperty("address_2", "Level 1"); waypoint.addProperty("updated_address_details", "5 New Road")
        // A template with an unclosed placeholder is listed as it is; the others are still filled in.
        getAsJsonObject("message_templates").getAsJsonArray("message_templates")[1].asJsonObject.addProperty("template", "At your door with {{N_PARCELS parcels.")
    }

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun aDeliveryWaypointShowsItsRecipientAndArrivalOpensTheDelivery() {
        host.logIn()
        host.features("ENABLE_B2B_ARRIVED_AT_LOCATION")
        host.downloadRoutes()
        // A door photo the driver took at this stop before, as the photo gallery keeps it.
        val shot = File(host.app.filesDir, "door-9001.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        host.database.waypointPhotoDao().insert(WaypointPhoto(path = shot.path, takenAt = System.currentTimeMillis(),
            photoType = "NORMAL", routeId = 501L, waypointId = 9001L))
        // As IntentNavigator.openWaypointDetails opens a delivery waypoint.
        val intent = Intent(host.app, WaypointDetailsActivity::class.java).putExtra("waypointId", 9001L).putExtra("routeId", 501L)
        val activity = Robolectric.buildActivity(WaypointDetailsActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.text_view_customer_name)
        host.waitFor("the waypoint") { name.text.toString() == "Alex Recipient" }
        host.waitFor("the photo count") { activity.findViewById<TextView>(R.id.camera_photo_badge).text.toString() == "1" }
        host.onScreen(name)
        assertTrue(host.onScreen(activity.findViewById<TextView>(R.id.text_view_customer_address)).text.endsWith("5 New Road"))
        assertTrue(host.onScreen(activity.findViewById<TextView>(R.id.text_view_customer_updated_address)).text.startsWith("Initial 1 Example Street"))
        assertTrue(host.onScreen(activity.findViewById<TextView>(R.id.text_view_customer_timeslot)).text.isNotBlank())
        host.onScreen(activity.findViewById<View>(R.id.list_view_to_deliver))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingView).visibility)

        // Message offers SMS; the SMS row lists the SMS templates, and a template opens the phone's SMS app.
        host.tap(activity.findViewById(R.id.button_msg))
        val sheet = ShadowDialog.getLatestDialog()
        host.tap(sheet.findViewById<View>(R.id.text_view_sms).parent as View)
        var templates: RecyclerView? = null
        host.waitFor("the SMS templates") {
            templates = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_message_templates)
            (templates?.adapter?.itemCount ?: 0) > 0 && templates!!.isShown
        }
        // The first row is the blank template; the second is the backend's first SMS template.
        host.waitFor { templates!!.getChildAt(1) != null }
        host.tap(templates!!.getChildAt(1))
        val sms = shadowOf(host.app).nextStartedActivity
        assertEquals("smsto", sms.data?.scheme)
        assertEquals("Hello, your parcel is on the way and arrives today.", sms.getStringExtra("sms_body"))

        // Proceed first asks the driver to confirm the arrival at a multi-piece shipment's address; X closes the sheet, and
        // Proceed brings it back; Yes stores it.
        val yes = hasTestTag("arrival_yes_button")
        // The sheet slides up until the whole of Yes is on the screen.
        val yesShown = { compose.onAllNodes(yes).fetchSemanticsNodes().any { it.size.height > 0 && it.boundsInWindow.height == it.size.height.toFloat() } }
        host.tap(activity.findViewById(R.id.button_proceed))
        compose.waitUntil(10_000, yesShown)
        compose.onNodeWithTag("close_icon").performClick()
        compose.waitUntil(10_000) { !yesShown() }
        host.tap(activity.findViewById(R.id.button_proceed))
        compose.waitUntil(10_000, yesShown)
        compose.onNode(yes).performClick()
        host.waitFor("the stored arrival") { host.database.waypointSessionDataDao().getByWaypointId(9001L)?.driverArrivalTimestamp != null }
        val next = host.nextStarted(DeliverySettingsAddPhotoActivity::class.java)
        // One delivery job that asks for no proof goes straight to the delivery photo.
        assertEquals(9001L, next.getLongExtra("waypointId", 0))
        assertEquals("EXA000000001", next.getStringExtra("trackingId"))
    }
}
