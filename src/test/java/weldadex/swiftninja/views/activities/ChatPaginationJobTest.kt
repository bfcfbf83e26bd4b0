package weldadex.swiftninja.views.activities

import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/**
 * J22: the driver opens the chats, reads the customer's message, which marks it read, and replies twice; the replies go
 * through one driver's chat, reach the backend and show in the conversation when the chats are opened again.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPaginationJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    /** Opens the chat list, where the customer's chat shows [unread] unread messages, then the conversation, once it shows [count] messages. */
    private fun openConversation(count: Int, unread: Int): ChatMessagePaginationActivity {
        val chats = Robolectric.buildActivity(ChatPaginationActivity::class.java).setup().get()
        val chatList = chats.findViewById<RecyclerView>(R.id.recycler_view_message_list)
        host.waitFor { (chatList.adapter?.itemCount ?: 0) == 1 }
        chatList.measure(0, 0); chatList.layout(0, 0, 1000, 2000)
        val row = chatList.findViewHolderForAdapterPosition(0)!!.itemView
        val badge = row.findViewById<TextView>(R.id.text_view_unread_count)
        assertEquals(unread, if (badge.visibility == View.VISIBLE) badge.text.toString().toInt() else 0)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(chats).nextStartedActivity
        assertEquals(8101L, open.getLongExtra("CHAT_ID", 0))

        val conversation = Robolectric.buildActivity(ChatMessagePaginationActivity::class.java, open).setup().get()
        val messages = conversation.findViewById<RecyclerView>(R.id.recycler_view_message_list)
        host.waitFor { (messages.adapter?.itemCount ?: 0) == count }
        return conversation
    }

    private fun reply(conversation: ChatMessagePaginationActivity, text: String) {
        conversation.findViewById<EditText>(R.id.input_message).setText(text)
        conversation.findViewById<View>(R.id.send_button).performClick()
    }

    private fun sent() = host.backend.received["driver/1.0/chat/{id}/messages"].orEmpty().map { it.asJsonObject["content"].asString }

    @Test
    fun theDriverRepliesToTheCustomer() {
        host.logIn()
        val conversation = openConversation(1, unread = 1)
        // Opening the conversation sends the read receipt for the customer's message.
        host.waitFor { host.backend.received["driver/1.0/chat/messages/read"] != null }

        reply(conversation, "On my way, five minutes.")
        host.waitFor { NVRoomDatabase(host.app).chatDao().getAll().any { it.fromIdType == "DRIVER" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // the send button takes taps again
        reply(conversation, "At the gate now.")
        host.waitFor { sent().size == 2 }
        assertEquals(listOf("On my way, five minutes.", "At the gate now."), sent())
        // The second reply goes through the driver's chat that the first one opened.
        assertEquals(1, host.backend.received.getValue("driver/1.0/chat").size)
        // The replies reach the app only with a later load of the chats; the customer's message stays read.
        openConversation(3, unread = 0)
    }
}
