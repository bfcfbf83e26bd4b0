package weldadex.swiftninja.mvvm.ui.inboxv2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.drawer.SidePanelMenu
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.inboxv2.detailmessage.DetailMessageActivity

/** The driver opens Messages, sees the generic inbox from the backend, opens a message and it is marked read; the drawer's Payslip opens the payslip inbox. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class InboxV2JobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @Test
    fun inboxListsTheMessagesAndOpeningOneMarksItRead() {
        host.logIn()
        val inbox = Robolectric.buildActivity(InboxV2Activity::class.java,
            Intent(host.app, InboxV2Activity::class.java).putExtra("inboxType", "GENERIC")).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerViewMessages)
        host.waitFor { list.adapter!!.itemCount == 1 }
        val dao = NVRoomDatabase(host.app).inboxMessageDao()
        assertEquals("Welcome", dao.getInboxMessageById(1)!!.subject)

        host.waitFor("the message's row") { list.findViewHolderForAdapterPosition(0) != null }
        host.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = shadowOf(inbox).nextStartedActivity
        assertEquals(DetailMessageActivity::class.java.name, detail.component!!.className)

        // The detail screen sends the read receipt; back on the inbox, the refresh brings the message back read.
        Robolectric.buildActivity(DetailMessageActivity::class.java, detail).setup()
        host.waitFor { host.backend.received["driver/1.0/messages/{messageId}"] != null }
        shadowOf(inbox).receiveResult(detail, Activity.RESULT_OK, null)
        host.waitFor { dao.getInboxMessageById(1)!!.readTime != null }
        host.waitFor { inbox.findViewById<TextView>(R.id.text_view_unread_count).text.toString() == "0" }
    }

    /** A message that the phone holds no copy of yet (the inbox not opened) opens an empty detail: its load ends without a crash, and the receipt is sent. */
    @Test
    fun aMessageNotStoredOpensWithoutACrash() {
        host.logIn()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            Robolectric.buildActivity(DetailMessageActivity::class.java, Intent(host.app, DetailMessageActivity::class.java)
                .putExtra("messageId", "1").putExtra("inboxType", "GENERIC")).setup()
            host.waitFor { host.backend.received["driver/1.0/messages/{messageId}"] != null }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theDrawersPayslipOpensThePayslipInbox() {
        host.logIn()
        // The drawer's menu runs in the screen that shows it.
        SidePanelMenu(Robolectric.setupActivity(ComponentActivity::class.java)).openMenuItem(R.string.option_payslip)
        assertEquals("PAYSLIP", host.nextStarted(InboxV2Activity::class.java).getStringExtra("inboxType"))
    }
}
