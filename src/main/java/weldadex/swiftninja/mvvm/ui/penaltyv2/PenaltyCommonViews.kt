/*
 * Draws the rows of a penalty list and the empty-state view shown in their place, as Compose
 * functions grouped in one object. YourCardItem is the only public row entry point: it checks
 * systemId and hands the same arguments to one of two private row layouts. Each layout draws a
 * clickable header row, a divider while collapsed, and an animated details section shown while
 * expanded. The caller owns the expanded flag and the click callback, so the rows keep no state of
 * their own. NoData is a standalone layout for an image, title and description.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.MyPenalty
import weldadex.swiftninja.core.utils.getDayMonthYearFormat
import weldadex.swiftninja.core.utils.getNumOfDaysInBetweenInclusive
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews

import androidx.compose.material3.Divider

/**
 * Stateless holder: every function here reads its data from parameters and AppTheme only.
 */
object PenaltyCommonViews {

    /**
     * Default row layout with a numbered badge, issue date, punishment text, a semi-circular
     * success-rate indicator and an arrow icon; tapping anywhere on the row calls
     * onPenaltyCardClicked.
     */
    @Composable
    private fun CardItemDetails(
        expanded: Boolean,
        index: Int,
        total: Int,
        penalty: MyPenalty,
        backgroundColor: Color,
        pluralId: Int,
        onPenaltyCardClicked: () -> Unit,
    ) {
        // The clickable modifier comes before padding, so the padded area also takes touches.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onPenaltyCardClicked)
                .padding(
                    top = AppTheme.dimens.verticalPadding,
                    bottom = AppTheme.dimens.sidePadding,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // card number
            Column(
                modifier = Modifier
                    .height(55.dp)
                    .width(AppTheme.dimens.cardWidth)
                    .background(backgroundColor, RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The badge counts down from total, so index 0 shows total and index total - 1
                // shows 1; with total 5, index 2 shows 3.
                Text(
                    modifier = Modifier.semantics { testTag = "card_number" },
                    text = "${(total - index)}",
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headlineStyle.copy(color = AppTheme.colors.numberColor),
                )
            }
            // center part with issue/suspension date
            Column(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.sidePadding)
                    .weight(1f, true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // issue date
                Text(
                    text = getDayMonthYearFormat(penalty.performanceDate),
                    modifier = Modifier.semantics { testTag = "card_issued_date" },
                    style = AppTheme.typography.bodyStyle,
                )
                // suspension days message
                Text(
                    modifier = Modifier.semantics { testTag = "suspension_days_message" },
                    text = when (penalty.punishment) {
                        "TEMP_SUSPENSION" ->
                            pluralStringResource(
                                pluralId,
                                getNumOfDaysInBetweenInclusive(penalty.suspensionStartDate, penalty.suspensionEndDate),
                                getNumOfDaysInBetweenInclusive(penalty.suspensionStartDate, penalty.suspensionEndDate),
                            )
                        "PERM_SUSPENSION" -> stringResource(R.string.company_action)
                        else -> stringResource(R.string.title_warning)
                    },
                    style = AppTheme.typography.bodyStyle.copy(color = AppTheme.colors.textColor),
                )
            }
            // successRate and successRateThreshold are converted to Float and passed as progress
            // and target, with shouldShowAsRounded set to true; the fixed 55 by 50 dp size keeps
            // this indicator the same width in every row.
            CommonViews.SemiCircularProgressBarWithText(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.cornerRadius,
                        end = AppTheme.dimens.verticalPadding,
                        bottom = AppTheme.dimens.verticalPadding,
                    )
                    .size(width = 55.dp, height = 50.dp),
                progress = (penalty.successRate).toFloat(),
                target = (penalty.successRateThreshold).toFloat(),
                context = LocalContext.current,
                shouldShowAsRounded = true,
            )

            // expansion icon
            Icon(
                painterResource(R.drawable.ic_up_arrow_black),
                contentDescription = null,
                modifier = Modifier
                    .semantics { testTag = "penalty_expansion_icon" }
                    .size(20.dp)
                    .rotate(if (expanded) 0F else 180F),
                tint = AppTheme.colors.iconColor,
            )
        }
        // The divider is drawn only while collapsed; when expanded, the details section follows
        // the header directly.
        if (!expanded) Divider()
        // Fade and vertical expand run together over 250 ms on entry, and fade and shrink run over
        // 250 ms on exit, so details never appear without animation.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(tween(250)) + expandVertically(animationSpec = tween(250)),
            exit = fadeOut(tween(250)) + shrinkVertically(animationSpec = tween(250)),
        ) {
            // The object built from the penalty is invoked with the AnimatedVisibilityScope as its
            // argument, so it is only composed inside the visible section.
            CardItemDetailsContent(penalty)(this)
        }
    }

    /**
     * Variant of the row used when systemId is "id": the coloured box carries no number, there is
     * no success-rate indicator, and the punishment text follows its own rule; index and total are
     * accepted but not read.
     */
    @Composable
    private fun CardItemDetailsId(
        expanded: Boolean,
        index: Int,
        total: Int,
        penalty: MyPenalty,
        backgroundColor: Color,
        pluralId: Int,
        onPenaltyCardClicked: () -> Unit,
    ) {
        // Same clickable and padding setup as the default row, so both variants react to taps over
        // the same area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onPenaltyCardClicked)
                .padding(
                    top = AppTheme.dimens.verticalPadding,
                    bottom = AppTheme.dimens.sidePadding,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // card box without a number
            Column(
                modifier = Modifier
                    .height(55.dp)
                    .width(AppTheme.dimens.cardWidth)
                    .background(backgroundColor, RoundedCornerShape(AppTheme.dimens.cornerRadius)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

            }
            // center part with issue/suspension date
            Column(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.sidePadding)
                    .weight(1f, true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // issue date
                Text(
                    text = getDayMonthYearFormat(penalty.performanceDate),
                    modifier = Modifier.semantics { testTag = "card_issued_date" },
                    style = AppTheme.typography.bodyStyle.copy(color = AppTheme.colors.textColor),
                )
                // suspension days message
                Text(
                    modifier = Modifier.semantics { testTag = "suspension_days_message" },
                    text = if (penalty.punishment == "PERM_SUSPENSION") {
                        // For PERM_SUSPENSION this variant shows R.string.termination, while the
                        // default row shows R.string.company_action for the same value.
                        stringResource(R.string.termination)
                    } else {
                        // Every punishment other than PERM_SUSPENSION, warnings included, takes
                        // this branch. The inclusive day count is passed twice: once as the
                        // quantity that picks the plural form and once as the format argument that
                        // fills the number into the text.
                        pluralStringResource(
                            pluralId,
                            getNumOfDaysInBetweenInclusive(penalty.suspensionStartDate, penalty.suspensionEndDate),
                            getNumOfDaysInBetweenInclusive(penalty.suspensionStartDate, penalty.suspensionEndDate),
                        )
                    },

                    style = AppTheme.typography.bodyStyle.copy(color = AppTheme.colors.textColor),
                )
            }

            // expansion icon
            Icon(
                painterResource(R.drawable.ic_up_arrow_black),
                contentDescription = null,
                modifier = Modifier
                    .semantics { testTag = "penalty_expansion_icon" }
                    .size(20.dp)
                    .rotate(if (expanded) 0F else 180F),
                tint = AppTheme.colors.iconColor,
            )
        }
        if (!expanded) Divider()
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(tween(250)) + expandVertically(animationSpec = tween(250)),
            exit = fadeOut(tween(250)) + shrinkVertically(animationSpec = tween(250)),
        ) {
            // The details object is used as the receiver of with, so its Content member is
            // composed only inside the animated section.
            with(CardItemDetailsIdContent(penalty)) { Content() }
        }
    }

    /**
     * Empty-state layout. The image, title and description come from the caller, so one layout can
     * serve different screens.
     */
    @Composable
    fun NoData(
        modifier: Modifier = Modifier,
        verticalArrangement: Arrangement.Vertical = Arrangement.Center,
        title: String,
        description: String,
        imageRes: Int,
    ) {
        // The caller's modifier is applied before fillMaxWidth and the horizontal padding.
        // verticalArrangement only has a visible effect when the caller gives the column more
        // height than its content needs.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.sidePadding),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content description is a fixed English string no matter which image is passed.
            Image(
                painter = painterResource(imageRes),
                contentDescription = "No data",
                modifier = Modifier.semantics { testTag = "no_data_image" },
            )
            // Title and subtitle both take topPadding, so the spacing between image, title and
            // subtitle is the same.
            Text(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.topPadding)
                    .semantics { testTag = "no_data_title" },
                text = title,
                style = AppTheme.typography.headlineStyle,
            )
            Text(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.topPadding)
                    .semantics { testTag = "no_data_subtitle" },
                text = description,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.captionStyle,
            )
        }
    }
    /**
     * Public entry point for one penalty row. systemId picks the layout, and every other argument
     * is passed through unchanged, so the caller keeps the same call whichever layout is drawn.
     */
    @Composable
    fun YourCardItem(
        expanded: Boolean,
        index: Int,
        total: Int,
        penalty: MyPenalty,
        backgroundColor: Color,
        pluralId: Int,
        onPenaltyCardClicked: () -> Unit,
        systemId: String,
    ) {
        // Only an exact match with "id" selects CardItemDetailsId; any other value falls through
        // to CardItemDetails. Both layouts use the testTags card_issued_date,
        // suspension_days_message and penalty_expansion_icon, so tests find those nodes in either
        // layout.
        if( systemId=="id")
            PenaltyCommonViews.CardItemDetailsId(
                expanded = expanded,
                index = index,
                total = total,
                penalty = penalty,
                backgroundColor = backgroundColor,
                pluralId = pluralId,
                onPenaltyCardClicked = onPenaltyCardClicked,
            )
        else
            PenaltyCommonViews.CardItemDetails(
                expanded = expanded,
                index = index,
                total = total,
                penalty = penalty,
                backgroundColor = backgroundColor,
                pluralId = pluralId,
                onPenaltyCardClicked = onPenaltyCardClicked,
            )
    }
}
