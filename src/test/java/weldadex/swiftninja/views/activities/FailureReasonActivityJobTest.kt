package weldadex.swiftninja.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.core.os.bundleOf
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity

/** J11: the driver fails a delivery with a reason that the backend lists; the reason is recorded on the job's parcels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class FailureReasonActivityJobTest {

    @get:Rule
    val host = DriverHost()

    @Test
    fun reasonFromTheBackendFailsTheDelivery() {
        host.logIn()
        host.downloadRoutes()
        // Home fetches the remote config, whose failure message templates RemoteConfigSync stores.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        host.waitFor("the remote config") { NVSharedPreferencesRepository(host.app, Gson()).containsPreference("FAILURE_MESSAGE_TEMPLATES") }
        // As IntentNavigator.openFailureReason opens it from the waypoint's "fail".
        val intent = Intent(host.app, FailureReasonActivity::class.java).putExtras(bundleOf(
            "isReservation" to false, "routeId" to 501L, "waypointId" to 9001L, "isMergedReservation" to false,
            "recipientName" to "Alex Recipient", "isPickWaypoint" to false, "Contact Number" to "+65 6100 0001",
            "deliverySettingsMap" to HashMap<Long, Boolean>(), "jobs" to longArrayOf(7001)))
        val activity = Robolectric.buildActivity(FailureReasonActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.list_view_failure_reasons)
        val until = System.currentTimeMillis() + 10_000
        while ((list.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val reasons = (0 until list.adapter.count).map { list.adapter.getItem(it) as FailureReason }
        assertEquals(listOf("Recipient not at home", "Address not found"), reasons.map { it.description })

        // The list ignores a tap within a second of the last one, counted from the device's boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.onScreen(activity.findViewById<android.view.View>(R.id.text_view_failure_reason_header))
        host.tap(list.getChildAt(1).findViewById(R.id.selection_reason))
        // The reason has a message for the customer: WhatsApp opens once with it, and its return asks to confirm the contact.
        host.waitFor("the message options") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.text_view_whats_app) != null }
        host.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_whats_app).parent as View)
        val whatsApp = generateSequence { shadowOf(host.app).nextStartedActivity }.filter { it.data?.host == "wa.me" }.toList()
        assertEquals(listOf("https://wa.me/+6561000001/?text=We could not find your address for EXA000000001."), whatsApp.map { it.dataString })
        shadowOf(activity).receiveResult(whatsApp.single(), Activity.RESULT_CANCELED, null)
        val confirm = ArrayList<View>().apply {
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(this, host.app.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT)
        }
        host.tap(confirm.single())
        // A plain delivery goes on to the failure summary, which submits the failed proof.
        val confirmation = host.nextStarted(SummaryActivity::class.java)
        assertEquals(2L, (confirmation.getSerializableExtra("jobIdToFailureReasonIdMap") as Map<*, *>)[7001L])
        assertEquals(listOf(2, 2), host.database.parcelDao().getAllParcelsFromJobs(listOf(7001L)).map { it.failureReasonId })
    }
}
