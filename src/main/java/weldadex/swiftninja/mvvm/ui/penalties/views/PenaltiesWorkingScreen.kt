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
import f0.AppDimens

import androidx.compose.material3.Divider
import k9.AppText

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.views.BottomSheetHeader
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews

@Composable
private fun CardIssuingInstruction(number: Int, instruction: String) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppDimens().c,
                top = AppDimens().e,
                end = AppDimens().c
            )
    ) {
        // Modifier order matters. Top padding is applied before size and border, so the bordered
        // circle keeps size b and is pushed down by i rather than shrunk.
        AppText.h(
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
                    top = AppDimens().i
                )
                .size(AppDimens().b)
                .border(1.dp, AppColors().k, CircleShape),
        )
        // The 18dp start gap separates the message from the numbered circle.
        AppText.h(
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

@Composable
private fun CardItem(
    cardColor: Color,
    cardNumber: String,
    daysSuspension: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppDimens().c,
                top = AppDimens().e,
                end = AppDimens().c
            )
    ) {
        // The badge has a fixed 55dp height and width a, so long text would be clipped rather than
        // grow the badge.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .height(55.dp)
                .width(AppDimens().a)
                .background(cardColor, RoundedCornerShape(AppDimens().i))
        ) {
            // Only the first character is shown in the badge, so "1st" renders as "1". An empty
            // cardNumber would throw StringIndexOutOfBoundsException; every caller here passes a
            // non-empty ordinal.
            AppText.f(
                text = cardNumber.substring(startIndex = 0, endIndex = 1),
                textColor = R.color.white,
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
                start = AppDimens().c
            )
        ) {
            // x_card takes the full ordinal, such as "2nd", while the badge beside it shows only
            // its first character.
            AppText.h(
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

            AppText.f(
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
    // This divider is emitted after the Row, so every card, including the last, is followed by its
    // own divider.
    AppDivider.a(
        modifier = Modifier
            .padding(
                start = AppDimens().c,
                end = AppDimens().c,
                top = AppDimens().e
            )
    )
}

/**
 * A Preview function needs every parameter to have a default. The nullable callback defaulting to
 * null lets this screen render with no handler.
 */
@Composable
@Preview
fun PenaltiesWorkingScreen(onCloseButtonClick: (() -> Unit)? = null) {
    // This context is used for getString calls that take a format argument, such as the day count.
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(AppColors().F)
            .fillMaxWidth()
    ) {
        // The content is taller than many screens, so this column scrolls inside the full-width
        // row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            BottomSheetHeader {
                // When no callback is given, the close button does nothing.
                onCloseButtonClick?.invoke()
            }
            CommonViews.InstructionHeader(
                InstructionHeaderItem(
                    title = R.string.when_will_i_get_a_card,
                    description = R.string.a_driver_needs_to_ensure_that_their_daily_success
                )
            )
            AppDivider.a(
                modifier = Modifier
                    .padding(horizontal = AppDimens().c)
            )
            // SpaceBetween pushes the label to the start and the rate to the end of the row.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppDimens().c,
                        vertical = 11.dp
                    )
            ) {
                AppText.h(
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
                // The rate is a literal rather than a string resource, so it is the same in every
                // locale.
                AppText.f(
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
            AppDivider.a(
                modifier = Modifier
                    .padding(
                        start = AppDimens().c,
                        end = AppDimens().c,
                        bottom = AppDimens().g
                    )
            )
            // Step numbers are passed by hand, so inserting a step means renumbering the ones
            // after it.
            CardIssuingInstruction(
                1,
                stringResource(R.string.in_each_station_card_will_be_given)
            )
            AppDivider.a(
                modifier = Modifier
                    .padding(
                        start = AppDimens().c,
                        end = AppDimens().c,
                        top = AppDimens().e
                    )
            )
            CardIssuingInstruction(
                2,
                stringResource(R.string.if_there_are_multiple_drivers_that_have_the)
            )
            // This thicker divider, with extra top padding, separates the "when" section from the
            // "what happens" section.
            AppDivider.a(
                modifier = Modifier
                    .padding(
                        top = AppDimens().a
                    ),
                thickness = AppDimens().g,
                color = R.color.grayf8
            )
            CommonViews.InstructionHeader(
                InstructionHeaderItem(
                    title = R.string.what_happens_if_i_get_a_card,
                    description = R.string.if_a_driver_receives_a_card_they_will_be_given_a_suspension_period
                )
            )
            // Only the first card uses the singular x_day_suspension; the 3- and 7-day cards use
            // x_days_suspension. Pick the resource to match the count.
            CardItem(
                AppColors().G,
                "1st",
                context.getString(R.string.x_day_suspension, 1)
            )
            CardItem(
                AppColors().G,
                "2nd",
                context.getString(R.string.x_days_suspension, 3)
            )
            CardItem(
                AppColors().G,
                "3rd",
                context.getString(R.string.x_days_suspension, 7)
            )
            // The last card uses colour D instead of G, and text in place of a day count, to set
            // it apart from the suspension cards.
            CardItem(
                AppColors().D,
                "4th",
                stringResource(R.string.company_action_might_lead_to_termination)
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppDimens().c,
                        top = AppDimens().e,
                        end = AppDimens().c,
                        bottom = AppDimens().a
                    )
            ) {
                // As with the instruction numbers, the padding comes before size, so the icon
                // stays size b and is offset down by i to line up with the first text line.
                Icon(
                    painter = painterResource(R.drawable.calendar),
                    contentDescription = null,
                    tint = AppColors().g,
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false,
                            properties = {
                                testTag = "calendar_icon"
                            }
                        )
                        .padding(top = AppDimens().i)
                        .size(AppDimens().b)
                )
                // fillMaxHeight lets the text column take the row's height beside the icon.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            start = AppDimens().e
                        )
                ) {
                    AppText.f(
                        text = stringResource(R.string.cards_will_reset_two_months_after_your_first_card),
                        modifier = Modifier
                            .semantics(
                                mergeDescendants = false,
                                properties = {
                                    testTag = "card_reset_message"
                                }
                            )
                    )
                    AppText.h(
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
                                top = AppDimens().i
                            )
                    )
                }
            }
        }
    }
}
