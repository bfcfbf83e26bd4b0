package weldadex.swiftninja.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.hasTestTag
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views.WaypointDetailsAkiraActivity
import weldadex.swiftninja.mvvm.ui.waypointDetailsV2.WaypointDetailsV2Activity
import weldadex.swiftninja.services.LoadUnreadMessageCountService

/**
 * The driver opens the chats, reads the customer's message, which marks it read, and replies twice; each reply
 * shows in the open conversation, and both go through one driver's chat. Back on the chats, the conversation is one
 * row; closed and opened again, the chats show the replies, and a third reply joins the same driver's chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ChatPaginationJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    /** Opens the chat list, which shows the customer's chat as its one row, with [unread] unread messages. */
    private fun openChats(unread: Int): ActivityController<ChatPaginationActivity> {
        val chats = Robolectric.buildActivity(ChatPaginationActivity::class.java).setup()
        val chatList = chats.get().findViewById<RecyclerView>(R.id.recycler_view_message_list)
        host.waitFor("the customer's chat") { (chatList.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, chatList.adapter!!.itemCount)
        val badge = chatList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_view_unread_count)
        assertEquals(unread, if (badge.visibility == View.VISIBLE) badge.text.toString().toInt() else 0)
        return chats
    }

    /** Taps the list's row and opens the conversation that it starts, once it shows [count] messages. */
    private fun openConversation(chats: ActivityController<ChatPaginationActivity>, count: Int): ActivityController<ChatMessagePaginationActivity> {
        val chatList = chats.get().findViewById<RecyclerView>(R.id.recycler_view_message_list)
        host.tapRow("the chat's row on the screen") { chatList.findViewHolderForAdapterPosition(0)?.itemView }
        val open = host.nextStarted(ChatMessagePaginationActivity::class.java)
        assertEquals(8101L, open.getLongExtra("CHAT_ID", 0))
        chats.pause().stop()
        val conversation = Robolectric.buildActivity(ChatMessagePaginationActivity::class.java, open).setup()
        host.waitFor("$count messages") { messages(conversation).size == count }
        return conversation
    }

    /** The texts that the conversation shows, oldest first. */
    private fun messages(conversation: ActivityController<ChatMessagePaginationActivity>): List<String> {
        val list = conversation.get().findViewById<RecyclerView>(R.id.recycler_view_message_list)
        return (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.text_view_message)?.text.toString()
        }
    }

    /** Types [text] and taps Send; the conversation then shows it as its newest message. */
    private fun reply(conversation: ActivityController<ChatMessagePaginationActivity>, text: String) {
        val before = messages(conversation).size
        host.onScreen(conversation.get().findViewById<EditText>(R.id.input_message)).setText(text)
        host.tap(conversation.get().findViewById(R.id.send_button))
        host.waitFor("the reply in the conversation") { messages(conversation).size == before + 1 }
        assertEquals(text, messages(conversation).last())
    }

    private fun sent() = host.backend.received["driver/1.0/chat/{id}/messages"].orEmpty().map { it.asJsonObject["content"].asString }

    @Test
    fun theDriverRepliesToTheCustomer() {
        host.logIn()
        val chats = openChats(unread = 1)
        val conversation = openConversation(chats, 1)
        // Opening the conversation sends the read receipt for the customer's message.
        host.waitFor { host.backend.received["driver/1.0/chat/messages/read"] != null }

        reply(conversation, "On my way, five minutes.")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // the send button takes taps again
        reply(conversation, "At the gate now.")
        assertEquals(listOf("On my way, five minutes.", "At the gate now."), sent())
        // The second reply goes through the driver's chat that the first one opened.
        assertEquals(1, host.backend.received.getValue("driver/1.0/chat").size)

        // Back on the chats, the conversation is still one row: the driver's own chat is not listed.
        host.tap(conversation.get().getBackButton())
        conversation.pause().stop().destroy()
        val chatList = chats.get().findViewById<RecyclerView>(R.id.recycler_view_message_list)
        val shown = chatList.adapter
        chats.restart().resume()
        host.waitFor("the chats read again") { chatList.adapter !== shown && chatList.adapter!!.itemCount > 0 }
        assertEquals(1, chatList.adapter!!.itemCount)

        // Closed and opened again, the chats show the replies, the customer's message stays read, and a third reply
        // joins the same driver's chat.
        host.tap(chats.get().getBackButton())
        chats.pause().stop().destroy()
        val again = openConversation(openChats(unread = 0), 3)
        reply(again, "Here now.")
        host.waitFor { sent().size == 3 }
        assertEquals(1, host.backend.received.getValue("driver/1.0/chat").size)
    }

    /** Runs the unread count's load that a screen started, as the phone runs a started service. */
    private fun loadUnreadCount() {
        val load = generateSequence { shadowOf(host.app).nextStartedService }
            .lastOrNull { it.component?.className == LoadUnreadMessageCountService::class.java.name } ?: return
        val service = Robolectric.buildService(LoadUnreadMessageCountService::class.java, load).create().startCommand(0, 1).get()
        host.waitFor("the unread count") { shadowOf(service).isStoppedBySelf }
    }

    /** The shop's reservation details show the customer's unread message: the chat button's count after the chats, the Akira inbox dot. */
    @Test
    fun theShopsDetailsShowTheUnreadCount() {
        host.logIn()
        host.features("ALLOW_CHAT")
        host.downloadRoutes()
        val shop = Intent(host.app, WaypointDetailsV2Activity::class.java).putExtra("waypointId", 9002L).putExtra("routeId", 501L)
        val details = Robolectric.buildActivity(WaypointDetailsV2Activity::class.java, shop).setup()
        loadUnreadCount()
        host.tap(details.get().findViewById(R.id.toolbar_chat_button))
        val chats = host.nextStarted(ChatPaginationActivity::class.java)
        details.pause().stop()
        shadowOf(details.get()).receiveResult(chats, Activity.RESULT_CANCELED, null)
        details.restart().resume()
        loadUnreadCount()
        val count = details.get().findViewById<TextView>(R.id.toolbar_chat_count)
        host.waitFor("the unread count on the chat button") { count.isShown && count.text.toString() == "1" }

        host.features("ALLOW_CHAT", "AKIRA_PICKUP")
        ActivityScenario.launch<WaypointDetailsAkiraActivity>(shop.setClass(host.app, WaypointDetailsAkiraActivity::class.java)).use {
            compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("inbox_indicator_icon")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
