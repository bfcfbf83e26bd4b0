package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import components.Divider

import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.REGEX_NUMBERS
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusCardItem
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews

/**
 * Test tags attached through semantics. Tests locate nodes by these exact strings, so changing a
 * value breaks any lookup that uses it.
 */
object EarningListComponentID : EarningListComponentFunctions {

    const val MONTHLY_BONUS_HEADER_TITLE = "Monthly_bonus_header_title"

    const val MONTHLY_BONUS_STILL_WAITING_TEXT = "Monthly_bonus_Still_waiting_text"

    const val PEAK_SEASON_BONUS_HEADER_TITLE = "Peak_season_bonus_header_title"

    const val PEAK_SEASON_BONUS_START_DATE_AND_END_DATE = "Peak_season_bonus_start_date_and_end_date"

    const val PEAK_SEASON_BONUS_INFO_ICON = "Peak_season_bonus_i_icon"

    const val PEAK_SEASON_BONUS_BONUS_FOR_THIS_WEEK = "Peak_season_bonus_bonus_for_this_week"

    const val PEAK_SEASON_BONUS_PROGRESS_BAR = "Peak_season_bonus_progress_bar"

    const val PEAK_SEASON_BONUS_BONUS_START_DATE = "Peak_season_bonus_bonus_start_date"

    const val PEAK_SEASON_BONUS_BONUS_END_DATE = "Peak_season_bonus_bonus_end_date"

    const val HEAVY_RAIN_BONUS_HEADER_TITLE = "Heavy_rain_bonus_header_title"

    const val HEAVY_RAIN_BONUS_START_DATE_AND_END_DATE = "Heavy_rain_bonus_start_date_and_end_date"

    const val HEAVY_RAIN_BONUS_I_ICON = "Heavy_rain_bonus_i_icon"

    const val HEAVY_RAIN_BONUS_NOT_WORKING_DAY = "Heavy_rain_bonus_NOT_WORKING_day"

    const val HEAVY_RAIN_BONUS_BONUS_FOR_THIS_WEEK = "Heavy_rain_bonus_bonus_for_this_week"

    const val HEAVY_RAIN_BONUS_PROGRESS_BAR = "Heavy_rain_bonus_progress_bar"

    const val HEAVY_RAIN_BONUS_PROGRESS_BAR_OF_AMOUNT = "Heavy_rain_bonus_progress_bar_of_amount"

    const val HEAVY_RAIN_BONUS_BONUS_START_DATE = "Heavy_rain_bonus_bonus_start_date"

    const val HEAVY_RAIN_BONUS_BONUS_END_DATE = "Heavy_rain_bonus_bonus_end_date"

    const val INCENTIVES_HEADER_TITLE = "Incentives_header_title"

    const val INCENTIVES_START_DATE_AND_END_DATE = "Incentives_bonus_start_date_and_end_date"

    const val INCENTIVES_I_ICON = "Incentives_bonus_i_icon"

    const val INCENTIVES_PROGRESS_BAR = "Incentives_progress_bar"

    const val INCENTIVES_BONUS_START_DATE = "Incentives_bonus_start_date"

    const val INCENTIVES_BONUS_END_DATE = "Incentives_bonus_end_date"

    /**
     * This holds the same string as INCENTIVES_START_DATE_AND_END_DATE, so a test looking up
     * either tag finds the same nodes.
     */
    const val INCENTIVES_BONUS_START_DATE_AND_END_DATE = "Incentives_bonus_start_date_and_end_date"

    const val TOTAL_BILLING = "Total_Billing"

    const val DAILY_BILLING_TAG = "daily_Billing"

    const val DAILY_BILLING_TITLE_TAG = "daily_billing_title"

    const val DAILY_BILLING_SUBTITLE_TAG = "daily_billing_subtitle"

    const val DAILY_BILLING_VALUE_TAG = "daily_billing_value"

    const val DAILY_EARNING_NOT_WORKING_DAY = "daily_earning_not_working_day"

    private const val DAILY_EARNING_DATA_LABEL = "EarningDataTag"

    private const val EARNING_TOTAL_EARNING_OVERVIEW_BUTTON = "Earning_total_earning_see_more_button"

    private const val EARNING_TOTAL_EARNING_OVERVIEW_TITLE = "Earning_total_earning_title"

    private const val DAILY_PROMOTION_BONUS = "Daily_promotion_bonus"

    /**
     * These texts are compared by exact string equality against values carried by the card items,
     * so they must match those values character for character.
     */
    enum class Constants(val text: String) {
        STILL_WAITING("Still waiting"),NO_DATA_YET("No data yet")
    }

    @Composable
    fun MonthlyBonusHeaderComponent(item:MonthlyBonusCardItem){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.horizontalPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        top = 32.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(item.title),
                    modifier = Modifier.semantics {
                        testTag = MONTHLY_BONUS_HEADER_TITLE
                    },
                    style = AppTheme.typography.header
                )
                // This gap stays after the title even when no icon follows it.
                Spacer(modifier = Modifier.width(AppTheme.dimens.itemSpacing))
                // The check icon appears only when the whole bonus string matches REGEX_NUMBERS. A
                // placeholder such as "Still waiting" shows no icon as long as it does not match.
                if (item.bonusForMonth matches REGEX_NUMBERS)
                    Icon(
                        painter = painterResource(id = R.drawable.ic_green_circle_check),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.success
                    )
                // The weighted spacer takes the remaining width, pushing the amount to the row's
                // end edge.
                Spacer(modifier = Modifier.weight(1f))
                // Only a value exactly equal to Constants.STILL_WAITING.text is swapped for the
                // localized string. Any other value, including "No data yet", is shown as it
                // arrives.
                Text(
                    text = if (item.bonusForMonth == Constants.STILL_WAITING.text)
                            stringResource(
                                R.string.still_waiting
                            )
                            else
                                item.bonusForMonth
                            ,
                    modifier = Modifier.semantics {
                        // The tag sits on the amount text whatever it shows, not only while it
                        // reads "Still waiting".
                        testTag = MONTHLY_BONUS_STILL_WAITING_TEXT
                    },
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.header
                )
            }
            Divider(Modifier.padding(top = 12.dp))
        }
    }

    /**
     * A showSeeAll of -2 selects the no-incentive text and adds a progress bar. Every other value
     * shows only the not-working text.
     */
    @Composable
    private fun NotWorkingDayView(showSeeAll: Int, current: Int, milestoneCurrent: Int, milestoneTarget: Int){


            //NOT_WORKING_DAY
            // -2 marks a day without incentive; its progress is shown below the text
            Text(
                text = stringResource(
                    id = if (showSeeAll == -2) R.string.no_incentive_this_day
                    else R.string.not_working_this_day
                ),
                modifier = Modifier
                    .semantics {
                        testTag = DAILY_EARNING_NOT_WORKING_DAY
                    }
                    .fillMaxWidth()
                    .padding(
                        start = 100.dp,
                        end = AppTheme.dimens.horizontalPadding
                    ),
                style = AppTheme.typography.body,
            )
            if (showSeeAll == -2) {
                // The second argument adds both counts: current 3 and milestoneCurrent 5 give 8.
                CommonViews.LineProgress(
                    Modifier
                        .padding(
                            start = 100.dp,
                            top = AppTheme.dimens.verticalSpacing,
                            end = AppTheme.dimens.horizontalPadding
                        ),
                    current,
                    milestoneCurrent + current,
                    milestoneCurrent,
                    milestoneTarget,
                    false
                )
            }
    }
}
