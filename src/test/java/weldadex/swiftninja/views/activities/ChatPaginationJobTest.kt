package weldadex.swiftninja.views.activities

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost

/**
 * J22: the driver opens the chats, reads the customer's message and replies; the reply opens the driver's chat, reaches the
 * backend and shows in the conversation when the chats are opened again.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPaginationJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    private fun RecyclerView.clickItem(position: Int) {
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the chat list, then the customer's conversation, once it shows [count] messages. */
    private fun openConversation(count: Int): ChatMessagePaginationActivity {
        val chats = Robolectric.buildActivity(ChatPaginationActivity::class.java).setup().get()
        val chatList = chats.findViewById<RecyclerView>(R.id.recycler_view_message_list)
        host.waitFor { (chatList.adapter?.itemCount ?: 0) == 1 }
        chatList.clickItem(0)
        val open = shadowOf(chats).nextStartedActivity
        assertEquals(8101L, open.getLongExtra("CHAT_ID", 0))

        val conversation = Robolectric.buildActivity(ChatMessagePaginationActivity::class.java, open).setup().get()
        val messages = conversation.findViewById<RecyclerView>(R.id.recycler_view_message_list)
        host.waitFor { (messages.adapter?.itemCount ?: 0) == count }
        return conversation
    }

    @Test
    fun theDriverRepliesToTheCustomer() {
        host.logIn()
        val conversation = openConversation(1)
        conversation.findViewById<EditText>(R.id.input_message).setText("On my way, five minutes.")
        conversation.findViewById<android.view.View>(R.id.send_button).performClick()
        host.waitFor { host.backend.received["driver/1.0/chat/{id}/messages"] != null }
        assertEquals("On my way, five minutes.",
            host.backend.received.getValue("driver/1.0/chat/{id}/messages").single().asJsonObject["content"].asString)
        // The reply reaches the app only with a later load of the chats, as the conversation's second message.
        openConversation(2)
    }
}
