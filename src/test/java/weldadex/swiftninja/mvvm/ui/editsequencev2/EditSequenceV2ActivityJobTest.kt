package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost

/** J5: the driver confirms the route's waypoint sequence with the backend. */
@RunWith(RobolectricTestRunner::class)
class EditSequenceV2ActivityJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    /** The shown view under this one that reads text, if any. */
    private fun View.find(text: String): View? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun View.tap(text: String) {
        host.waitFor(text) { find(text) != null }
        find(text)!!.performClick()
    }

    @Test
    fun theRouteSequenceIsConfirmedWithTheBackend() {
        host.logIn()
        host.downloadRoutes()
        // As IntentNavigator.openEditSequence opens it for a route that is not yet started.
        val intent = Intent(host.app, EditSequenceV2Activity::class.java).putExtra("routeId", 501L).putExtra("isRouteStarted", false)
        val activity = Robolectric.buildActivity(EditSequenceV2Activity::class.java, intent).setup().get()
        activity.window.decorView.tap(activity.getString(R.string.cta_confirm_sequence))
        host.waitFor("the sequence to reach the backend") { host.backend.received["driver/1.0/route-sequences"] != null }
        val sent = host.backend.received.getValue("driver/1.0/route-sequences").single().asJsonObject
        assertEquals(501L, sent["route_id"].asLong)
        assertEquals(listOf(9001L, 9002L, 9003L), sent["waypoint_ids"].asJsonArray.map { it.asLong })
    }
}
