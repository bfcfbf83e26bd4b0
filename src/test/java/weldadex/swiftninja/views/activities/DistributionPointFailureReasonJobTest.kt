package weldadex.swiftninja.views.activities

import android.Manifest
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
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
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.attachphotos.PhotoAttachmentActivityJobTest
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Activity

/**
 * The driver drops the parcels at a distribution point (a locker): scans them, ends the scan and completes the
 * point with its verification code; or cannot drop them, picks the DP failure reason for the whole waypoint, and the
 * failed delivery is queued as a proof of delivery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class DistributionPointFailureReasonJobTest {

    /**
     * The locker's DP job (801) holds a second parcel, as the seed's first one (with its confirmation code); a second DP job,
     * 802, holds the parcel of the locker's second job, 7032.
     */
    @get:Rule(order = 0)
    val host = DriverHost {
        val jobs = getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("waypoints")[2].asJsonObject.getAsJsonArray("jobs")
        jobs.add(jobs[0].deepCopy().asJsonObject.apply {
            addProperty("id", 7032)
            getAsJsonArray("parcels")[0].asJsonObject.apply {
                addProperty("id", 3032); addProperty("tracking_id", "EXA000000032"); addProperty("job_id", 7032); addProperty("dp_job_id", 802)
            }
        })
        getAsJsonArray("dp_jobs").add(JsonParser.parseString("""{"id": 802, "dp_job_id": 802, "unlock_code_in": "2345", "order_barcodes": []}"""))
        val parcels = jobs[0].asJsonObject.getAsJsonArray("parcels")
        parcels.add(parcels[0].deepCopy().asJsonObject.apply { addProperty("id", 3006); addProperty("tracking_id", "EXA000000006") })
    }

    @Test
    fun droppingTheLockerParcelsCompletesThePointWithItsCode() {
        host.logIn()
        host.downloadRoutes()
        host.tap(host.openWaypointDetails(9003L).findViewById(R.id.button_proceed))
        val scan = Robolectric.buildActivity(DeliveryScanActivity::class.java, host.nextStarted(DeliveryScanActivity::class.java)).setup().get()
        val scanned = scan.findViewById<RecyclerView>(R.id.recycler_view)
        host.waitFor("the locker's parcels") { scan.confimToScanParcels.size == 2 }
        // The DP job's code (and its QR code) shows for the driver to open the locker.
        host.waitFor("the locker's code") { scan.findViewById<TextView>(R.id.tv_otp).text.contains("1234") }
        host.onScreen(scan.findViewById<View>(R.id.qr_image))
        // Typed in, as a driver keys each label in; each scan's message shows and scanning goes on.
        listOf("EXA000000004", "EXA000000006").forEachIndexed { index, label ->
            val input = host.onScreen(scan.findViewById<EditText>(R.id.scan_input))
            host.waitFor("the scan input") { input.isEnabled }
            input.setText(label)
            input.onEditorAction(EditorInfo.IME_ACTION_DONE)
            host.waitFor("$label scanned") { scanned.adapter?.itemCount == index + 1 }
        }
        host.tap(scan.findViewById(R.id.button_action_end_scan))

        val done = Robolectric.buildActivity(DistributionPointActivity::class.java, host.nextStarted(DistributionPointActivity::class.java)).setup().get()
        host.waitFor("the point") { done.findViewById<TextView>(R.id.text_container_header).text.toString() == "Demo Locker" }
        assertEquals("2", done.findViewById<TextView>(R.id.text_success_count).text.toString())
        val code = done.findViewById<EditText>(R.id.edit_text_verification_code)
        host.onScreen(code).setText("0000")
        host.tap(done.findViewById(R.id.button_action_complete_location))
        host.onScreen(done.findViewById<View>(R.id.text_wrong_verification_code))
        assertTrue(host.database.podDao().getPodsByWaypointId(9003L).isEmpty())
        host.onScreen(code).setText("5678")
        host.tap(done.findViewById(R.id.button_action_complete_location))

        // The completed point returns to the waypoint list, which uploads the proof of delivery.
        Robolectric.buildActivity(WaypointV2Activity::class.java, host.nextStarted(WaypointV2Activity::class.java)).setup()
        host.waitFor(millis = 15_000) { host.backend.proofs(501, 9003, "pods").isNotEmpty() }
        // The drop-off of DP job 801 decides 7003 alone: 802's job, which it never touched, is left out of the proof.
        val jobs = host.backend.proofs(501, 9003, "pods").single().asJsonObject["jobs"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(7003L), jobs.map { it["id"].asLong })
        val job = jobs.single()
        assertEquals("SUCCESS", job["action"].asString)
        assertEquals(setOf("EXA000000004", "EXA000000006"), job["physical_items"].asJsonArray.map { it.asJsonObject["tracking_id"].asString }.toSet())
    }

    /** The question an incomplete drop-off asks outlives a turn of the phone: its End scan still ends the drop-off. */
    @Test
    fun anIncompleteDropOffsQuestionOutlivesATurn() {
        host.logIn()
        host.downloadRoutes()
        host.tap(host.openWaypointDetails(9003L).findViewById(R.id.button_proceed))
        val scan = Robolectric.buildActivity(DeliveryScanActivity::class.java, host.nextStarted(DeliveryScanActivity::class.java)).setup()
        host.waitFor("the locker's parcels") { scan.get().confimToScanParcels.size == 2 }
        host.tap(scan.get().findViewById(R.id.button_action_end_scan))
        val turned = scan.recreate().get()
        host.waitFor("the locker's parcels again") { turned.confimToScanParcels.size == 2 }
        val question = turned.supportFragmentManager.findFragmentByTag("incompleteScanDialog") as DialogFragment
        host.tap(question.dialog!!.findViewById(R.id.text_end_scan))
        assertEquals(2, host.nextStarted(DistributionPointFailureReasonActivity::class.java).getParcelableArrayListExtra<Parcelable>("unscannedJobs")!!.size)
    }

    @Test
    fun failingTheLockerWaypointQueuesItsFailedJob() {
        host.logIn()
        host.downloadRoutes()
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The server's config asks for a photo when a DP delivery fails (as RemoteConfigSync stores it).
        NVSharedPreferencesRepository(host.app, Gson()).setPreference("REQUIRE_PROOF_FOR_PUDO_DELIVERY", true)
        val locked = NVRoomDatabase(host.app).parcelDao().getParcelByTrackingId("EXA000000004")
        // As WaypointDetails opens it for a DP delivery waypoint (openDistributionPointFailureReason).
        val intent = Intent(host.app, DistributionPointFailureReasonActivity::class.java)
            .putExtra("trackingIdsNamesMap", hashMapOf("EXA000000004" to "Example Locker"))
            .putExtra("isWaypointFail", true).putExtra("routeId", 501L).putExtra("waypointId", 9003L)
            .putParcelableArrayListExtra("unscannedJobs", arrayListOf(locked))
        val screen = Robolectric.buildActivity(DistributionPointFailureReasonActivity::class.java, intent).setup().get()
        val reasons = screen.findViewById<ListView>(R.id.list_view_distribution_point_failure_reasons)
        host.waitFor(millis = 15_000) { reasons.adapter?.count == 1 && reasons.getChildAt(0) != null }
        host.onScreen(screen.findViewById<android.view.View>(R.id.text_view_distribution_point_failure_reason_header))
        host.tap(reasons.getChildAt(0).findViewById(R.id.selection_reason))
        // The failure's photo is taken in the gallery.
        val shot = File(host.app.filesDir, "locker-9003.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val gallery = host.nextStarted(PhotoGalleryActivity::class.java)
        val (resultCode, result) = PhotoAttachmentActivityJobTest.takePhotoInGallery(gallery, shot, host)
        shadowOf(screen).receiveResult(gallery, resultCode, result)

        // The proof of delivery waits in the upload queue (the data upload sends it).
        val database = NVRoomDatabase(host.app)
        host.waitFor(millis = 15_000) { database.podDao().getPodsByWaypointId(9003L).isNotEmpty() }
        val job = database.podJobDao().getPodJobsByPodId(database.podDao().getPodsByWaypointId(9003L).single().podId).single()
        assertEquals(7003L, job.id)
        assertEquals("FAIL", job.action)
        val parcel = database.podJobParcelDao().getPodJobParcelByPodJobId(job.podJobId).single()
        assertEquals("EXA000000004", parcel.trackingId)
        assertEquals(5, parcel.failureReasonId)

        // Reopened, the screen still holds the photo and opens its gallery with it.
        val again = Robolectric.buildActivity(DistributionPointFailureReasonActivity::class.java, intent).setup().get()
        val againReasons = again.findViewById<ListView>(R.id.list_view_distribution_point_failure_reasons)
        host.waitFor(millis = 15_000) { againReasons.adapter?.count == 1 && againReasons.getChildAt(0) != null }
        val loaded = DistributionPointFailureReasonActivity::class.java.getDeclaredField("photos").apply { isAccessible = true }
        host.waitFor("the screen's stored failure photos") { (loaded.get(again) as List<*>).isNotEmpty() }
        host.tap(againReasons.getChildAt(0).findViewById(R.id.selection_reason))
        val reopened = host.nextStarted(PhotoGalleryActivity::class.java).getParcelableArrayListExtra<WaypointPhoto>("photos")
        assertEquals(listOf(shot.path), reopened?.map { it.path })
    }

    @Test
    fun aRestartedScreenStaysOnTheParcelItReached() {
        host.logIn()
        host.downloadRoutes()
        val parcels = NVRoomDatabase(host.app).parcelDao()
        // As WaypointDetails opens it for the locker's two parcels left unscanned.
        val intent = Intent(host.app, DistributionPointFailureReasonActivity::class.java).putExtra("routeId", 501L).putExtra("waypointId", 9003L)
            .putParcelableArrayListExtra("unscannedJobs", arrayListOf(parcels.getParcelByTrackingId("EXA000000004"), parcels.getParcelByTrackingId("EXA000000006")))
        val controller = Robolectric.buildActivity(DistributionPointFailureReasonActivity::class.java, intent).setup()
        val reasons = controller.get().findViewById<ListView>(R.id.list_view_distribution_point_failure_reasons)
        val counter = controller.get().findViewById<TextView>(R.id.text_view_failure_reason_completion_counter)
        host.waitFor(millis = 15_000) { reasons.adapter?.count == 1 && reasons.getChildAt(0) != null }
        val first = reasons.adapter
        host.tap(reasons.getChildAt(0).findViewById(R.id.selection_reason))
        host.waitFor("the second parcel's reasons") { counter.text.toString() == "2 / 2" && reasons.adapter !== first && reasons.getChildAt(0) != null }
        // The screen turned off and on again reloads its waypoint and stays on the second parcel.
        controller.pause().stop().restart().resume()
        val shown = reasons.adapter
        host.waitFor("the waypoint reloaded") { reasons.adapter !== shown }
        assertEquals("2 / 2", counter.text.toString())
    }
}
