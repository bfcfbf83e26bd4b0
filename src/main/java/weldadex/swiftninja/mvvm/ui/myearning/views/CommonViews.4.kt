package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningsByParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.utils.StringUtil
import weldadex.swiftninja.utils.CustomStringUtil
import components.Divider

object CommonViews {

    @Composable
    fun BonusCardComponent(item: BonusCalculationMessageCardItem, context: Context) {
        // Background is applied before padding, so the padding around the card is filled with the
        // theme background colour.
        Card(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
            shape = RoundedCornerShape(AppTheme.spacing.standard),
            backgroundColor = colorResource(id = R.color.top_banner_bg),
            elevation = AppTheme.spacing.elevation,
        ) {
            BonusCardContent(context, item)
        }
    }

    @Composable
    private fun BonusCardContent(context: Context, item: BonusCalculationMessageCardItem) {
        Column(
            modifier = Modifier.fillMaxWidth().background(color = AppTheme.colors.background)
                .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The image is decorative, so a null contentDescription keeps screen readers from
            // announcing it.
            Image(
                modifier = Modifier.height(112.dp).width(160.dp),
                painter = painterResource(id = R.drawable.ic_calendar_with_stars),
                contentDescription = null
            )
            // The order here sets the layout from top to bottom: heading, spacer, amount row, then
            // check-in date.
            MessageHeading(item = item)
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            CalculatePrice(item = item)
            CheckInDate(item = item)
        }
    }

    @Composable
    private fun ColumnScope.MessageHeading(item: BonusCalculationMessageCardItem) {
        // Zero is never a valid Android resource id, so it marks an item without a heading.
        if (item.headingResId != 0) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.small),
                text = stringResource(id = item.headingResId),
                style = AppTheme.typography.title2,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    private fun ColumnScope.CheckInDate(item: BonusCalculationMessageCardItem) {
        // This uses the same guard as MessageHeading, so the check-in line only appears together
        // with the heading.
        if (item.headingResId != 0) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = AppTheme.spacing.medium),
                text = String.format(
                    stringResource(R.string.daily_bonus_checkin),
                    item.earningDate
                ),
                style = AppTheme.typography.caption,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    private fun ColumnScope.CalculatePrice(item: BonusCalculationMessageCardItem) {
        Box(
            modifier = Modifier
                .padding(top = AppTheme.spacing.small)
                .background(
                    shape = AppTheme.shapes.medium,
                    color = AppTheme.colors.backgroundCaption,
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.level2, vertical = AppTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the message take the space the amount text leaves and wrap, which
                // keeps the amount at the end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = item.calculationMessage,
                    style = AppTheme.typography.bodyBold,
                )
                // This guard tests headingResId against -1, not calculatedAmount, so the amount is
                // shown for every item whose heading id is not -1.
                if (item.headingResId != -1) {
                    Text(
                        text = item.calculatedAmount.let {
                            "${CustomStringUtil.currencySymbol} ${
                                StringUtil.getFormattedAmountInDouble(
                                    it.toDouble()
                                )
                            }"
                        },
                        style = AppTheme.typography.bodyBold,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }

    @Composable
    fun EarningsByParcelType(parcelTypeCardItem: EarningsByParcelTypeCardItem) {
        // item is a short alias for the parameter used in the row texts below.
        val item = parcelTypeCardItem
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .padding(start = AppTheme.spacing.medium, top = 14.dp, end = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier.padding(start = AppTheme.spacing.standard),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The fixed width keeps the category and income columns lined up across rows
                // whatever the number of digits in the count.
                Text(
                    text = String.format(stringResource(id = R.string.count_x), item.totalParcelDelivered),
                    modifier = Modifier
                        .semantics { earningsCountSemantics(this) }
                        // The count column is as many dp wide as the numeric value of 40.em
                        .width(Dp(40.em.value)),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.body,
                )
                // Weight 1f with fill takes all the space left in the row, which pushes the income
                // text to the end.
                Text(
                    text = item.parcelCategory,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.medium)
                        .weight(weight = 1f, fill = true)
                        .semantics { earningsCategorySemantics(this) },
                    style = AppTheme.typography.body
                )
                Text(
                    text = "${CustomStringUtil.currencySymbol} ${StringUtil.getFormattedAmountInDouble(item.totalParcelIncome)}",
                    style = AppTheme.typography.bodyBold,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .semantics { earningsIncomeSemantics(this) }
                )
            }
            Divider(modifier = Modifier.padding(top = AppTheme.spacing.standard))
        }
    }

    @Composable
    fun InstructionHeader(instructionHeaderItem: InstructionHeaderItem) {
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .padding(
                    start = AppTheme.spacing.medium,
                    top = AppTheme.spacing.extraSmall,
                    end = AppTheme.spacing.medium,
                    bottom = AppTheme.spacing.extraLarge
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A title id of 0 means no title, and no Text is emitted for it.
            if (instructionHeaderItem.title != 0) {
                Text(
                    modifier = Modifier.padding(bottom = AppTheme.spacing.large),
                    text = stringResource(id = instructionHeaderItem.title),
                    style = AppTheme.typography.heading,
                    textAlign = TextAlign.End,
                )
            }
            // The instruction resource text comes first and each target pair is appended after it
            // with no separator. If instruction is null, the pairs alone form the text. If both
            // are null, no text is shown.
            var bonusText: String? =
                instructionHeaderItem.instruction?.let { stringResource(id = it.toInt()) }
            // stringResource is a composable call and cannot run inside the non-composable
            // joinToString lambda, so the template is read once here and passed to every pair.
            val pointsTemplate = stringResource(R.string.daily_bonus_points)
            instructionHeaderItem.targetValues?.let { pairs ->
                bonusText = (bonusText
                    ?: "") + pairs.joinToString(separator = "") { instructionTargetText(pointsTemplate, it) }
            }
            bonusText?.let {
                Text(
                    modifier = Modifier.padding(bottom = AppTheme.spacing.standard),
                    text = it,
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.caption,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
