package weldadex.swiftninja.mvvm.ui.attachphotos

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.viewpager2.widget.ViewPager2
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.camerax.MultiImageCameraActivity
import weldadex.swiftninja.mvvm.ui.camerax.PODSource
import weldadex.swiftninja.mvvm.ui.camerax.UriInfo
import weldadex.swiftninja.mvvm.ui.galleryviewpager.GalleryViewPagerActivity
import weldadex.swiftninja.views.activities.DeliverySettingsAddPhotoActivity
import weldadex.swiftninja.views.activities.PhotoGalleryActivity
import weldadex.swiftninja.views.activities.ReceiptActivity

/**
 * The driver adds a delivery photo: the gallery's capture opens the camera screen, whose shot (the device's part) joins
 * the gallery's photos; the photo is stored for the waypoint, and the delivery goes on to the receipt. The waypoint's details
 * take photos through the same gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class PhotoAttachmentActivityJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun photoFromTheGalleryIsStoredForTheWaypoint() {
        host.logIn()
        host.downloadRoutes()
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        // As the recipient step opens it for a contactless delivery.
        val intent = Intent(host.app, PhotoAttachmentActivity::class.java)
            .putExtra("waypointId", 9001L).putExtra("routeId", 501L).putExtra("skipSignature", true)
            .putExtra("activityTarget", ReceiptActivity::class.java).putExtra("toolbarTitle", "Contactless delivery")
            .putExtra("deliverySettingsMap", hashMapOf(7001L to true))
        val activity = Robolectric.buildActivity(PhotoAttachmentActivity::class.java, intent).setup().get()
        host.tap(activity.findViewById(R.id.button_add_photo))
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoGalleryActivity::class.java.name, gallery.intent.component?.className)

        val shot = File(host.app.filesDir, "delivery-9001.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val (resultCode, result) = takePhotoInGallery(gallery.intent, shot, host)
        shadowOf(activity).receiveResult(gallery.intent, resultCode, result)
        val until = System.currentTimeMillis() + 10_000
        while (host.database.waypointPhotoDao().getAllByWaypointId(9001).isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(shot.path), host.database.waypointPhotoDao().getAllByWaypointId(9001).map { it.path })

        shadowOf(Looper.getMainLooper()).idle()
        host.tap(activity.findViewById(R.id.button_complete_delivery))
        val next = checkNotNull(shadowOf(host.app).nextStartedActivity) { "the delivery did not go on" }
        assertEquals(ReceiptActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("skipSignature", false))

        // At another waypoint, photos taken from its details are noted in a snackbar that leaves Problem and Proceed to a finger.
        val details = host.openWaypointDetails(9004L, routeId = 502L)
        host.tap(details.findViewById(R.id.toolbar_capture_photo_layout))
        val detailsGallery = shadowOf(details).nextStartedActivityForResult.intent
        val (detailsCode, detailsResult) = takePhotoInGallery(detailsGallery, shot, host)
        shadowOf(details).receiveResult(detailsGallery, detailsCode, detailsResult)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the note has slid in, and shows for 3 s
        assertTrue(details.findViewById<View>(com.google.android.material.R.id.snackbar_text).isShown)
        touch(host.onScreen(details.findViewById(R.id.button_proceed)))
        assertEquals(9004L, host.nextStarted(DeliverySettingsAddPhotoActivity::class.java).getLongExtra("waypointId", 0))
    }

    @Test
    fun cameraAsksToSaveItsPhotosOnBack() {
        // A photo picked in the phone's gallery (the device's part) joins the shots.
        val (camera, picker) = openCameraAtGallery()
        val shot = File(host.app.filesDir, "gallery-9001.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Forward").fetchSemanticsNodes().isNotEmpty() }
        // Back asks to save or delete them; Save hands them to the caller.
        compose.onNodeWithTag("back_img").performClick()
        val save = hasText(host.app.getString(R.string.save)) and hasClickAction()
        val shown = { compose.onAllNodes(save).fetchSemanticsNodes().any { it.boundsInRoot.height == it.size.height.toFloat() && it.size.height > 0 } }
        compose.waitUntil(10_000) { shown() }
        compose.onNode(hasText(host.app.getString(R.string.delete)) and hasClickAction()).assertExists()
        // Its X closes it, and back asks again.
        compose.onNodeWithTag("close_icon").performClick()
        compose.waitUntil(10_000) { !shown() }
        compose.onNodeWithTag("back_img").performClick()
        compose.waitUntil(10_000) { shown() }
        compose.onNode(save).performClick()
        host.waitFor("the photos handed back") { camera.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        @Suppress("UNCHECKED_CAST")
        val photos = shadowOf(camera).resultIntent.getSerializableExtra("keyPhotoUrlsWithPODSource") as List<Pair<String, PODSource>>
        assertEquals(listOf(PODSource.GALLERY), photos.map { it.second })
    }

    @Test
    fun cameraPreviewKeepsItsDeletionWhenTheScreenIsTurned() {
        // Two photos picked in the phone's gallery join the shots; the preview opens at the first, as the camera's OpenPreviewActivity opens it.
        val (camera, picker) = openCameraAtGallery()
        val shots = (1..2).map { n -> Uri.fromFile(File(host.app.filesDir, "gallery-$n.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }) }
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", shots[0]).apply { addItem(ClipData.Item(shots[1])) } })
        host.waitFor("the picked photos") { camera.viewModel.composeViewState.value.photosTaken.size == 2 }
        with(camera.navigator) { camera.openGalleryViewPagerForUris(camera.viewModel.composeViewState.value.photosTaken, 0, 9001L, isEditingTempImagesEnabled = true, requestCode = MultiImageCameraActivity.REQUEST_CODE_EDIT_PHOTOS) }
        val preview = Robolectric.buildActivity(GalleryViewPagerActivity::class.java, host.nextStarted(GalleryViewPagerActivity::class.java)).setup()
        // The driver deletes the first photo, then turns the phone: the preview is made anew and still holds only the second.
        host.tap(preview.get().findViewById(R.id.delete_btn))
        val delete = hasText(host.app.getString(R.string.delete)) and hasClickAction()
        val shown = { compose.onAllNodes(delete).fetchSemanticsNodes().indexOfFirst { it.size.height > 0 && it.boundsInRoot.height == it.size.height.toFloat() } }
        compose.waitUntil(10_000) { shown() >= 0 }
        compose.onAllNodes(delete)[shown()].performClick()
        host.waitFor("the deletion") { preview.get().findViewById<TextView>(R.id.item_count_text).text == "1/1" }
        preview.recreate()
        host.waitFor("the turned preview") { preview.get().findViewById<ViewPager2>(R.id.vp).adapter?.itemCount == 1 }
        host.tap(preview.get().findViewById(R.id.back_btn))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(shots[1].toString()), (shadowOf(preview.get()).resultIntent.getSerializableExtra("keyPhotoUrls") as List<UriInfo>).map { it.uri })
    }

    /** Opens the camera as openMultiImageCamera does (FM_MULTI_CAMERA) for a waypoint's photos and taps Gallery: the camera and the phone's gallery it asked for. */
    private fun openCameraAtGallery(): Pair<MultiImageCameraActivity, Intent> {
        host.logIn()
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val camera = Robolectric.buildActivity(MultiImageCameraActivity::class.java, Intent(host.app, MultiImageCameraActivity::class.java)
            .putExtra("waypointId", 9001L).putExtra("routeId", 501L).putExtra("photoType", "NORMAL").putExtra("NUMBER_OF_PHOTOS_ALLOWED", 5)).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Gallery").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Gallery").performClick()
        var picker: ShadowActivity.IntentForResult? = null
        host.waitFor("the phone's gallery") { picker = shadowOf(camera).nextStartedActivityForResult; picker != null }
        return camera to picker!!.intent
    }

    /** A finger's touch in [view]'s middle, which the window hands to whatever lies on top there. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.rootView.dispatchTouchEvent(
            MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    companion object {
        /**
         * Takes a photo in the gallery opened by [intent] through the camera screen (the device saves [shot]) and saves; returns the
         * gallery's result. With a [host], each control is touched as the phone shows it, the camera's shutter among them.
         */
        fun takePhotoInGallery(intent: Intent, shot: File, host: DriverHost? = null): Pair<Int, Intent?> {
            val tap = { view: View -> host?.tap(view) ?: view.performClick() }
            val screen = Robolectric.buildActivity(PhotoGalleryActivity::class.java, intent).setup()
            val gallery = screen.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            tap(gallery.findViewById(R.id.layout_take_photo))
            val camera = shadowOf(gallery).nextStartedActivityForResult
            assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
            host?.let {
                val cameraScreen = Robolectric.buildActivity(CameraActivity::class.java, camera.intent).setup()
                it.onScreen(cameraScreen.get().findViewById<View>(R.id.iv_capture_photo))
                cameraScreen.pause().stop().destroy()
            }
            shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf(shot.path)).putExtra("photoType", "NORMAL"))
            tap(gallery.findViewById(R.id.button_save))
            screen.pause().stop().destroy()
            return shadowOf(gallery).resultCode to shadowOf(gallery).resultIntent
        }
    }
}
