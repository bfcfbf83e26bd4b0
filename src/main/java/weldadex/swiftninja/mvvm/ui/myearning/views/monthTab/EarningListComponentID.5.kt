package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.Divider
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionTotalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews
import weldadex.swiftninja.utils.CustomStringUtil
import app.theme.AppTheme

object EarningListComponentID : EarningListComponentFunctions {

    /**
     * These texts are compared against raw data values, so editing them stops the match rather
     * than only changing wording.
     */
    enum class Constants(val text: String) {
        STILL_WAITING("Still waiting"),
        NO_DATA_YET("No data yet")
    }

    @Composable
    fun DeductionTotalHeaderComponent(item: DeductionTotalCardItem) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimensions().horizontalPadding(),
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(item.title),
                    modifier = Modifier.semantics {
                        testTag = "Deduction_header_title"
                    },
                    style = AppTheme.typography().bodyStyle()
                )
                // The amount arrives as display text, and "Still waiting" is a sentinel meaning no
                // total yet. An exact, case-sensitive match swaps in the localized string. Any
                // other value, including "No data yet", is shown unchanged.
                Text(
                    text = if (item.totalDeduction == Constants.STILL_WAITING.text) stringResource(
                        R.string.still_waiting
                    ) else item.totalDeduction,
                    modifier = Modifier.semantics {
                        testTag = "total_deduction_amount"
                    },
                    textAlign = TextAlign.End,
                    style = AppTheme.typography().bodyStyle()
                )
            }
            // The divider is drawn below the title/total row, closing the header.
            Divider(modifier = Modifier.padding(top = 12.dp))
        }
    }
    @Composable
    private fun EarningItemRow(category: DailyEarningByCategory, i: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimensions().horizontalPadding(),
                    end = AppTheme.dimensions().horizontalPadding()
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null amount marks a plain note line rather than a category. Its raw type text is
            // shown in the secondary colour with no amount column.
            if (category.amount == null) {
                Text(
                    text = category.type,
                    modifier = Modifier
                        .semantics { testTag = "daily_earning_item_type" }
                        .padding(
                            top = if (i == 0) 0.dp else AppTheme.dimensions().verticalSpacing(),
                            end = AppTheme.dimensions().horizontalPadding(),
                        )
                        .weight(1f, true),
                    color = AppTheme.colors().secondaryTextColor(),
                    style = AppTheme.typography().bodyStyle()
                )
            } else {
                // Only rows with an amount map their type through getParcelCategory. Null-amount
                // rows keep the type text as given.
                Text(
                    text = CommonViews.getParcelCategory(LocalContext.current, category.type),
                    modifier = Modifier
                        .semantics { testTag = "daily_earning_item_type" }
                        .padding(end = AppTheme.dimensions().horizontalPadding())
                        .weight(1f, true),
                    style = AppTheme.typography().labelStyle()
                )
                Text(
                    text = CustomStringUtil.amountWithCurrencySymbol(category.amount),
                    modifier = Modifier.semantics { testTag = "daily_earning_item_amount" },
                    textAlign = TextAlign.End,
                    style = AppTheme.typography().labelStyle()
                )
            }
        }
    }

}
