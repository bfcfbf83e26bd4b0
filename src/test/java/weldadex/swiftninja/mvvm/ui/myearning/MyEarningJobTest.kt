package weldadex.swiftninja.mvvm.ui.myearning

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weldadex.swiftninja.host.DriverHost
import java.time.LocalDate

/** A driver in Malaysia opens My Earnings and sees this month's total from the earnings service, when it was updated and what it is, then today's report. */
@RunWith(RobolectricTestRunner::class)
class MyEarningJobTest {

    /** Earnings are shown to drivers of the systems that have a pay scheme (my, id); the seeded month is this month. */
    @get:Rule(order = 0)
    val host = DriverHost {
        getAsJsonObject("driver").addProperty("system_id", "my")
        getAsJsonArray("monthly_earnings")[0].asJsonObject.run { addProperty("month", LocalDate.now().monthValue); addProperty("year", LocalDate.now().year) }
    }

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun myEarningsShowsTheMonthTotal() {
        host.logIn()
        host.features("TODAY_TAB")
        ActivityScenario.launch(MyEarningActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("month_total_amount", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("month_total_amount", useUnmergedTree = true).assertTextContains("245.50", substring = true)
            compose.onNodeWithTag("month_header_text", useUnmergedTree = true).assertTextContains("Updated ", substring = true).assertTextContains("December", substring = true)
            compose.onNodeWithTag("month_header_subTitle_text", useUnmergedTree = true).assertTextEquals("Earned in Cycle 1")
            // The Today tab draws the seeded today report: no delivery yet.
            compose.onNodeWithText("Today").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("MonthTotalEarningItemDataSubTitle", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("MonthTotalEarningItemDataSubTitle", useUnmergedTree = true).assertTextContains("No successful parcel yet", substring = true)
        }
    }
}
