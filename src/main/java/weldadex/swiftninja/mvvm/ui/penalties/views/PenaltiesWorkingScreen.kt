/*
 * Renders a scrollable, static explanation of the card penalty system, with a close callback as
 * its only input. PenaltiesWorkingScreen stacks its sections top to bottom: a sheet header, a
 * section header, the minimum success rate row, two numbered rules drawn by
 * CardIssuingInstruction, a thick separator, a second section header, four CardItem rows and a
 * closing reset note with a calendar icon. Each helper is private and draws one repeated row from
 * the arguments it is given. No state is shared or kept except the scroll position. All text comes
 * from string resources or literals in this file.
 */
package weldadex.swiftninja.mvvm.ui.penalties.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.theme.ThemeDefaults
import androidx.compose.ui.res.colorResource

import androidx.compose.material3.Divider
import app.ui.text.NotoSansText

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.views.BottomSheetHeader
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews

/**
 * Draws one numbered rule: the number inside a bordered circle, followed by the rule text in gray.
 * The number is turned into text with a string template, so any Int is shown as given. The circle
 * has the fixed icon size, so a number with several digits must fit inside that circle.
 */
@Composable
private fun CardIssuingInstruction(number: Int, instruction: String) {
    // Top alignment keeps the number beside the first line when the instruction wraps onto several
    // lines, rather than centring it against the whole block.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeDefaults.dimens.horizontalPadding,
                top = ThemeDefaults.dimens.spacingXs,
                end = ThemeDefaults.dimens.horizontalPadding
            )
    ) {
        // Modifier order matters. Top padding is applied before size and border, so the bordered
        // circle keeps the icon size and is pushed down by the smallest spacing rather than shrunk.
        NotoSansText.regularText(
            text = "$number",
            textAlign = TextAlign.Center,
            modifier = Modifier
                .semantics(
                    mergeDescendants = false,
                    properties = {
                        testTag = "card_issuing_instruction_number"
                    }
                )
                .padding(
                    top = ThemeDefaults.dimens.spacingXxxs
                )
                .size(ThemeDefaults.dimens.iconSize)
                .border(1.dp, AppColors().border, CircleShape),
        )
        // The 18dp start padding is the gap between the circle and the text. The colour is passed
        // as the resource id R.color.gray8f rather than as a Color value.
        NotoSansText.regularText(
            text = instruction,
            color = R.color.gray8f,
            modifier = Modifier
                .semantics(
                    mergeDescendants = false,
                    properties = {
                        testTag = "card_issuing_instruction_message"
                    }
                )
                .padding(
                    start = 18.dp
                )
        )
    }
}

/**
 * Draws one step of the penalty ladder: a coloured badge showing the first character of
 * cardNumber, then the card label and the suspension text. It also emits its own divider after the
 * row, so each card in the caller's column ends with a separator.
 */
@Composable
private fun CardItem(
    cardColor: Color,
    cardNumber: String,
    daysSuspension: String
) {
    // Vertical centring lines up the two-line text column with the middle of the fixed-height
    // badge.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ThemeDefaults.dimens.horizontalPadding,
                top = ThemeDefaults.dimens.spacingXs,
                end = ThemeDefaults.dimens.horizontalPadding
            )
    ) {
        // The badge has a fixed 55dp height and width spacingXl, so long text would be clipped rather than
        // grow the badge.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .height(55.dp)
                .width(ThemeDefaults.dimens.spacingXl)
                .background(cardColor, RoundedCornerShape(ThemeDefaults.dimens.spacingXxxs))
        ) {
            // substring(0, 1) keeps only the first character, so "1st" becomes "1" and "4th"
            // becomes "4". cardNumber must therefore be non-empty, because substring throws on an
            // empty string.
            NotoSansText.boldText(
                text = cardNumber.substring(startIndex = 0, endIndex = 1),
                color = R.color.white,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .semantics(
                        mergeDescendants = false,
                        properties = {
                            testTag = "card_number"
                        }
                    )
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                start = ThemeDefaults.dimens.horizontalPadding
            )
        ) {
            // The whole cardNumber is passed as the format argument of R.string.x_card, so "2nd"
            // fills the placeholder in that string. The string is read through the current context
            // instead of stringResource.
            NotoSansText.regularText(
                text = LocalContext.current.getString(R.string.x_card, cardNumber),
                fontSize = 16.sp,
                modifier = Modifier
                    .semantics(
                        mergeDescendants = false,
                        properties = {
                            testTag = "card_number_and_type_message"
                        }
                    )
            )

            // daysSuspension arrives already formatted by the caller, so this row shows it
            // unchanged, whether it is a day count or free text.
            NotoSansText.boldText(
                text = daysSuspension,
                modifier = Modifier
                    .semantics(
                        mergeDescendants = false,
                        properties = {
                            testTag = "suspension_days_message"
                        }
                    )
            )
        }
    }
    // The divider is a sibling of the Row, not a child, so it sits in the caller's column below
    // the whole row. Its top padding of spacingXs separates it from the row.
    Divider(
        modifier = Modifier
            .padding(
                start = ThemeDefaults.dimens.horizontalPadding,
                end = ThemeDefaults.dimens.horizontalPadding,
                top = ThemeDefaults.dimens.spacingXs
            )
    )
}

/**
 * The default null callback lets the preview render without a handler, because the close tap is
 * guarded further down.
 */
@Composable
@Preview
fun PenaltiesWorkingScreen(onCloseButtonClick: (() -> Unit)? = null) {
    // The context is captured once, for the getString calls with format arguments in the CardItem
    // rows below.
    val context = LocalContext.current
    // The outer row supplies the background colour across the full width. All content lives in the
    // single column inside it.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(AppColors().background)
            .fillMaxWidth()
    ) {
        // rememberScrollState keeps the scroll offset across recompositions. Content taller than
        // the space available scrolls instead of being cut off.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // ?.invoke makes the close tap do nothing when no callback was given, as in the
            // preview.
            BottomSheetHeader {
                onCloseButtonClick?.invoke()
            }
            // First section: when a card is issued. The header takes resource ids and resolves
            // them itself.
            CommonViews.InstructionHeader(
                InstructionHeaderItem(
                    title = R.string.when_will_i_get_a_card,
                    instruction = R.string.a_driver_needs_to_ensure_that_their_daily_success
                )
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = ThemeDefaults.dimens.horizontalPadding)
            )
            // SpaceBetween pushes the label to the left edge and the value to the right edge of
            // the padded row.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ThemeDefaults.dimens.horizontalPadding,
                        vertical = 11.dp
                    )
            ) {
                NotoSansText.regularText(
                    text = stringResource(R.string.minimum_daily_success_rate),
                    fontSize = 16.sp,
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = {
                                testTag = "minimum_daily_success_rate_message"
                            }
                        )
                )
                // The threshold is a hard-coded literal rather than a resource, so it is not
                // localized. Changing it means editing this line.
                NotoSansText.boldText(
                    text = "75%",
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = {
                                testTag = "minimum_daily_success_rate"
                            }
                        )
                )
            }
            // This divider has bottom padding instead of top padding, so the first numbered rule
            // sits close beneath it.
            Divider(
                modifier = Modifier
                    .padding(
                        start = ThemeDefaults.dimens.horizontalPadding,
                        end = ThemeDefaults.dimens.horizontalPadding,
                        bottom = ThemeDefaults.dimens.spacingXxs
                    )
            )
            // Rule numbers are passed by hand, so adding or reordering a rule means renumbering
            // these calls.
            CardIssuingInstruction(
                1,
                stringResource(R.string.in_each_station_card_will_be_given)
            )
            Divider(
                modifier = Modifier
                    .padding(
                        start = ThemeDefaults.dimens.horizontalPadding,
                        end = ThemeDefaults.dimens.horizontalPadding,
                        top = ThemeDefaults.dimens.spacingXs
                    )
            )
            CardIssuingInstruction(
                2,
                stringResource(R.string.if_there_are_multiple_drivers_that_have_the)
            )
            // This divider has no horizontal padding, so it spans the full width. With thickness
            // spacingXxs, a gray fill and spacingXl above it, it serves as a heavy break between
            // the two topics rather than a thin separator.
            Divider(
                modifier = Modifier
                    .padding(
                        top = ThemeDefaults.dimens.spacingXl
                    ),
                thickness = ThemeDefaults.dimens.spacingXxs,
                color = colorResource(R.color.grayf8)
            )
            // Second section: what happens after a card is issued.
            CommonViews.InstructionHeader(
                InstructionHeaderItem(
                    title = R.string.what_happens_if_i_get_a_card,
                    instruction = R.string.if_a_driver_receives_a_card_they_will_be_given_a_suspension_period
                )
            )
            // The suspension ladder is 1, 3, then 7 days. The singular string x_day_suspension is
            // picked by hand for the count of 1, and the plural x_days_suspension for 3 and 7. The
            // plural form is not chosen from the number, so changing a count may need a different
            // string id.
            CardItem(
                AppColors().warning,
                "1st",
                context.getString(R.string.x_day_suspension, 1)
            )
            CardItem(
                AppColors().warning,
                "2nd",
                context.getString(R.string.x_days_suspension, 3)
            )
            CardItem(
                AppColors().warning,
                "3rd",
                context.getString(R.string.x_days_suspension, 7)
            )
            // The last card uses the error colour instead of the warning colour, and text in place of a day count, to set
            // it apart from the suspension cards.
            CardItem(
                AppColors().error,
                "4th",
                stringResource(R.string.company_action_might_lead_to_termination)
            )
            // The closing reset note: a decorative calendar icon with no content description,
            // followed by a headline and an explanation. The bottom padding of spacingXl leaves
            // space after the last item of the scrolling content.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ThemeDefaults.dimens.horizontalPadding,
                        top = ThemeDefaults.dimens.spacingXs,
                        end = ThemeDefaults.dimens.horizontalPadding,
                        bottom = ThemeDefaults.dimens.spacingXl
                    )
            ) {
                // As with the instruction numbers, the padding comes before size, so the icon
                // stays the icon size and is offset down by the smallest spacing to line up with the first text line.
                Icon(
                    painter = painterResource(R.drawable.calendar),
                    contentDescription = null,
                    tint = AppColors().iconSecondary,
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = {
                                testTag = "calendar_icon"
                            }
                        )
                        .padding(top = ThemeDefaults.dimens.spacingXxxs)
                        .size(ThemeDefaults.dimens.iconSize)
                )
                // Stacks the headline over its explanation. The start padding of spacingXs
                // separates the text from the icon.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            start = ThemeDefaults.dimens.spacingXs
                        )
                ) {
                    // The bold headline states when cards reset.
                    NotoSansText.boldText(
                        text = stringResource(R.string.cards_will_reset_two_months_after_your_first_card),
                        modifier = Modifier
                            .semantics(
                                mergeDescendants = false,
                                properties = {
                                    testTag = "card_reset_message"
                                }
                            )
                    )
                    // The secondary explanation in gray, nudged down by the smallest spacing to
                    // separate it from the headline.
                    NotoSansText.regularText(
                        text = stringResource(R.string.this_allows_driver_an_opportunity_to_improve_and_maintain_a_clean_record),
                        color = R.color.gray8f,
                        modifier = Modifier
                            .semantics(
                                mergeDescendants = false,
                                properties = {
                                    testTag = "card_reset_purpose_message"
                                }
                            )
                            .padding(
                                top = ThemeDefaults.dimens.spacingXxxs
                            )
                    )
                }
            }
        }
    }
}
