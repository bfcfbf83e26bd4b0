package weldadex.swiftninja.mvvm.ui.poh.handoversummary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.enums.PohUploadStatus
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity
import weldadex.swiftninja.views.activities.SyncPodListActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * J20: at the hub the driver counts the parcels of the chosen routes, photographs the van, scans the
 * hub's QR code and confirms; the handover is then stored as a proof of handover waiting for upload.
 */
@RunWith(RobolectricTestRunner::class)
class HandoverSummaryJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    private val handovers get() = NVRoomDatabase(host.app).handoverDao()

    @Test
    fun countPhotoHubQrAndConfirmCommitTheHandover() {
        host.logIn()
        // Home opens the count for the routes chosen in the arrived-at-hub dialog.
        val summary = Robolectric.buildActivity(HandoverSummaryActivity::class.java,
            Intent(host.app, HandoverSummaryActivity::class.java)
                .putExtra("routeIds", arrayListOf(501L)).putExtra("estimatedCount", 4)).setup().get()
        summary.findViewById<EditText>(R.id.edit_text_actual_count).setText("3")
        summary.findViewById<android.view.View>(R.id.button_save_parcel_count).performClick()
        val photoStep = host.nextStarted(GalleryStylePhotoAttachmentActivity::class.java)
        val handoverId = photoStep.getLongExtra("handoverId", 0L)
        handovers.getById(handoverId).let {
            assertEquals(listOf(501L), it.routeIds)
            assertEquals(4, it.estimatedCount)
            assertEquals(3, it.actualCount)
        }

        val gallery = Robolectric.buildActivity(GalleryStylePhotoAttachmentActivity::class.java, photoStep).setup().get()
        gallery.onClickCapturePhoto()
        val camera = shadowOf(host.app).nextStartedActivity
        shadowOf(gallery).receiveResult(camera, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf("/photos/van-1.jpg")))
        gallery.findViewById<android.view.View>(R.id.button_continue).performClick()
        val declarationIntent = host.nextStarted(DeclarationForHandoverActivity::class.java)
        host.waitFor { NVRoomDatabase(host.app).handoverPhotoDao().getAllByHandoverId(handoverId).size == 1 }

        val declaration = Robolectric.buildActivity(DeclarationForHandoverActivity::class.java, declarationIntent).setup().get()
        val scanButton = declaration.findViewById<android.view.View>(R.id.button_scan_qr_code)
        host.waitFor { scanButton.isEnabled }
        scanButton.performClick()
        val scan = Robolectric.buildActivity(ScanQrCodeActivity::class.java, host.nextStarted(ScanQrCodeActivity::class.java)).setup().get()
        host.waitFor { scan.findViewById<android.widget.TextView>(R.id.text_count_parcels_handover).text.isNotEmpty() }
        scan.handleScanResult(hubQrCode(Date()))
        val confirmation = Robolectric.buildActivity(ConfirmationForHandoverActivity::class.java,
            host.nextStarted(ConfirmationForHandoverActivity::class.java)).setup().get()
        host.waitFor { handovers.getById(handoverId).numPhotos == 1 }
        confirmation.findViewById<android.view.View>(R.id.button_confirm).performClick()
        host.waitFor { handovers.getById(handoverId).isPoh }

        handovers.getById(handoverId).let {
            assertEquals(PohUploadStatus.PENDING.status, it.uploadStatus)
            assertEquals(21L, it.hubId)
            assertEquals("QR", it.declarationMode)
            assertTrue(it.commitDate > 0L)
        }

        // The upload (started here by the sync list) sends the handover, and the id the backend gives it files its photos.
        Robolectric.buildActivity(SyncPodListActivity::class.java).setup()
        val photos = NVRoomDatabase(host.app).handoverPhotoDao()
        host.waitFor(millis = 15_000) { photos.getAllWithHubHandoverId().isNotEmpty() }
        assertEquals(1L, photos.getAllByHandoverId(handoverId).single().hubHandoverId)
    }

    @Test
    fun anExpiredHubQrCodeIsRefused() {
        host.logIn()
        val handoverId = handovers.insert(Handover(routeIds = listOf(501L), estimatedCount = 4, actualCount = 3))
        val scan = Robolectric.buildActivity(ScanQrCodeActivity::class.java,
            Intent(host.app, ScanQrCodeActivity::class.java).putExtra("handoverId", handoverId)).setup().get()
        host.waitFor { scan.findViewById<android.widget.TextView>(R.id.text_count_parcels_handover).text.isNotEmpty() }
        scan.handleScanResult(hubQrCode(Date(System.currentTimeMillis() - 6 * 60_000)))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertNull(handovers.getById(handoverId).hubId)
        assertNull(shadowOf(host.app).nextStartedActivity)
    }

    private fun hubQrCode(generatedAt: Date) = """{"hub_id": 21, "hub_name": "Example Hub", "hub_latitude": 1.3, "hub_longitude": 103.8,
        "hub_staff_id": 77, "hub_staff_username": "hub.staff",
        "generated_at": "${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(generatedAt)}"}"""
}
