/*
 * Walks the proof-of-handover flow at the hub and the homes that open it, checking the Room rows
 * and the backend requests each step leaves. The first test goes from the count through the van
 * photo, the hub's QR code and the confirmation to the upload, reading the handover row after each
 * step. The other tests reach the count from the Akira home and the default home, confirm a
 * handover through the helper and check that each home comes back usable. A last test refuses an
 * old QR code. The helpers read the handover DAO, insert and confirm a handover, tap Compose
 * buttons and build the hub's QR payload.
 */
package weldadex.swiftninja.mvvm.ui.poh.handoversummary

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.enums.PohUploadStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle.GalleryStylePhotoAttachmentActivity
import weldadex.swiftninja.mvvm.ui.poh.confirmation.ConfirmationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.manualentry.ManualEntryForHandoverActivity
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity
import weldadex.swiftninja.mvvm.ui.route.RouteListAkiraActivity
import weldadex.swiftninja.views.activities.HomeActivity
import weldadex.swiftninja.views.activities.SyncPodListActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * At the hub the driver counts the parcels of the chosen routes, photographs the van, scans the
 * hub's QR code and confirms; the handover is then stored as a proof of handover waiting for upload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class HandoverSummaryJobTest {

    /**
     * The host rule is the outer one, set up before the Compose rule that it builds.
     */
    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    /**
     * A getter, so each use builds a new NVRoomDatabase and reads what the activities have written
     * so far.
     */
    private val handovers get() = NVRoomDatabase(host.app).handoverDao()

    @Test
    fun countPhotoHubQrAndConfirmCommitTheHandover() {
        host.logIn()
        // Home opens the count for the routes chosen in the arrived-at-hub dialog.
        val summary = Robolectric.buildActivity(HandoverSummaryActivity::class.java,
            Intent(host.app, HandoverSummaryActivity::class.java)
                .putExtra("routeIds", arrayListOf(501L)).putExtra("estimatedCount", 4)).setup().get()
        // A count past Int's range is not saved, and the screen stays.
        host.onScreen(summary.findViewById<EditText>(R.id.edit_text_actual_count)).setText("99999999999")
        // A count of 99999999999 exceeds Int's range, so this tap saves nothing and starts no
        // activity.
        host.tap(summary.findViewById<android.view.View>(R.id.button_save_parcel_count))
        // The valid count, 3, is one below the estimated 4.
        host.onScreen(summary.findViewById<EditText>(R.id.edit_text_actual_count)).setText("3")
        host.tap(summary.findViewById<android.view.View>(R.id.button_save_parcel_count))
        // The next started intent is the photo step, the first one after the save.
        val photoStep = host.nextStarted(GalleryStylePhotoAttachmentActivity::class.java)
        // The handover id from the intent links every later step to the same Room row.
        val handoverId = photoStep.getLongExtra("handoverId", 0L)
        handovers.getById(handoverId).let {
            assertEquals(listOf(501L), it.routeIds)
            // The estimate comes from the intent's extra, and the actual count from the typed
            // value.
            assertEquals(4, it.estimatedCount)
            assertEquals(3, it.actualCount)
        }

        // The camera's shot of the van.
        val vanPhoto = File(host.app.filesDir, "van-1.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // The gallery is built from the intent the count started, so it carries the handover id.
        val gallery = Robolectric.buildActivity(GalleryStylePhotoAttachmentActivity::class.java, photoStep).setup().get()
        gallery.onClickCapturePhoto()
        // The camera's intent is consumed so that its result can be delivered back to the gallery.
        val camera = shadowOf(host.app).nextStartedActivity
        // The result hands back the path of the 8×8 JPEG written above, as a camera would return
        // its shot.
        shadowOf(gallery).receiveResult(camera, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("keyPhotoUrls", arrayListOf(vanPhoto.path)))
        host.tap(gallery.findViewById<android.view.View>(R.id.button_continue))
        val declarationIntent = host.nextStarted(DeclarationForHandoverActivity::class.java)
        // The photo is stored in the background, so the wait lasts until its single row is there.
        host.waitFor { NVRoomDatabase(host.app).handoverPhotoDao().getAllByHandoverId(handoverId).size == 1 }

        val declaration = Robolectric.buildActivity(DeclarationForHandoverActivity::class.java, declarationIntent).setup().get()
        val scanButton = declaration.findViewById<android.view.View>(R.id.button_scan_qr_code)
        // The scan button is enabled only after the declaration has loaded.
        host.waitFor { scanButton.isEnabled }
        host.tap(scanButton)
        val scan = Robolectric.buildActivity(ScanQrCodeActivity::class.java, host.nextStarted(ScanQrCodeActivity::class.java)).setup().get()
        // The scan screen is ready once it shows the parcel count; a scan sent earlier would have
        // no loaded handover.
        host.waitFor { scan.findViewById<android.widget.TextView>(R.id.text_count_parcels_handover).text.isNotEmpty() }
        // A QR code generated now is within its validity, so it is accepted and leads on to the
        // confirmation.
        scan.handleScanResult(hubQrCode(Date()))
        val confirmation = Robolectric.buildActivity(ConfirmationForHandoverActivity::class.java,
            host.nextStarted(ConfirmationForHandoverActivity::class.java)).setup().get()
        // The confirmation counts the one stored photo.
        host.waitFor { handovers.getById(handoverId).numPhotos == 1 }
        host.tap(confirmation.findViewById<android.view.View>(R.id.button_confirm))
        // Confirming makes the handover a proof of handover once it is saved.
        host.waitFor { handovers.getById(handoverId).isPoh }

        handovers.getById(handoverId).let {
            // The handover waits for upload, with hub id 21 taken from the QR payload and QR as
            // its way of declaration.
            assertEquals(PohUploadStatus.PENDING.status, it.uploadStatus)
            assertEquals(21L, it.hubId)
            assertEquals("QR", it.declarationMode)
            assertTrue(it.commitDate > 0L)
        }

        // The upload (started by the sync list, as by the app's other screens) sends the handover, then its van photo.
        // The photo waits for the handover's hub id, which can land after that pass's photo query: the server's config
        // sets a short upload cycle, so the next pass sends it.
        NVSharedPreferencesRepository(host.app, Gson()).setPreference("DATA_UPLOAD_CYCLE", 2_000L)
        // Setting up the sync list starts the upload, using the two-second cycle set just above.
        Robolectric.buildActivity(SyncPodListActivity::class.java).setup()
        // The wait allows 15 seconds, time enough for a second upload pass when the photo missed
        // the first.
        host.waitFor(millis = 15_000) { host.backend.received["driver/1.0/hub-handovers/{hubHandoverId}/photos"] != null }
        // The handover's request carries the hub id taken from the QR code.
        assertEquals(21L, host.backend.received.getValue("driver/1.0/hub-handovers").single().asJsonObject["hub_id"].asLong)
        // Uploaded photos are removed from the local table.
        host.waitFor { NVRoomDatabase(host.app).handoverPhotoDao().getAllByHandoverId(handoverId).isEmpty() }
        // One photo request is made, for the single van photo.
        assertEquals(1, host.backend.received.getValue("driver/1.0/hub-handovers/{hubHandoverId}/photos").size)
    }

    @Test
    fun theAkiraHomesHubButtonsOpenTheCountOfTheChosenRoute() {
        host.logIn()
        // ALLOW_POH enables the hub buttons, and AKIRA_ROUTE_LIST makes the home the Akira route
        // list.
        host.features("AKIRA_ROUTE_LIST", "ALLOW_POH")
        host.downloadRoutes()

        Robolectric.buildActivity(RouteListAkiraActivity::class.java).setup().let { controller ->
            val home = controller.get()
            // The Akira home's button is a Compose node, so it is found by text and tapped through
            // the Compose rule.
            tapButton(R.string.arrived_at_hub)
            var arrival: AlertDialog? = null
            host.waitFor("the arrived-at-hub dialog") {
                // ProgressDialog is itself an AlertDialog, so it is excluded in order to take only
                // the question that is showing.
                arrival = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it !is ProgressDialog }
                arrival != null
            }
            // The dialog asks whether the driver arrived at the hub.
            host.onScreen(arrayListOf<View>().also { arrival!!.window!!.decorView.findViewsWithText(it, host.app.getString(R.string.arrived_at_hub), View.FIND_VIEWS_WITH_TEXT) }.single())
            // Answering yes replaces the button with proceed-with-handover.
            host.tap(arrival!!.getButton(DialogInterface.BUTTON_POSITIVE))
            tapButton(R.string.proceed_with_handover)
            var routes: RecyclerView? = null
            host.waitFor("the route selection") {
                // The route selection is found through the home's fragment handler, which returns
                // null when none is open.
                routes = home.mFragmentHandler.getRouteSelectionPohDialog(home)?.dialog?.findViewById(R.id.list_routes)
                routes?.isShown == true
            }
            // Proceed waits for a chosen route.
            val proceed = (routes!!.parent as View).findViewById<View>(R.id.button_proceed)
            // Proceed is disabled until a route is chosen.
            assertFalse(proceed.isEnabled)
            // A row is picked by its label "Route 501" among the list's children.
            host.tapRow("route 501") { routes!!.children.first { it.findViewById<TextView>(R.id.route_id).text == "Route 501" } }
            host.tap(proceed)

            // The count is opened for the chosen route only.
            assertEquals(arrayListOf(501L), host.nextStarted(HandoverSummaryActivity::class.java).getSerializableExtra("routeIds"))
            // Opening it asks the backend for the estimated count of route 501.
            assertEquals(501L, host.backend.received.getValue("driver/1.0/hub-handovers/estimated-count").single()
                .asJsonObject["route_external_ids"].asJsonArray.single().asLong)

            // Confirmed, the handover's way back reaches this home as a new intent (singleTop: a phone hands the CLEAR_TOP
            // start to the running home), and the route selection closes.
            confirmAndGoBack(listOf(501L))
            // Going back from the confirmation starts the Akira home again.
            val back = host.nextStarted(RouteListAkiraActivity::class.java)
            // The home is declared singleTop, so it receives the start through newIntent, as the
            // next line does.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, host.app.packageManager.getActivityInfo(back.component!!, 0).launchMode)
            controller.newIntent(back)
            // The new intent closes the route selection that stayed open.
            host.waitFor("the route selection closed") { home.mFragmentHandler.getRouteSelectionPohDialog(home) == null }
            // The home is taken down at the end of the test.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theDefaultHomeIsUsableAfterTheHandoversWayBack() {
        host.logIn()
        // With only ALLOW_POH, the home is the default HomeActivity.
        host.features("ALLOW_POH")
        host.downloadRoutes()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        host.waitFor("the arrived-at-hub button") { home.findViewById<View>(R.id.button_arrived_at_hub).isShown }
        host.tap(home.findViewById(R.id.button_arrived_at_hub))
        var yes: View? = null
        host.waitFor("the arrived-at-hub dialog") {
            // Of the alert dialogs shown, the last whose positive button says yes is the
            // arrived-at-hub question.
            yes = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().map { it.getButton(DialogInterface.BUTTON_POSITIVE) }
                .lastOrNull { it?.text == home.getString(R.string.button_yes) }
            yes?.isShown == true
        }
        host.tap(yes!!)
        host.waitFor("the proceed-with-handover button") { home.findViewById<View>(R.id.button_proceed_with_handover).isShown }
        host.tap(home.findViewById(R.id.button_proceed_with_handover))
        var routes: RecyclerView? = null
        host.waitFor("the route selection") {
            routes = (home.supportFragmentManager.findFragmentByTag("ROUTE_SELECTION_POH_DIALOG") as? DialogFragment)?.dialog?.findViewById(R.id.list_routes)
            routes?.isShown == true
        }
        // Both routes are chosen, which differs from the Akira test's single route.
        for (route in listOf("Route 501", "Route 502")) host.tapRow(route) { routes!!.children.first { it.findViewById<TextView>(R.id.route_id).text == route } }
        host.tap((routes!!.parent as View).findViewById(R.id.button_proceed))
        // The count's intent is consumed but not built; the checks below are about the home.
        host.nextStarted(HandoverSummaryActivity::class.java)
        // The count closes its progress dialog and, with no handover syncing, opens no pending-POH sheet.
        shadowOf(Looper.getMainLooper()).idle()
        // No dialog with the POH progress title is still showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && shadowOf(it).title == home.getString(R.string.title_poh_progress_dialog) })
        // No handover is syncing yet, so the pending-POH sheet does not open.
        assertNull(home.supportFragmentManager.findFragmentByTag("PendingPOHBottomDialog"))
        // The home goes to the background, as it would behind the handover screens.
        controller.pause().stop()

        // The count, photos and QR done, Confirm's way back brings the home to the front again with a new intent.
        confirmAndGoBack(listOf(501L, 502L))
        // The home comes back to the front and receives the intent of the way back.
        controller.restart().newIntent(host.nextStarted(HomeActivity::class.java)).resume()
        // That handover still waits for its upload: Arrived at hub opens the pending-POH sheet with its link to the sync list.
        host.waitFor("the arrived-at-hub button") { home.findViewById<View>(R.id.button_arrived_at_hub).isShown }
        // A handover now waits for upload, so this tap opens the pending-POH sheet instead of the
        // question.
        host.tap(home.findViewById(R.id.button_arrived_at_hub))
        host.waitFor { home.supportFragmentManager.findFragmentByTag("PendingPOHBottomDialog") != null }
        val sheet = (home.supportFragmentManager.findFragmentByTag("PendingPOHBottomDialog") as DialogFragment).requireDialog()
        // The sheet's link leads to the processing POH list.
        assertEquals(home.getString(R.string.view_processing_poh), host.onScreen(sheet.findViewById<TextView>(R.id.tvPendingPOHCta)).text.toString())
        controller.pause().stop().destroy()
    }

    /** Confirms a counted handover of [routeIds] and takes its way back to the dashboard. */
    private fun confirmAndGoBack(routeIds: List<Long>) {
        // insert returns the new row's id, which the confirmation takes as its extra.
        val confirmation = Robolectric.buildActivity(ConfirmationForHandoverActivity::class.java, Intent(host.app, ConfirmationForHandoverActivity::class.java)
            .putExtra("handoverId", handovers.insert(Handover(routeIds = routeIds, estimatedCount = 4, actualCount = 4)))).setup().get()
        host.tap(confirmation.findViewById<View>(R.id.button_confirm))
        // Going back to the dashboard starts the home, whose intent the callers consume.
        host.tap(confirmation.findViewById<View>(R.id.button_go_back_to_dashboard))
    }

    /**
     * Waits for and taps a Compose button that shows the string of [label].
     */
    private fun tapButton(label: Int) {
        // hasClickAction skips text nodes with the same words that cannot be tapped.
        val button = hasText(host.app.getString(label)) and hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        // assertIsDisplayed fails if the button exists but is not on screen.
        compose.onNode(button).assertIsDisplayed().performClick()
    }

    @Test
    fun anExpiredHubQrCodeIsRefused() {
        host.logIn()
        // The handover is inserted directly, so the test starts at the QR scan.
        val handoverId = handovers.insert(Handover(routeIds = listOf(501L), estimatedCount = 4, actualCount = 3))
        val scan = Robolectric.buildActivity(ScanQrCodeActivity::class.java,
            Intent(host.app, ScanQrCodeActivity::class.java).putExtra("handoverId", handoverId)).setup().get()
        host.waitFor { scan.findViewById<android.widget.TextView>(R.id.text_count_parcels_handover).text.isNotEmpty() }
        // An empty scan result is refused first.
        scan.handleScanResult("")
        // A QR code generated six minutes ago is refused as expired.
        scan.handleScanResult(hubQrCode(Date(System.currentTimeMillis() - 6 * 60_000)))
        // The loop gives background work and posted tasks about 200 ms to act, so the checks below
        // would see any wrongful acceptance.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        // The refused codes leave the hub id unset and start no activity.
        assertNull(handovers.getById(handoverId).hubId)
        assertNull(shadowOf(host.app).nextStartedActivity)
        // The driver turns to manual entry instead, which opens with its way back to the QR code.
        host.tap(scan.findViewById<android.view.View>(R.id.button_manual_input))
        val manual = Robolectric.buildActivity(ManualEntryForHandoverActivity::class.java,
            host.nextStarted(ManualEntryForHandoverActivity::class.java)).setup().get()
        // The label is the second child of the back-to-QR button.
        assertEquals(manual.getString(R.string.back_to_qr_code), (manual.findViewById<android.view.ViewGroup>(R.id.button_back_to_qr)
            .getChildAt(1) as android.widget.TextView).text.toString())
    }

    /**
     * Builds the hub's QR payload for hub 21; generated_at uses the default locale, with Z
     * printing a numeric offset such as +0000.
     */
    private fun hubQrCode(generatedAt: Date) = """{"hub_id": 21, "hub_name": "Example Hub", "hub_latitude": 1.3, "hub_longitude": 103.8,
        "hub_staff_id": 77, "hub_staff_username": "hub.staff",
        "generated_at": "${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(generatedAt)}"}"""
}
