package weldadex.swiftninja.mvvm.ui.penaltyv2

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertTextContains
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
import weldadex.swiftninja.core.utils.getDayMonthYearFormat
import weldadex.swiftninja.host.DriverHost

/** The driver opens My Penalties, sees the penalty cards from the backend and when the oldest expires, and opens the guidelines. */
@RunWith(RobolectricTestRunner::class)
class MyPenaltyJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun penaltyCardsShowAndLearnMoreOpensTheGuidelines() {
        host.logIn()
        ActivityScenario.launch(MyPenaltyActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("your_cards_header", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // The backend lists the cards oldest first: the first card's expiry is the one shown.
            compose.onNodeWithTag("oldest_card_expires_on", useUnmergedTree = true).assertTextContains(getDayMonthYearFormat("2027-01-15"), substring = true)
            compose.onNodeWithTag("learn_more_field", useUnmergedTree = true).performClick()
            var next: Intent? = null
            compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(host.app).nextStartedActivity; next != null }
            assertEquals(PenaltyGuidelinesActivity::class.java.name, next!!.component!!.className)
        }
    }
}
