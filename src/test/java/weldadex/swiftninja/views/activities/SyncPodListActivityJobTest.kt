package weldadex.swiftninja.views.activities

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.host.DriverHost

/** J21: the sync list sends the queued delivery proofs to the backend; a proof that fails to send stays queued. */
@RunWith(RobolectricTestRunner::class)
class SyncPodListActivityJobTest {

    @get:Rule
    val host = DriverHost()

    private fun openSyncList() {
        Robolectric.buildActivity(SyncPodListActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun queuedProofIsSentAndLeavesTheQueue() {
        host.logIn()
        host.downloadRoutes()
        RecipientDetailsActivityJobTest.deliverAtReceipt(host, 9001)
        val db = host.database
        assertEquals(1, db.podDao().getAllCount())

        openSyncList()
        host.waitFor { db.podDao().getAllCount() == 0 }

        val sent = host.backend.proofs(501, 9001, "pods").single().asJsonObject
        assertEquals("Alex Recipient", sent["name"].asString)
        assertEquals("SUCCESS", sent["jobs"].asJsonArray.single().asJsonObject["action"].asString)
    }

    @Test
    fun proofThatCannotBeSentStaysQueuedForRetry() {
        host.logIn()
        host.downloadRoutes()
        RecipientDetailsActivityJobTest.deliverAtReceipt(host, 9001)
        host.backend.stop()

        openSyncList()
        val db = host.database
        host.waitFor { db.podDao().getAll().single().retryCount > 0 }
        assertTrue(host.backend.proofs(501, 9001, "pods").isEmpty())
    }
}
