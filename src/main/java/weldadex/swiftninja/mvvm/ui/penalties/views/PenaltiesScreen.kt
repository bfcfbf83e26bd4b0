/*
 * Renders a scrollable penalties screen from one PenaltiesData value. The top section has an
 * optional suspension banner, the yellow-card count, a reset or encouragement line and a
 * four-segment meter, all on the caller's header color. Below it come a learn-more card and either
 * the list of cards or an empty state. PenaltiesScreen owns one expansion flag per card in a
 * Compose state list. It passes each flag to CardItem and flips it from CardItem's click callback
 * before notifying the caller through penaltyCardExpansionClicked. ColoredBlock draws one meter
 * segment and can only be called inside a Row, because it relies on RowScope.weight.
 */
package weldadex.swiftninja.mvvm.ui.penalties.views

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.divider.LargeDivider
import app.ui.text.NotoSansText
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LearnSalaryCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews
import weldadex.swiftninja.mvvm.ui.penalties.entities.PenaltiesData
import weldadex.swiftninja.mvvm.ui.penalties.entities.PenaltiesScreenColors
import weldadex.swiftninja.mvvm.ui.penalties.entities.PenaltyDataItem
import app.theme.AppColors
import app.theme.AppTheme

/**
 * Apart from the per-card expansion flags, the screen holds no state. The caller supplies data and
 * colors, and each lambda is only invoked, one from the learn-more card and one after every card
 * toggle.
 */
@Composable
fun PenaltiesScreen(
    penaltiesData: PenaltiesData,
    screenColor: PenaltiesScreenColors,
    paymentCalculationClicked: () -> Unit,
    penaltyCardExpansionClicked: () -> Unit,
) {

    // The context is used for the formatted strings that take arguments, such as the suspension
    // date, the card count and the reset date, while fixed strings go through stringResource.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(AppColors().backgroundMaximum),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column carries statusBarColor as its background, so the banner, title, reset
        // line and meter card all sit on the caller's header tint, and the text uses
        // toolbarItemsColor to match it.
        Column(
            modifier = Modifier.background(screenColor.statusBarColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner appears only when suspensionUpTo is non-empty, and the string is inserted
            // unchanged into the format text, so any formatting of the date must already be done
            // by the caller.
            if (penaltiesData.suspensionUpTo.isNotEmpty())
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors().yellowLight)
                        .padding(AppTheme.standards.s8),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    Icon(painter = painterResource(R.drawable.icon_l_exclamation_circle_filled),
                        "warning",
                        tint = colorResource(R.color.orange3)
                    )

                    NotoSansText.regularText(
                        modifier = Modifier.padding(
                            start = AppTheme.standards.s8,
                            bottom = 3.dp
                        ),
                        text = context.getString(
                            R.string.you_are_in_suspension_until, penaltiesData.suspensionUpTo
                        )
                    )
                }
            // The count is the list size, and the suffix is "s" only above one, so 0 cards gives
            // an empty suffix, 1 gives an empty suffix and 2 gives "s".
            NotoSansText.boldText(
                modifier = Modifier.padding(
                    start = AppTheme.standards.s16,
                    top = AppTheme.standards.s12,
                    end = AppTheme.standards.s16
                ),
                fontSize = 30.sp,
                text = context.getString(
                    R.string.x_yellow_card,
                    penaltiesData.penaltiesCardsList.size,
                    /** check there are multiple cards or single */
                    if (penaltiesData.penaltiesCardsList.size > 1) "s" else ""
                ),
                color = screenColor.toolbarItemsColor
            )
            // A non-empty resetDate shows the reset message with that date, and an empty one falls
            // back to the encouragement text, even when cards exist.
            NotoSansText.regularText(
                modifier = Modifier.padding(
                    start = AppTheme.standards.s16,
                    top = AppTheme.standards.s8,
                    end = AppTheme.standards.s16,
                ),
                text = if (penaltiesData.resetDate.isNotEmpty()) context.getString(
                    R.string.cards_will_be_reset_on,
                    penaltiesData.resetDate
                )
                else stringResource(id = R.string.nice_keep_it_up),
                color = screenColor.toolbarItemsColor
            )
            // The bordered card groups the four-segment meter with the fixed warning text about
            // reaching four cards.
            Card(
                modifier = Modifier.padding(
                    start = AppTheme.standards.s16, top = AppTheme.standards.s16,
                    end = AppTheme.standards.s16, bottom = AppTheme.standards.s12
                ),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors().backgroundMaximum),
                border = BorderStroke(width = 1.dp, color = AppColors().backgroundMinimum)
            ) {
                // Exactly four segments are drawn whatever the list size, so a list longer than
                // four still fills just the four slots.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 15.dp,
                            top = 15.dp,
                            end = 15.dp
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    /** this loop calculates the total cards and based on cards values its created
                     * blocks color changes
                     * */
                    (0..3).forEach {
                        // Each segment colors itself from its index and the card count, so with 2
                        // cards indices 0 and 1 are filled and 2 and 3 stay empty.
                        ColoredBlock(index = it, size = penaltiesData.penaltiesCardsList.size)
                    }
                }
                NotoSansText.regularText(
                    modifier = Modifier.padding(
                        start = 15.dp,
                        top = 10.dp,
                        end = 15.dp,
                        bottom = 15.dp
                    ),
                    text = stringResource(id = R.string.accumulating_4_cards_may_result_in_termination),
                )
            }
        }
        // The divider separates the tinted header from the learn-more card and the list below.
        LargeDivider()
        /** learn more  */
        val learnMoreInfoItem = LearnSalaryCalculationMessageCardItem(
            R.string.how_do_yellow_cards_work,
            R.string.learn_more_about_how_yellow_cards_and_suspensions_work
        )
        // The trailing lambda only forwards the click, so navigation or any other reaction to it
        // is left to the caller of PenaltiesScreen.
        CommonViews.PaymentCalculatorComponent(
            learnMoreInfoItem
        ) { paymentCalculationClicked() }
        /** here we should check for penalties list should not be empty, if empty we displays
        no data layout */
        if (penaltiesData.penaltiesCardsList.isNotEmpty()) {
            // The "your cards" heading is emitted only in the non-empty branch, so the empty state
            // stands without a list title.
            NotoSansText.boldText(
                modifier = Modifier.padding(
                    start = AppTheme.standards.s16,
                    top = AppTheme.standards.s12,
                    end = AppTheme.standards.s16,
                    bottom = AppTheme.standards.spaceSmall
                ),
                text = stringResource(id = R.string.your_cards),
                fontSize = 18.sp
            )
            /** Setting list for expanding or contracting the card details based on card item position*/
            val expandedCardsList =
                remember(penaltiesData.penaltiesCardsList) {
                    // One false is added per card, so every card starts collapsed. Because
                    // remember is keyed on the list, a list that is not equal to the previous one
                    // rebuilds the flags. That keeps their count equal to the card count, so the
                    // indexed reads below stay in range, and all cards collapse again.
                    mutableStateListOf<Boolean>().apply {
                        penaltiesData.penaltiesCardsList.forEach { it ->
                            add(false)
                        }
                    }
                }
            // The flag is read from the state list during composition, so flipping it in the click
            // lambda recomposes this loop. The same value drives both the arrow rotation in
            // CardItem and the AnimatedVisibility below, and the caller's callback runs after the
            // flip.
            penaltiesData.penaltiesCardsList.forEachIndexed { index, penaltyItem ->
                val isExpandedState: Boolean = expandedCardsList[index]
                /**
                 * @param index sending position for detecting the actual card number, since the
                 * card details should be showing in reverse order adding this
                 * */
                CardItem(isExpandedState, index = index, size = penaltiesData.penaltiesCardsList.size,
                    /** passing the model data */
                    penalty = penaltyItem, onPenaltyCardClicked = {
                        expandedCardsList[index] = !expandedCardsList[index]
                        penaltyCardExpansionClicked()
                    })
                // The details panel is emitted right after its card row inside the scrolling
                // column, so expanding it pushes every later card down rather than overlaying
                // them.
                androidx.compose.animation.AnimatedVisibility(visible = isExpandedState,
                    /** we have fade in and vertical expansion with an animation duration */
                    enter = fadeIn(tween(250)) + expandVertically(tween(250)),
                    exit = fadeOut(tween(250)) + shrinkVertically(tween(250))) {
                    /** this view contains expanded card details */
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = colorResource(id = R.color.grayf8))
                            .padding(
                                start = AppTheme.standards.s16,
                                top = AppTheme.standards.s14,
                                end = AppTheme.standards.s16
                            )

                    ) {
                        // The label and the value each take weight 1, so they split the row width
                        // evenly, with the value right-aligned in its half.
                        Row(
                            modifier = Modifier, verticalAlignment =
                            Alignment.Top
                        ) {
                            NotoSansText.regularText(
                                modifier = Modifier
                                    .weight(weight = 1f, fill = true), text =
                                stringResource(id = R.string.suspension),
                                fontSize = 16.sp
                            )
                            // "Possible termination" is shown only when both dates are empty.
                            // Otherwise the two are joined as given, so start "A" with an empty
                            // end yields "A - ".
                            NotoSansText.regularText(
                                modifier = Modifier
                                    .weight(weight = 1f, fill = true), text =
                                if (penaltyItem.startDate.isEmpty() && penaltyItem.endDate.isEmpty())
                                stringResource(id = R.string.possible_termination)
                                else
                                    penaltyItem.startDate + " - " + penaltyItem.endDate,
                                textAlign = TextAlign.End
                            )
                        }
                        // The thin line separates the suspension row from the reason row inside
                        // the panel.
                        LargeDivider(modifier = Modifier.padding(top = AppTheme.standards.s14))

                        // The 30 dp bottom padding spaces the panel from the next card, since a
                        // collapsed card's divider is not drawn while this panel is open.
                        Row(
                            modifier = Modifier
                                .padding(
                                    top = 12.dp,
                                    bottom = 30.dp
                                ),
                            verticalAlignment =
                            Alignment.Top
                        ) {
                            NotoSansText.regularText(
                                modifier = Modifier
                                    .weight(weight = 1f, fill = true), text =
                                stringResource(id = R.string.reason),
                                fontSize = 16.sp
                            )
                            // The reason text is shown exactly as it comes in the item,
                            // right-aligned and without a fallback for an empty value.
                            NotoSansText.regularText(
                                modifier = Modifier
                                    .weight(weight = 1f, fill = true), text =
                                penaltyItem.reason,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
        } else {
            // The empty state fills the rest of the column when there are no cards, with its own
            // title, message and image replacing the list.
            CommonViews.NoData(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = AppTheme.standards.spaceLarge,
                        bottom = AppTheme.standards.s20
                    ),
                Arrangement.Top,
                title = stringResource(id = R.string.you_have_no_cards),
                message = stringResource(id = R.string.cool_please_maintain_a_high_daily_success_rate),
                imageRes = R.drawable.happy_ninja
            )
        }
    }
}

/**
 * CardItem draws one tappable summary row and holds no state of its own. Expansion comes in as a
 * parameter, and a tap anywhere on the row calls onPenaltyCardClicked, whose effect is decided by
 * the caller.
 */
@Composable
private fun CardItem(
    isExpanded: Boolean,
    index: Int,
    size: Int,
    penalty: PenaltyDataItem,
    onPenaltyCardClicked: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onPenaltyCardClicked() }
            .padding(AppTheme.standards.s16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The item's cardColor is used directly as the badge background, so each card can have its
        // own badge color.
        val colorCode = penalty.cardColor
        Column(
            modifier = Modifier
                .height(55.dp)
                .width(AppTheme.standards.s12)
                .background(
                    color = colorCode,
                    RoundedCornerShape(AppTheme.standards.spaceSmall)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The badge shows size minus index, so the first list item gets the highest number.
            // With 3 cards the badges read 3, 2, 1 from top to bottom.
            NotoSansText.boldText(
                modifier = Modifier.semantics { testTag = "card_number" },
                text = (size - index).toString(),
                color = R.color.white,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )
        }
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(start = AppTheme.standards.s16),
            verticalArrangement = Arrangement.Center,

            horizontalAlignment = Alignment.Start
        ) {
            // The issue date is displayed as the item provides it, with no formatting here.
            NotoSansText.regularText(modifier = Modifier.semantics { testTag = "card_issued_date" },
                text = penalty.issueDate,
                fontSize = 16.sp)
            // A suspensionDays value of -1 selects the company-action text. Any other value, 0
            // included, is formatted into the days message, so 3 shows a three-day suspension.
            NotoSansText.regularText(modifier = Modifier.semantics { testTag = "suspension_days_message" },
                color = R.color.gray8f,
                fontSize = 16.sp,
                text = if (penalty.suspensionDays == -1) stringResource(id = R.string.company_action)
                else
                    LocalContext.current.getString(R.string.x_days_suspension,penalty.suspensionDays)
                )
        }
        /** 55 width and 50 height for circular progress bar */
        CommonViews.SemiCircularProgressBarWithText(modifier = Modifier
            .padding(start = 5.dp, end = 15.dp, bottom = 15.dp)
            .size(55.dp, 50.dp),
            progress = penalty.successRate.toFloat(), target = 75.0f,
            context = LocalContext.current,
            true
        )
        // The arrow is drawn unrotated when expanded and turned 180 degrees when collapsed. It has
        // no content description, and its test tag is what identifies it.
        Icon(painter = painterResource(id = R.drawable.ic_up_arrow_black),
            null,
            modifier = Modifier
                .size(20.dp)
                .semantics { testTag = "penalty_expansion_icon" }
                .rotate(if (isExpanded) 0f else 180f),
            tint = colorResource(id = R.color.neutral_grey)
        )
    }
    /** here to make items are distinguish separater line is included */
    if (!isExpanded)
        // The separator is drawn only while collapsed, so an expanded card runs straight into its
        // gray details panel.
        LargeDivider(modifier = Modifier.padding(
            start = AppTheme.standards.s16,
            end = AppTheme.standards.s16
        ))

}

/**
 * ColoredBlock needs a RowScope receiver because its Box uses weight, which only works inside a
 * Row such as the meter row above.
 */
@Composable
fun RowScope.ColoredBlock(index: Int, size: Int) {
    // Order matters here. Only index 3 with at least four cards gets the error color, any other
    // filled index gets the warning color, and unfilled slots use backgroundMinimum. With 4 cards,
    // segments 0 to 2 are warning and 3 is error, while with 3 cards segment 3 stays empty.
    val color: Color = when {
        index == 3 && index < size -> AppColors().inErrorDarkest
        index < size -> AppColors().inWarningDarkest
        else -> AppColors().backgroundMinimum
    }
    // Every box has weight 1 and a fixed 10 dp height, so the four segments share the row width
    // evenly after the 5 dp spacing between them.
    Box(
        modifier = Modifier
            .height(10.dp)
            /** by passing weight value boxes are divides the width of the parent
             * relatively */
            .weight(1f)
            .background(
                color = color,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(4.dp),
    )

}
