package weldadex.swiftninja.views.activities

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost

/** J8: the driver opens a delivery waypoint, sees who and where it is, and starts the delivery on arrival. */
@RunWith(RobolectricTestRunner::class)
class WaypointDetailsActivityJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @Test
    fun aDeliveryWaypointShowsItsRecipientAndArrivalOpensTheDelivery() {
        host.logIn()
        host.downloadRoutes()
        // As IntentNavigator.openWaypointDetails opens a delivery waypoint.
        val intent = Intent(host.app, WaypointDetailsActivity::class.java).putExtra("waypointId", 9001L).putExtra("routeId", 501L)
        val activity = Robolectric.buildActivity(WaypointDetailsActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.text_view_customer_name)
        host.waitFor("the waypoint") { name.text.toString() == "Alex Recipient" }
        activity.findViewById<android.view.View>(R.id.button_proceed).performClick()
        var next: Intent? = null
        host.waitFor("the delivery flow") { shadowOf(host.app).nextStartedActivity?.also { next = it } != null }
        // One delivery job that asks for no proof goes straight to the delivery photo.
        assertEquals(DeliverySettingsAddPhotoActivity::class.java.name, next!!.component?.className)
        assertEquals(9001L, next!!.getLongExtra("waypointId", 0))
        assertEquals("EXA000000001", next!!.getStringExtra("trackingId"))
    }
}
