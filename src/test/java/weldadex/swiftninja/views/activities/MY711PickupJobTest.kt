package weldadex.swiftninja.views.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.splash.SplashActivity
import weldadex.swiftninja.views.fragments.grabprocessparcel.GrabOrderPhotosFragment

/**
 * At a MY 7-Eleven pickup, opened from the waypoint's Proceed, the driver processes the shop's parcel
 * (its label scanned on the barcode step) and, with nothing left unprocessed, continues to the receipt,
 * which submits by itself; the backend stores the pickup with the parcel picked up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class MY711PickupJobTest {

    /** The shop's reservation asks for the MY 7-Eleven flow. */
    @get:Rule(order = 0)
    val host = DriverHost {
        getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("waypoints")[1].asJsonObject.getAsJsonArray("jobs")[0].asJsonObject
            .add("call_to_actions", JsonParser.parseString("""[{"name": "USE_MY711_FLOW"}]"""))
    }

    @Test
    fun processedParcelGoesOnToTheReceipt() {
        host.logIn()
        host.downloadRoutes()
        // The waypoint's Proceed opens the MY 7-Eleven pickup.
        val details = host.openWaypointDetails(9002L)
        details.findViewById<View>(R.id.button_proceed).performClick()
        val pickup = Robolectric.buildActivity(MY711PickupActivity::class.java, host.nextStarted(MY711PickupActivity::class.java)).setup().get()
        val unprocessed = pickup.findViewById<TextView>(R.id.text_parcel_to_unprocessed_parcels)
        host.waitFor(millis = 15_000) { unprocessed.text.endsWith(" 1") }
        host.tap(pickup.findViewById<RecyclerView>(R.id.list_parcels_unprocessed_parcels).findViewHolderForAdapterPosition(0)!!.itemView)

        // The parcel's page, then its barcode step, where the driver keys in the label's tracking id.
        val processingIntent = host.nextStarted(MY711ParcelProcessingActivity::class.java, millis = 15_000)
        val processing = Robolectric.buildActivity(MY711ParcelProcessingActivity::class.java, processingIntent).setup().get()
        val next = processing.findViewById<View>(R.id.linear_layout_next_stepper)
        host.tap(next)
        // Robolectric draws no frames, which scroll the pager to its new page on a phone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        processing.findViewById<ViewPager>(R.id.view_pager_grab).computeScroll()
        val barcode = host.onScreen(processing.findViewById<EditText>(R.id.edit_scan_barcode))
        barcode.setText("EXA000000003")
        barcode.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        barcode.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        host.tap(next)
        shadowOf(pickup).receiveResult(processingIntent, shadowOf(processing).resultCode, shadowOf(processing).resultIntent)
        host.waitFor(millis = 15_000) { unprocessed.text.endsWith(" 0") }
        host.tap(pickup.findViewById(R.id.button_continue))

        val receipt = host.nextStarted(ReceiptActivity::class.java, millis = 15_000)
        assertEquals(listOf("EXA000000003"), NVDriverApplication.getPendingList()?.map { it.trackingId })
        assertEquals(Activity.RESULT_OK, shadowOf(processing).resultCode)

        // The MY 7-Eleven receipt submits by itself; the splash that follows starts the upload.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(ReceiptActivity::class.java, receipt).setup()
        Robolectric.buildActivity(SplashActivity::class.java, host.nextStarted(SplashActivity::class.java, millis = 15_000)).setup()
        host.waitFor(millis = 15_000) { host.backend.proofs(501, 9002, "pods").isNotEmpty() }
        val job = host.backend.proofs(501, 9002, "pods").single().asJsonObject["jobs"].asJsonArray.single().asJsonObject
        assertEquals("SUCCESS", job["action"].asString)
        assertEquals("EXA000000003", job["physical_items"].asJsonArray.single().asJsonObject["tracking_id"].asString)
    }

    @Test
    fun grabParcelPhotosSurviveTheScreenTurning() {
        host.logIn()
        val order = Parcel().apply { id = 7; trackingId = "EXA000000007" }
        val controller = Robolectric.buildActivity(GrabParcelProcessingActivity::class.java,
            Intent(host.app, GrabParcelProcessingActivity::class.java).putExtra("order", order)).setup()
        fun photosStep() = controller.get().supportFragmentManager.fragments.filterIsInstance<GrabOrderPhotosFragment>().singleOrNull()
        host.waitFor(millis = 15_000) { photosStep()?.view != null }
        // The photos step opens the camera, which hands back the one photo taken.
        photosStep()!!.onClickCapturePhoto()
        val camera = host.nextStarted(CameraActivity::class.java)
        shadowOf(controller.get()).receiveResult(camera, Activity.RESULT_OK, Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf("/photos/grab-1.jpg")))

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val grid = photosStep()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_photos)
        // The grid holds the photo taken, then the capture tile.
        assertEquals(listOf(1, 2), (0 until grid.adapter!!.itemCount).map { grid.adapter!!.getItemViewType(it) })
    }

    /** The older partner pickup's first step takes the parcel's weight as the driver types it. */
    @Test
    fun theOlderPartnerPickupTakesTheTypedWeight() {
        host.logIn()
        // As the older pickup list hands on its parcel.
        val parcel = Gson().fromJson("""{"id": 3001, "tracking_id": "EXA000000001"}""", Parcel::class.java)
        val processing = Robolectric.buildActivity(GrabParcelProcessingActivity::class.java,
            Intent(host.app, GrabParcelProcessingActivity::class.java).putExtra("order", parcel)).setup().get()
        host.waitFor("the weight field") { processing.findViewById<EditText>(R.id.input_weight) != null }
        host.onScreen(processing.findViewById<EditText>(R.id.input_weight)).setText("3")
        assertEquals(3.0, processing.getParcel()!!.parcelWeight!!, 0.0)
    }
}
