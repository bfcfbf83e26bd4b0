/*
 * Robolectric tests of the sync screen. Each one logs the driver in, downloads routes and delivers
 * waypoint 9001 of route 501 up to the receipt, and only then opens SyncPodListActivity. It then
 * waits on host.database until the queue changes. The DriverHost rule supplies the app, the
 * database and the fake backend, and the test checks last what that backend recorded for route 501
 * and waypoint 9001.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.host.DriverHost

/** The sync list sends the queued delivery proofs to the backend; a proof that fails to send stays queued. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen
class SyncPodListActivityJobTest {

    /**
     * JUnit 4 makes a new test instance for every test, so every test gets its own host.
     */
    @get:Rule
    val host = DriverHost()

    private fun openSyncList(): SyncPodListActivity {
        val screen = Robolectric.buildActivity(SyncPodListActivity::class.java).setup().get()
        // Runs the tasks that setup queued on the paused main looper before the caller starts
        // waiting.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun queuedProofIsSentAndLeavesTheQueue() {
        host.logIn()
        host.downloadRoutes()
        RecipientDetailsActivityJobTest.deliverAtReceipt(host, 9001)
        val db = host.database
        // Checking for exactly one queued proof first means the later count of 0 shows a send, not
        // an empty queue.
        assertEquals(1, db.podDao().getAllCount())

        openSyncList()
        // Polls, since the send need not have finished when the screen opens.
        host.waitFor { db.podDao().getAllCount() == 0 }

        // single() fails on zero or several sends, so this also proves the proof went out once.
        val sent = host.backend.proofs(501, 9001, "pods").single().asJsonObject
        assertEquals("Alex Recipient", sent["name"].asString)
        assertEquals("SUCCESS", sent["jobs"].asJsonArray.single().asJsonObject["action"].asString)
    }

    @Test
    fun proofThatCannotBeSentStaysQueuedForRetry() {
        host.logIn()
        host.downloadRoutes()
        RecipientDetailsActivityJobTest.deliverAtReceipt(host, 9001)
        // With the backend stopped before the screen opens, every send fails.
        host.backend.stop()

        openSyncList()
        val db = host.database
        // single() here also requires the one proof to still be queued.
        host.waitFor { db.podDao().getAll().single().retryCount > 0 }
        assertTrue(host.backend.proofs(501, 9001, "pods").isEmpty())
    }

    @Test
    fun photoOfTheProofIsSentOnceAndNothingIsLeftSyncing() {
        host.logIn()
        host.downloadRoutes()
        // The recipient step keeps the photo the gallery hands back (a camera shot) and opens the receipt.
        val shot = File(host.app.filesDir, "door-9001.jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val recipient = Robolectric.buildActivity(RecipientDetailsActivity::class.java, Intent(host.app, RecipientDetailsActivity::class.java)
            .putExtras(bundleOf("routeId" to 501L, "waypointId" to 9001L, "recipientName" to "Alex Recipient",
                "deliverySettingsMap" to hashMapOf(7001L to true), "cod" to BigDecimal.ZERO, "isPartial" to false))).setup()
        host.waitFor { recipient.get().findViewById<View>(R.id.selection_recipient) != null }
        host.tap(recipient.get().findViewById<View>(R.id.selection_recipient))
        var gallery: ShadowActivity.IntentForResult? = null
        // Stays null until the tap's request for a result is recorded, so it is polled.
        host.waitFor { gallery = shadowOf(recipient.get()).nextStartedActivityForResult; gallery != null }
        shadowOf(recipient.get()).receiveResult(gallery!!.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("photos",
            arrayListOf(WaypointPhoto(path = shot.path, takenAt = System.currentTimeMillis(), photoType = "NORMAL", routeId = 501L, waypointId = 9001L))))
        // Continues the delivery at the ReceiptActivity that the recipient step started.
        RecipientDetailsActivityJobTest.deliverAtReceipt(host, 9001, host.nextStarted(ReceiptActivity::class.java))
        val db = host.database
        assertEquals(1, db.photoPodDao().getAll().size)

        val syncList = openSyncList()
        // Waits up to 15 s, since both the photo row and the proof row must clear.
        host.waitFor(millis = 15_000) { db.podDao().getAllCount() == 0 && db.photoPodDao().getAll().isEmpty() }

        assertEquals(1, host.backend.received.getValue("driver/1.0/photos").size)
        assertEquals(1, host.backend.proofs(501, 9001, "pods").size)
        // The status text hides once nothing is left syncing.
        host.waitFor { !syncList.findViewById<View>(R.id.text_sync_status).isShown }
    }
}
