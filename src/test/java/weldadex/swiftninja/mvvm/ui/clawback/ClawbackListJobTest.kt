package weldadex.swiftninja.mvvm.ui.clawback

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.ui.clawback.detail.ClawbackDetailActivity

/** J28: the driver opens Missing Parcels, opens an unread clawback, and the app acknowledges it to the backend. */
@RunWith(RobolectricTestRunner::class)
class ClawbackListJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun openingAnUnreadClawbackAcknowledgesIt() {
        host.logIn()
        ActivityScenario.launch(ClawbackListActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("missing_parcel_item").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("tracking_id", useUnmergedTree = true).assertExists()
            compose.onNodeWithTag("missing_parcel_item").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val detail = shadowOf(host.app).nextStartedActivity
            assertEquals(ClawbackDetailActivity::class.java.name, detail.component!!.className)
            assertEquals(5101L, detail.getLongExtra("clawbackId", 0))
            ActivityScenario.launch<ClawbackDetailActivity>(detail).use {
                compose.waitUntil(10_000) { host.backend.received["driver/1.0/clawbacks/{clawbackId}/acknowledge"] != null }
            }
        }
    }
}
