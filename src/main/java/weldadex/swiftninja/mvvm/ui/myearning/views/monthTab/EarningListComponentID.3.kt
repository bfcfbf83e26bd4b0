package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import java.util.Locale
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.utils.StringUtil
import weldadex.swiftninja.utils.CustomStringUtil
import components.Divider

object EarningListComponentID: EarningListComponentFunctions {

    /**
     * UI tests look these tags up by their exact strings, so renaming one breaks those lookups.
     */
    private fun SemanticsPropertyReceiver.dailyBonusHeaderTitle(){testTag = "Daily_bonus_header_title"}
    private fun SemanticsPropertyReceiver.dailyBonusAmount(){testTag = "daily_bonus_amount"}

    @Composable
    fun DailyBonusItemComponent(item: DailyBonusCardItem) {
        Column(Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimensions.horizontalPadding),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // Daily bonus items
            Row(modifier = Modifier.padding(start = AppTheme.dimensions.itemStartPadding, top = 11.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                // Quantity
                Text(text = item.quantity.toString(), modifier = Modifier.semantics { this.dailyBonusQuantity()}.width(40.em.value.dp), style = AppTheme.typography.quantityStyle, color = AppTheme.colors.itemText)

                // Tier name
                Text(text = item.tier, modifier = Modifier.semantics { this.dailyBonusTier()}.padding(start = 13.dp).weight(1F, true), style = AppTheme.typography.tierStyle, color = AppTheme.colors.itemText)

                // Tier amount
                val tierAmount = if (item.amount == 0.0) ""
                else "${CustomStringUtil.getCurrencySymbol().uppercase(Locale.ROOT)} ${StringUtil.getFormattedString(item.amount)}"
                // Only an amount of exactly 0.0 leaves this blank. Any other value, however small,
                // shows the uppercased currency symbol and the formatted amount.
                Text(text = tierAmount, modifier = Modifier.semantics { this.dailyBonusTierAmount()} ,textAlign = TextAlign.End, style = AppTheme.typography.amountStyle, color = AppTheme.colors.amountText)
            }

            Divider(modifier = Modifier.padding(top = 11.dp, bottom = 11.dp))
        }
    }

    /**
     * Tags for the quantity, tier and amount Texts of a bonus row. Tests match these exact
     * strings.
     */
    private fun SemanticsPropertyReceiver.dailyBonusQuantity(){testTag = "daily_bonus_quantity"}
    private fun SemanticsPropertyReceiver.dailyBonusTier(){testTag = "daily_bonus_tier"}
    private fun SemanticsPropertyReceiver.dailyBonusTierAmount(){testTag = "daily_bonus_tier_amount"}

    // dailyItemHeaderClicked is invoked after a daily header is expanded or collapsed
    @Composable
    fun DailyEarningCardComponent(item: DailyEarningCardItem, dailyItemHeaderClicked: () -> Unit, onItemClick: (String, String) -> Unit) {
        // One flag per day, index-aligned with item.list and all collapsed at first. A new list
        // instance rebuilds it, so every day collapses again.
        val isExpanded = remember(item.list) { item.list.map { false }.toMutableStateList() }
        item.list.forEachIndexed { index, dailyCard ->

            // Header is keyed by the day's date
            key(dailyCard.date) {
                // Toggle expand/collapse of this day
                val onHeaderClicked = remember(isExpanded, index, dailyItemHeaderClicked) {
                    {
                        // The flag is flipped before the callback runs, so anything it triggers
                        // already reads the new state.
                        isExpanded[index] = !isExpanded[index]
                        dailyItemHeaderClicked()
                    }
                }

                // Daily header section
                DailyEarningItemHeader(index == 0, isExpanded[index], dailyCard, onHeaderClicked)
            }

            // Daily details, shown while the day is expanded
            AnimatedVisibility(
                visible = isExpanded[index],
                enter = fadeIn(animationSpec = tween(durationMillis = 250)) + expandVertically(
                    animationSpec = tween(durationMillis = 250)
                ),
                exit = fadeOut(animationSpec = tween(durationMillis = 250)) + shrinkVertically(
                    animationSpec = tween(durationMillis = 250)
                )
            ) {
                // Composed only while visible. It stays until the 250 ms exit animation ends, then
                // leaves composition.
                dailyEarningCardContent(dailyCard, onItemClick)
            }
        }
    }
}
