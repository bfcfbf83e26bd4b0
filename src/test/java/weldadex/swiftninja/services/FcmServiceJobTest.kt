/*
 * Runs FcmService directly in Robolectric as a logged-in driver, feeding it built RemoteMessages
 * and checking the inbox row stored in Room, the notification posted to NotificationManager and
 * the token upload the backend receives. The last test opens InboxV2Activity first, so a push
 * arriving while it is showing opens a dialog fragment that has to survive the activity being
 * rebuilt.
 */
package weldadex.swiftninja.services

import android.app.NotificationManager
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.inboxv2.InboxV2Activity

/** A SHOW_INBOX push stores the message and notifies the driver; a new FCM token reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class FcmServiceJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    /**
     * Builds a SHOW_INBOX push whose message_receipt is a JSON string; the bold tags in the body
     * let the notification text be checked with them stripped, and the id and type vary per test
     * so a repeat and a later message can be told apart.
     */
    private fun inboxPush(id: Long, type: String = "GENERIC") = RemoteMessage.Builder("fcm").addData("task", "SHOW_INBOX").addData("message_receipt",
        """{"message_id": $id, "message": "<b>Hub closes early</b> today", "sender_name": "Hub team",
        "subject": "Hub hours", "sent_time": 1765720000000, "message_type": "$type"}""").build()

    @Test
    fun anInboxPushIsStoredAndNotifiedAndANewTokenIsUploaded() {
        host.logIn()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(inboxPush(77))

        assertEquals("Hub hours", NVRoomDatabase(host.app).inboxMessageDao().getInboxMessageById(77)!!.subject)
        // single() fails on zero or several notifications, so exactly one must be showing.
        val notification = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Hub closes early today", shadowOf(notification).contentText)
        assertEquals(InboxV2Activity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // A later message's notification opens the inbox on its own type, not on the first one's.
        service.onMessageReceived(inboxPush(79, "PAYSLIP"))
        // There is still a single notification after the second push, so message 79's notification
        // takes the place of message 77's instead of being added beside it.
        val second = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("PAYSLIP", shadowOf(second.contentIntent).savedIntent.getStringExtra("inboxType"))

        service.onNewToken("token-2")
        // The token upload finishes off the calling thread, so the backend's received requests are
        // polled until that path appears.
        host.waitFor { host.backend.received["driver/1.0/fcm-registration-token"] != null }
        assertEquals("token-2", host.backend.received.getValue("driver/1.0/fcm-registration-token").single()
            .asJsonObject["fcm_registration_token"].asString)
    }

    @Test
    fun aRepeatedInboxPushIsNotNotifiedAgain() {
        host.logIn()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val notifications = host.app.getSystemService(NotificationManager::class.java)
        service.onMessageReceived(inboxPush(78))
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        // With the shade cleared, any notification posted for the repeated id 78 would show up as
        // a new entry.
        notifications.cancelAll()
        service.onMessageReceived(inboxPush(78))
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }

    /** A pushed message pops up over the open screen; its sheet outlives a turn of the phone, and its Proceed closes it. */
    @Test
    fun aPushedMessagesSheetOutlivesATurn() {
        host.logIn()
        val screen = Robolectric.buildActivity(InboxV2Activity::class.java,
            Intent(host.app, InboxV2Activity::class.java).putExtra("inboxType", "GENERIC")).setup()
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(inboxPush(80))
        host.waitFor("the message's sheet") { screen.get().supportFragmentManager.findFragmentByTag("InboxMessageDialog") != null }
        // recreate destroys and rebuilds the activity, as a rotation does, so the sheet must come
        // back through the fragment manager under the same tag.
        val turned = screen.recreate().get()
        val sheet = turned.supportFragmentManager.findFragmentByTag("InboxMessageDialog") as DialogFragment
        host.tap(sheet.requireView().findViewById(R.id.button_proceed))
        host.waitFor("the sheet closed") { turned.supportFragmentManager.findFragmentByTag("InboxMessageDialog") == null }
    }
}
