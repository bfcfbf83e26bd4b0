package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionListItem
import weldadex.swiftninja.mvvm.utils.StringUtil
import components.DividerComponent

object EarningListComponentID: EarningListComponentFunctions{
    /**
     * Each text is matched literally against data values, so editing a text changes which items
     * get the localized replacement.
     */
    enum class Constants(val text: String){
        STILL_WAITING("Still waiting"),
        NO_DATA_YET("No data yet"),
    }
    @Composable
    override fun DailyEarningItem(data: weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData, navigateToCalculateIncome: () -> Unit){
        Column(
            modifier = Modifier
                .padding(start = AppTheme.spacing.small, top = 0.dp, end = AppTheme.spacing.small, bottom = 0.dp)
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This call always passes expanded as true, so here the header arrow always points up.
            DailyEarningHeaderRow(data = data, expanded = true)
            Text(
                "See calculations on this day",
                modifier = Modifier
                    .clickable {
                        // Only the caption text is clickable, not the whole item.
                        navigateToCalculateIncome()
                    }
                    .semantics{testTag="See_calculations_on_this_day_clickable"},
                textAlign = TextAlign.Center,
                color = AppTheme.colors.primary,
                style = AppTheme.typography.caption,
            )
        }
    }

    @Composable
    override fun DailyEarningItemEx(data: weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData){
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = AppTheme.spacing.medium, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The message is fixed and reads nothing from the data passed in.
            Text(
                "Today is not a working day",
                modifier = Modifier.semantics{testTag="daily_earning_not_working_day"},
                color = AppTheme.colors.error,
                style = AppTheme.typography.body,
            )
        }
    }

    @Composable
    private fun DailyEarningHeaderRow(data: weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData, expanded: Boolean) {
        Row(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 12.dp)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The date column is sized only by its text, so a long date narrows the amount column
            // instead of wrapping.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    data.date,
                    modifier = Modifier.semantics{testTag="daily_earning_date"},
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.body,
                )
            }
            // Weight with fill set to true makes this column take all width the date leaves, which
            // pushes the amount against the arrow at the row's end.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.small, vertical = 0.dp)
                    .weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Greying uses only the amount, so a zero or negative total shows in secondary
                // colour for every density, while the "not working" label needs both conditions.
                Text(
                    // "ex" days without earnings are shown as not working
                    text = if(data.density == "ex" && data.totalEarning<=0) stringResource(R.string.not_working)
                            else StringUtil.addCurrencySymbolWithAmount(data.totalEarning),
                    modifier = Modifier.semantics{testTag="daily_total_earning"},
                    color = if(data.totalEarning<=0) AppTheme.colors.secondary else AppTheme.colors.primary,
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.caption,

                    )
            }
            // The drawable points up; a collapsed header flips it 180 degrees so it points down.
            Icon(
                painter = painterResource(id = R.drawable.icon_m_angle_up),
                contentDescription = null,
                modifier = Modifier.semantics{testTag="daily_earning_icon"}.size(AppTheme.spacing.small)
                    .rotate(if (expanded) 0f else 180f),
                tint = AppTheme.colors.primary,
            )
        }
    }

    @Composable
    fun DeductionListItemComponent(item: weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionListItem) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = AppTheme.spacing.small, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier
                    .padding(start = AppTheme.spacing.medium, top = 11.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ){
                // The title is a string resource id, so it must point to an existing string
                // resource.
                Text(
                    stringResource(id = item.title),
                    modifier = Modifier.semantics{testTag="deduction_title"},
                    color = AppTheme.colors.secondary,
                )
                // The amount is compared as an exact, case-sensitive string against the English
                // constant; only that value is swapped for the localized "no data yet" resource,
                // and any other string is shown unchanged.
                Text(
                    text = if(item.amount == Constants.NO_DATA_YET.text) stringResource(id = R.string.no_data_yet) else item.amount,
                    modifier = Modifier.semantics{testTag="deduction_amount"},
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.body,
                )
            }
            // The divider's top padding matches the row's top padding of 11 dp, so items stay
            // evenly spaced.
            DividerComponent(
                Modifier
                    .padding(start = 0.dp, top = 11.dp, end = 0.dp, bottom = 0.dp)
            )
        }
    }

}
