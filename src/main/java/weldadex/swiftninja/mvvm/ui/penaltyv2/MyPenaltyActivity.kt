/*
 * Shows a driver's penalty status as a Compose screen inside a side panel, backed by an
 * Orbit-style view model. onCreate sends the opening action. Render then composes
 * MyPenaltyContent, which collects the view state and draws either a loading overlay or a
 * scrolling column: suspension banner, penalty summary card, learn-more row and the list of cards.
 * Taps go back to the view model as actions. The view model answers with side effects that
 * handleSideEffect turns into navigation or a toast. viewModel must be assigned before onCreate
 * runs, because onCreate and the composables all read it.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Divider
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import app.drawer.SidePanel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.ProvideAppTheme

class MyPenaltyActivity : ComposeActivity() {

    companion object {
        /**
         * Number of segments in the penalty progress bar, also passed as the format argument of
         * the description text; only the last segment can take the error colour.
         */
        const val MAX_NUM_OF_PENALTY_CARD = 5
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and onCreate
     * reads it right after super.onCreate.
     */
    lateinit var viewModel: MyPenaltyViewModel

    /**
     * Maps each one-shot effect from the view model to an Android action: guidelines open a new
     * activity, toasts resolve their string resource first.
     */
    private fun handleSideEffect(sideEffect: MyPenaltyEvent.SideEffect) {
        when(sideEffect) {
            MyPenaltyEvent.SideEffect.ShowPenaltyGuidelines -> {
                startActivity(Intent(this, PenaltyGuidelinesActivity::class.java))
            }
            is MyPenaltyEvent.SideEffect.ShowToast -> {
                // The message is resolved from sideEffect.resId here, so the view model only has
                // to send a resource id, not text.
                ToastUtil.launchToast(this, getString(sideEffect.resId), 0)
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun MyPenaltyContent() {
        // Collects the view state and side effects of the view model
        val viewState by viewModel.collectAsState()
        // Effects are collected from within composition, before the loading check, so they are
        // handled during loading as well as after it, but only while this content stays composed.
        viewModel.collectSideEffect { handleSideEffect(it) }
        // While loading, only the dimmed overlay is composed; the themed surface and its sections
        // are left out entirely until isLoading turns false.
        when (viewState.isLoading) {
            true -> {
                LoadingWithDimBackground()
            }

            false -> {
                ProvideAppTheme {
                    Surface(Modifier) {
                        // The column scrolls as a whole, so the banner, summary and card list move
                        // together; testTagsAsResourceId exposes the test tags below as resource
                        // ids to UI automation tools.
                        Column(
                            Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .background(AppTheme.colors.surfaceVariant)
                                .semantics { testTagsAsResourceId = true }
                        ) {
                            // Sections appear top to bottom in this call order; the banner may
                            // draw nothing, in which case the penalty card starts at the top.
                            AccountSuspendedBanner(viewState = viewState)
                            PenaltyCard(viewState = viewState)
                            LearnMoreCard()
                            Spacer(Modifier.size(AppTheme.dimens.spacingS))
                            YourCards(viewState = viewState)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Draws a warning row about an account suspension, or nothing at all when there is no
     * suspension start date.
     */
    @Composable
    fun AccountSuspendedBanner(viewState: MyPenaltyViewState) {
        viewState.run {
            // run is inline, so this return leaves AccountSuspendedBanner itself, and no Row is
            // emitted when the start date is null.
            val formattedDate = currentSuspensionStartDate ?: return
            // With an end date, both dates are formatted into the start-end text; without one,
            // only the start date goes into the open-ended text.
            val suspensionText = if (currentSuspensionEndDate != null) {
                stringResource(
                    id = R.string.driver_suspension_banner_start_end,
                    currentSuspensionStartDate,
                    currentSuspensionEndDate
                )
            } else {
                stringResource(
                    id = R.string.driver_suspension_banner_on,
                    formattedDate
                )
            }

            Row(
                Modifier
                    .testTag("banner_account_suspended")
                    .fillMaxWidth()
                    .background(AppColors().accent)
                    .padding(AppTheme.dimens.spacingS),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_l_exclamation_circle_filled),
                    contentDescription = "warning",
                    tint = colorResource(id = R.color.orange3)
                )
                Text(
                    modifier = Modifier
                        .semantics { testTag = "banner_account_suspended_text" }
                        .padding(
                            start = AppTheme.dimens.spacingS,
                            bottom = 3.dp
                        ),
                    text = suspensionText,
                    style = AppTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * A row that sends OnClickLearnMore; the view model is expected to reply with the guidelines
     * side effect handled above.
     */
    @Composable
    fun LearnMoreCard() {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    viewModel.action(MyPenaltyEvent.Action.OnClickLearnMore)
                }
                .background(AppTheme.colors.surface)
                .padding(AppTheme.dimens.spacingM),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) lets the text take all width left over after the arrow icon, so long
            // translations wrap instead of pushing the arrow off screen.
            Column(
                Modifier
                    .weight(1f)
                    .padding(end = AppTheme.dimens.spacingS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.how_do_penalty),
                    style = AppTheme.typography.labelMedium
                )
                Text(
                    text = stringResource(id = R.string.how_do_penalty_learn_more),
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spacingS)
                        .semantics { testTag = "learn_more_field" },
                    fontStyle = FontStyle.Italic,
                    color = AppTheme.colors.onSurfaceVariant,
                    style = AppTheme.typography.bodySmall
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.icon_l_angle_right),
                contentDescription = "arrow",
                Modifier
                    .clickable {
                        // The arrow has its own click handler; a tap on it is consumed by the
                        // icon, so it still yields a single OnClickLearnMore.
                        viewModel.action(MyPenaltyEvent.Action.OnClickLearnMore)
                    }
                    .size(AppTheme.dimens.spacingM)
                    .scale(1f)
                    .semantics { testTag = "learn_more_field_arrow" },
                tint = AppTheme.colors.onSurface
            )
        }
    }

    /**
     * Summary card: the header shows the card count, the description and the oldest-card text come
     * from resource ids chosen by the view state, and a segmented bar shows how close the count is
     * to the maximum.
     */
    @Composable
    fun PenaltyCard(viewState: MyPenaltyViewState) {
        Column(Modifier.background(viewState.currentPenaltyCardBackgroundColor)) {
            // The count is the raw size of myPenalties; it drives both the header number and how
            // many bar segments are filled.
            val numOfCards = viewState.myPenalties.size
            Card(
                modifier = Modifier
                    .padding(AppTheme.dimens.spacingM),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors().surface),
                border = BorderStroke(1.dp, AppColors().outline)
            ) {
                Text(
                    text = stringResource(R.string.num_of_penalty_card, numOfCards),
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.spacingM,
                            top = AppTheme.dimens.spacingM,
                            end = AppTheme.dimens.spacingM
                        )
                        .semantics { testTag = "header_txt" },
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.titleMedium,
                )
                // The resource id varies with state, but the argument is always
                // MAX_NUM_OF_PENALTY_CARD, so each candidate string is formatted with that limit.
                Text(
                    text = stringResource(viewState.penaltyCardDescResString, MAX_NUM_OF_PENALTY_CARD),
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.spacingM,
                            top = AppTheme.dimens.spacingS,
                            end = AppTheme.dimens.spacingM,
                            bottom = AppTheme.dimens.spacingXs
                        )
                        .semantics { testTag = "description_txt" },
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.bodySmall,
                )
                Divider(
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.spacingM,
                        end = AppTheme.dimens.spacingM
                    )
                )
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.spacingM,
                            end = AppTheme.dimens.spacingM,
                            top = AppTheme.dimens.spacingXs,
                            bottom = AppTheme.dimens.spacingXs
                        ),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Segment colours, traced: with 3 cards, segments 0 to 2 are warning and 3 to
                    // 4 are surfaceVariant. With 5 cards, segments 0 to 3 are warning and segment
                    // 4 is error. A count above 5 looks the same as 5, since only five segments
                    // exist.
                    repeat(MAX_NUM_OF_PENALTY_CARD) { count ->
                        Box(
                            modifier = Modifier
                                .height(10.dp)
                                .weight(1f)
                                .background(
                                    when {
                                        // The error colour needs both the last slot and a filled
                                        // slot, so it appears only once the count reaches the
                                        // maximum.
                                        count == MAX_NUM_OF_PENALTY_CARD - 1 && count < numOfCards -> AppColors().error
                                        count < numOfCards -> AppColors().warning
                                        else -> AppColors().surfaceVariant
                                    }, RoundedCornerShape(2.dp)
                                )
                                .padding(4.dp)
                        )
                    }
                }

                // When oldestCardExpiresOn is set, it fills the placeholder of oldestCardText;
                // otherwise the same resource is read without arguments.
                Text(
                    text =
                    if (viewState.oldestCardExpiresOn != null) {
                        stringResource(
                            id = viewState.oldestCardText,
                            viewState.oldestCardExpiresOn
                        )
                    } else {
                        stringResource(id = viewState.oldestCardText)
                    },
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.spacingM,
                            top = 0.dp,
                            end = AppTheme.dimens.spacingM,
                            bottom = AppTheme.dimens.spacingXs
                        )
                        .semantics { testTag = "oldest_card_expires_on" },
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.labelLarge
                )
            }
        }

    }

    /**
     * Lists each penalty card as an expandable item, or shows an empty-state illustration when
     * myPenalties is empty.
     */
    @Composable
    fun YourCards(viewState: MyPenaltyViewState) {
        if (viewState.myPenalties.isNotEmpty()) {
            // The emptiness check uses myPenalties, but the items shown and their indices come
            // from this sorted list.
            val sortedPenalties = viewState.sortedPenaltiesForDisplay
            Column(
                Modifier
                    .background(AppTheme.colors.surface)
                    .padding(
                        start = AppTheme.dimens.spacingM,
                        end = AppTheme.dimens.spacingM,
                        bottom = AppTheme.dimens.sectionSpacing
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.your_cards),
                    modifier = Modifier
                        .semantics { testTag = "your_cards_header" }
                        .padding(
                            top = AppTheme.dimens.sectionSpacing,
                            bottom = AppTheme.dimens.spacingL
                        ),
                    style = AppTheme.typography.titleSmall,
                    textAlign = TextAlign.Center
                )

                // One expanded flag per displayed card, all starting collapsed. Keying remember on
                // the sorted list resets every flag whenever a list that is not equal to it
                // arrives. The flags live only in composition, not in the view model or saved
                // state.
                val isExpanded =
                    remember(sortedPenalties) { sortedPenalties.map { false }.toMutableStateList() }

                sortedPenalties.forEachIndexed { index, penalty ->
                    PenaltyCommonViews.YourCardItem(
                        isExpanded[index],
                        index,
                        sortedPenalties.size,
                        penalty,
                        viewState.getPenaltyCardColor(penalty),
                        viewState.accountSuspensionResPlurals,
                        {
                            // The flag is flipped before the view model is told, so the item
                            // expands or collapses whatever the view model does with the action.
                            isExpanded[index] = !isExpanded[index]
                            // The position sent is 1-based: the first card in display order, index
                            // 0, is reported as 1. It is sent on both expand and collapse.
                            viewModel.action(MyPenaltyEvent.Action.OnClickPenaltyCard(index + 1))
                        },
                        viewState.systemId
                    )
                }
            }
        } else {
            // Empty state: no penalty cards, so a happy illustration with encouraging text
            // replaces the list.
            PenaltyCommonViews.NoData(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = AppTheme.dimens.spacingXxs,
                        bottom = AppTheme.dimens.spacingXl
                    )
                    .background(AppTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                title = stringResource(id = R.string.you_have_no_cards),
                description = stringResource(id = R.string.cool_please_maintain_a_high_daily_success_rate),
                imageRes = R.drawable.happy_ninja
            )
        }
    }

    /**
     * Entry point for ComposeActivity: wraps the penalty content in the shared side panel with the
     * screen title.
     */
    @Composable
    override fun Render() {
        SidePanel(
            title = stringResource(
                id = R.string.my_penalties
            ), content = {
                MyPenaltyContent()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards the "source" intent extra to the view model, or an empty string when the extra
        // is absent, so OnCreate never gets null.
        viewModel.action(
            MyPenaltyEvent.Action.OnCreate(intent.getStringExtra("source") ?: "")
        )
    }
}
