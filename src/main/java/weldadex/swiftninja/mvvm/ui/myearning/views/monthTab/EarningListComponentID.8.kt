package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.GoalCardItem
import components.Divider

object EarningListComponentID : EarningListComponentFunctions {
    /**
     * SIZE_ is used as dp and TEXT_SIZE as sp.
     */
    private const val SIZE_ = 90f
    private const val TEXT_SIZE = 20f


    @Composable
    override fun BarGraphComponent(yAxis: List<Double>, selectedIndex: Int, maxEarningPer: Int, bar_graph_date: String) {
        // Delegates to the interface's default implementation unchanged.
        super.BarGraphComponent(yAxis, selectedIndex, maxEarningPer, bar_graph_date)
    }


    //---------------  Success Rate Text and Circular Progress Bar ------------------------------//

    @Composable
    fun SuccessRateComponent(item: GoalCardItem, context: Context) {
        val horizontalSpace = 22.dp
        val topPadding = AppTheme.dimens.verticalSpacing
        Row(Modifier.padding(start = AppTheme.dimens.horizontalPadding, top = topPadding, end = AppTheme.dimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

            // The animation flag is always true here, and the goal is passed as a Float.
            CircularIndicator(item.achievedGoalPercentage, colorResource(item.progressIndicatorColor), item.actualGoal.toFloat(), true, context)
            Column(modifier = Modifier.padding(start = horizontalSpace), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(item.title,), modifier = Modifier.semantics { testTag = "GoalCard_header_title" }, style = AppTheme.typography.body,)
                // The subtitle string is formatted with actualGoal as its argument.
                Text(text = context.getString(item.subtitle, item.actualGoal), modifier = Modifier.semantics { testTag = "success_rate_actual_goal" }, color = AppTheme.colors.secondaryText)
            }
        }
    }

    @Composable
    fun CircularIndicator(percentage: Float, number: Color, goal: Float = 0F, animationPlayed: Boolean, context: Context) {
        // Box and Canvas share the same 90dp size, so the centred label sits inside the drawn
        // ring.
        Box(modifier = Modifier.size(SIZE_.dp), contentAlignment = Alignment.Center) {
            Canvas(Modifier.size(SIZE_.dp).align(Alignment.Center)) {
                circularIndicatorCanvas(context, percentage, number, animationPlayed, goal, this)
            }
            // toInt() truncates toward zero, so 87.9 shows as "87%".
            Text(
                text = "${percentage.toInt()}%",
                modifier = Modifier.padding(bottom = 4.dp),
                color = AppTheme.colors.primaryText,
                fontSize = TEXT_SIZE.sp,
                fontFamily = FontFamily(Font(R.font.notosans_regular))
            )
        }
    }

    //---------------------------------  Earning Card Item -----------------------------------//

    @Composable
    fun DailyEarningItem(category: DailyEarningByCategory?, index: Int, selectedIndex: Int, todayMonth: Int = 0, todayYear: Int = 0, currentYear: Int = -1, onClick: () -> Unit = {}) {

        Column(modifier = Modifier
            .background(AppTheme.colors.cardBackground)
            .fillMaxWidth()
            .padding(top = (if (index == 0) 33 else 12).dp)
                , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // A null category marks a non-working day, which has its own view instead of an
            // earning row.
            if (category == null) {
                NotWorkingDayView(selectedIndex, todayMonth, todayYear, currentYear)
            } else {
                EarningItemRow(category, index)
            }

            // Only the selected row shows the calculations link. A negative selectedIndex matches
            // no non-negative index, so no link is shown.
            if (index == selectedIndex) {
                // Kept across recompositions; indication = null below means the tap shows no
                // ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Recreated only when the click callback changes
                val actionOnClick = remember(onClick) { { dailyEarningItemClickAction(onClick) } }
                Text(
                    text = stringResource(R.string.see_calculations_on_this_day),
                    modifier = Modifier
                        .clickable(interactionSource = interactionSource, indication = null, onClick = actionOnClick)
                        .padding(start = AppTheme.dimens.horizontalPadding, top = AppTheme.dimens.smallSpacing, end = AppTheme.dimens.horizontalPadding, bottom = AppTheme.dimens.bottomSpacing)
                        .semantics { dailyEarningItemSemantics(this@semantics) }
                        ,
                    color = AppTheme.colors.linkText,
                    style = AppTheme.typography.body
                )
            }
            // Extra gap of 12dp only when some other row is selected; with no selection (negative
            // selectedIndex) or on the selected row itself, the theme's vertical spacing is used.
            val dividerTopPadding = if (index != selectedIndex && selectedIndex >= 0) 12.dp else AppTheme.dimens.verticalSpacing
            Divider(modifier = Modifier.padding(start = AppTheme.dimens.horizontalPadding, top = dividerTopPadding, end = AppTheme.dimens.horizontalPadding))

        }
    }


}
