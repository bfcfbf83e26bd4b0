package weldadex.swiftninja.mvvm.ui.clawback

import android.os.Looper
import android.view.View
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity
import weldadex.swiftninja.views.activities.HomeActivity

/** The driver opens Missing Parcels, opens an unread clawback, and the app acknowledges it to the backend; a read one is not acknowledged again. */
@RunWith(RobolectricTestRunner::class)
class ClawbackListJobTest {

    /** Beside the seed's unread clawback, an older one that the driver has already read. */
    @get:Rule(order = 0)
    val host = DriverHost {
        val clawbacks = getAsJsonArray("clawbacks")
        clawbacks.add(clawbacks[0].deepCopy().asJsonObject.apply {
            addProperty("id", 5102); addProperty("tracking_id", "EXA000000008"); addProperty("requires_read", false)
            addProperty("ticket_created_at", "2026-11-20T08:00:00Z")
        })
    }

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun openingAnUnreadClawbackAcknowledgesIt() {
        host.logIn()
        ActivityScenario.launch(ClawbackListActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("missing_parcel_item").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithTag("missing_parcel_item")[0].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val detail = shadowOf(host.app).nextStartedActivity
            assertEquals(ClawbackDetailActivity::class.java.name, detail.component!!.className)
            assertEquals(5101L, detail.getLongExtra("clawbackId", 0))
            ActivityScenario.launch<ClawbackDetailActivity>(detail).use {
                compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); host.backend.received["driver/1.0/clawbacks/{clawbackId}/acknowledge"] != null }
            }
        }
    }

    @Test
    fun openingAReadClawbackSendsNoAcknowledgement() {
        host.logIn()
        ActivityScenario.launch(ClawbackListActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("missing_parcel_item").fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithTag("missing_parcel_item")[1].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val detail = shadowOf(host.app).nextStartedActivity
            assertEquals(5102L, detail.getLongExtra("clawbackId", 0))
            ActivityScenario.launch<ClawbackDetailActivity>(detail).use {
                compose.waitUntil(10_000) { compose.onAllNodesWithTag("details_web_view").fetchSemanticsNodes().isNotEmpty() }
                assertNull(host.backend.received["driver/1.0/clawbacks/{clawbackId}/acknowledge"])
                // The backend sends no details template, so the page is empty rather than the text "null".
                it.onActivity { a -> assertEquals("", a.viewModel.container.stateFlow.value.htmlBeforeImage) }
            }
        }
    }

    /** The home polls the unread clawbacks and prompts the driver with the seed's unread one, on the main thread. */
    @Test
    fun homePromptsTheUnreadClawback() {
        host.logIn()
        host.features("SHOW_MISSING_PARCELS")
        // A phone ends the app when the prompt is drawn off the main thread; the host doesn't, so the thread that opens its sheet is noted.
        var openedOffMain = false
        val sheets = Snapshot.registerGlobalWriteObserver {
            if ((it as? MutableState<*>)?.value == ModalBottomSheetValue.Expanded && Looper.myLooper() != Looper.getMainLooper()) openedOffMain = true
        }
        ActivityScenario.launch(HomeActivity::class.java).use {
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithTag("clawback_prompt_dialog").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("clawback_prompt_dialog").assertIsDisplayed()
            // The prompt lies over the home as a sheet: the route list keeps its room while it shows and after it is closed.
            it.onActivity { home -> assertTrue(home.findViewById<View>(R.id.layout_content).height > 0) }
            compose.onNodeWithTag("close_icon").performClick()
            compose.waitForIdle()
            it.onActivity { home -> assertTrue(home.findViewById<View>(R.id.layout_content).height > 0) }
        }
        sheets.dispose()
        assertFalse(openedOffMain)
    }
}
