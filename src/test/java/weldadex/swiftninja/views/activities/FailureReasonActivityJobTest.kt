package weldadex.swiftninja.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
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
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivityJobTest
import weldadex.swiftninja.mvvm.ui.pickup.summary.SummaryActivity
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity

/** The driver fails a delivery with a reason that the backend lists; the reason is recorded on the job's parcels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class FailureReasonActivityJobTest {

    /** Waypoint 9003 is a pick locker, whose own failure reason asks for a photo of the locker. */
    @get:Rule
    val host = DriverHost {
        getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("waypoints")[2].asJsonObject.addProperty("distribution_point_type", "PICK")
        getAsJsonArray("failure_reasons").add(JsonParser.parseString("""{"id": 6, "type": "Pick Waypoint", "mode": "Delivery", "description": "Locker jammed",
            "requiresSignature": false, "order": 1, "photoTakingInstruction": "Take a photo of the locker"}"""))
    }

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
        assertEquals(listOf("https://wa.me/+6561000001/?text=We%20could%20not%20find%20your%20address%20for%20EXA000000001."), whatsApp.map { it.dataString })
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

    @Test
    fun reasonThatNeedsAPhotoHasItTakenAndStored() {
        host.logIn()
        host.downloadRoutes()
        // The pick locker's details offer Problem, which opens its failure reasons.
        host.tap(host.openWaypointDetails(9003L).findViewById(R.id.button_problem))
        val reasons = Robolectric.buildActivity(FailureReasonActivity::class.java, host.nextStarted(FailureReasonActivity::class.java)).setup().get()
        val list = reasons.findViewById<ListView>(R.id.list_view_failure_reasons)
        host.waitFor("the reasons") { (list.adapter?.count ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.tap(list.getChildAt(0).findViewById(R.id.selection_reason))

        // The confirmation shows the reason and its instructions; add photo takes the photo in the gallery with them.
        val confirmation = Robolectric.buildActivity(FailureConfirmationActivity::class.java, host.nextStarted(FailureConfirmationActivity::class.java)).setup().get()
        assertEquals("Locker jammed", host.onScreen(confirmation.findViewById<TextView>(R.id.job_failure_reason)).text.toString())
        assertEquals("Take a photo of the locker", host.onScreen(confirmation.findViewById<TextView>(R.id.message_attach_image)).text.toString())
        host.waitFor("the failed job") { confirmation.findViewById<TextView>(R.id.failed_counter_integer).text.toString() == "1" }
        host.tap(confirmation.findViewById(R.id.button_add_photo))
        val gallery = shadowOf(confirmation).nextStartedActivityForResult.intent
        assertEquals("Take a photo of the locker", gallery.getStringExtra("cameraInstructions"))
        assertEquals("EXA000000004", gallery.getStringExtra("trackingIds"))
        val shot = File(host.app.filesDir, "locker-9003.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val (resultCode, result) = PhotoAttachmentActivityJobTest.takePhotoInGallery(gallery, shot, host)
        shadowOf(confirmation).receiveResult(gallery, resultCode, result)
        host.waitFor("the stored photo") { host.database.waypointPhotoDao().getAllByWaypointId(9003).isNotEmpty() }
        assertEquals(listOf(shot.path to "FAILURE_REASON"), host.database.waypointPhotoDao().getAllByWaypointId(9003).map { it.path to it.photoType })

        // Proceed stores the failed proof and returns to the waypoint list, which sends it with the photo counted for its reason.
        host.tap(confirmation.findViewById(R.id.button_proceed))
        Robolectric.buildActivity(WaypointV2Activity::class.java, host.nextStarted(WaypointV2Activity::class.java)).setup()
        host.waitFor(millis = 15_000) { host.backend.proofs(501, 9003, "pods").isNotEmpty() }
        val job = host.backend.proofs(501, 9003, "pods").single().asJsonObject["jobs"].asJsonArray.single().asJsonObject
        assertEquals("FAIL", job["action"].asString)
        assertEquals("""[{"failure_reason_id":6,"num_photos":1}]""", job["photos_count"].toString())
    }
}
