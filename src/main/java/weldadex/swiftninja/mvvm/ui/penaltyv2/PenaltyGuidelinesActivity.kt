/*
 * Shows a driver the penalty guidelines: the minimum daily success rate, when cards are issued,
 * what suspension each card brings, what happens after a card and when cards expire. The activity
 * sends an OnCreate action to its view model. Render then places PenaltyGuidelinesScreen inside a
 * SidePanel. That screen and several of its sections each collect the same orbit view-model state,
 * and side effects arrive through handleSideEffect as toasts. A systemId equal to "id" in any case
 * replaces the data-driven card list with a fixed three-step ladder plus a metrics explanation.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawer.SidePanel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.models.response.PenaltyGuideline
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getDayMonthYearFormat
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import app.ui.text.NotoSansText
import app.theme.SpacingScale
import app.theme.ThemeDefaults
import androidx.compose.material3.Divider

/**
 * Screen state lives in the view model. The activity only renders that state and reacts to side
 * effects, and holds no other state besides the view model reference.
 */
class PenaltyGuidelinesActivity : ComposeActivity() {

    /**
     * OnCreate is dispatched after super.onCreate, so viewModel must already be assigned by then.
     * Reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     * Whatever the view model does in response reaches the UI only through the state collected in
     * the composables below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.action(PenaltyGuidelinesEvent.Action.OnCreate)
    }

    /**
     * This class never assigns the view model, and every composable here reads from it. It must be
     * set before onCreate dispatches its action and before Render first composes.
     */
    lateinit var viewModel: PenaltyGuidelinesViewModel

    @Composable
    override fun Render() {
        // The panel title comes from R.string.my_penalties, and the guideline sections render as
        // the panel's content.
        SidePanel(stringResource(R.string.my_penalties)) {
            PenaltyGuidelinesScreen()
        }
    }

    /**
     * Entry composable for the screen body. It picks between a loading overlay, the full content,
     * or nothing, based on the collected state.
     */
    @Composable
    fun PenaltyGuidelinesScreen() {
        // collectAsState recomposes on each new state. collectSideEffect sends one-off events,
        // such as toasts, to handleSideEffect instead of keeping them in state.
        val state = viewModel.collectAsState()
        viewModel.collectSideEffect { sideEffect ->
            handleSideEffect(sideEffect)
        }
        when {
            // Loading takes priority over content. When loading has finished and the guideline
            // list is empty, no branch matches and nothing is drawn inside the side panel.
            state.value.isLoading -> LoadingWithDimBackground()
            state.value.penaltyGuidelines.isNotEmpty() -> {
                // Sections stack top to bottom in a fixed order: success rate, card conditions,
                // the card ladder, consequences, then expiry.
                Scaffold { paddings ->
                    Column(modifier = Modifier.padding(paddings)) {
                        MinDailySuccessRate()

                        ConditionForCardDescription()

                        // Drivers of the "id" system get the fixed card ladder and the metrics explanation
                        if (state.value.systemId.equals("id", ignoreCase = true)) {
                            ModelSuspensionCardsForId()
                            WhatAreMetricsCard()
                        } else {
                            // All other systems list one card per guideline from the loaded data,
                            // so an unexpected systemId falls back to this path.
                            ModelSuspensionCards()
                        }

                        CardConsequencesDescription()

                        CardExpiryCondition()
                    }
                }
            }
        }
    }

    /**
     * Top section showing the minimum daily success rate and the date it applies to, framed by a
     * divider above and below.
     */
    @Composable
    fun MinDailySuccessRate() {
        // Reads the same view-model state as the screen. guidelineDate and successRateThreshold
        // are both optional, and each falls back to "-" when null.
        val state = viewModel.collectAsState()

        Column(
            modifier = Modifier
                .background(color = ThemeDefaults.colors.surface)
                .padding(
                    start = ThemeDefaults.spacing.spacingS,
                    end = ThemeDefaults.spacing.spacingS,
                )
                .fillMaxWidth(),

            verticalArrangement = Arrangement.Top

        ) {

            Divider()
            // The label and validity date stack on the left. The threshold text fills the
            // remaining width and is right-aligned, so it sits at the far edge.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = ThemeDefaults.spacing.spacingM),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.minimum_daily_success_rate),
                        modifier = Modifier
                            .padding(bottom = ThemeDefaults.spacing.spacingXxl)
                            .semantics {
                                testTag = "minimum_daily_success_rate_label"
                            },
                        color = ThemeDefaults.colors.textPrimary,
                        style = ThemeDefaults.typography.subtitle,
                        textAlign = TextAlign.Start
                    )
                    // A null guidelineDate puts "-" into the valid_for_date template in place of a
                    // formatted day-month-year date.
                    Text(
                        text = stringResource(
                            R.string.valid_for_date,
                            state.value.guidelineDate?.let { getDayMonthYearFormat(it) } ?: "-"
                        ),
                        modifier = Modifier.semantics { testTag = "valid_for_date" },
                        color = ThemeDefaults.colors.textSecondary,
                        style = ThemeDefaults.typography.body,
                        textAlign = TextAlign.Start
                    )
                }
                Text(
                    text = state.value.successRateThreshold?.let { "${it.toDouble().toInt()}%" } ?: "-",
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics { testTag = "minimum_daily_success_rate" },
                    color = ThemeDefaults.colors.textPrimary,
                    style = ThemeDefaults.typography.headline,
                    textAlign = TextAlign.End
                )
            }
            Divider(modifier = Modifier.padding(top = ThemeDefaults.spacing.spacingM))
            Spacer(modifier = Modifier.size(ThemeDefaults.spacing.spacingXxxs))
        }
    }

    /**
     * Draws one card row: a coloured vertical bar holding the card's leading character, then the
     * localised card label and its suspension text, followed by an inset divider.
     */
    @Composable
    private fun CardItem(color: Color, cardNumber: String, daysSuspension: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingScale().spacingS,
                    top = SpacingScale().spacingXs,
                    end = SpacingScale().spacingS
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .height(55.dp)
                    .width(SpacingScale().spacingXxxs)
                    .background(
                        color = color,
                        shape = RoundedCornerShape(SpacingScale().spacingXxl)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // substring(0, 1) keeps only the first character of the ordinal, so "1st" shows as
                // "1". cardNumber must hold at least one character, or this throws
                // StringIndexOutOfBoundsException.
                NotoSansText.boldText(
                    modifier = Modifier.semantics { testTag = "card_number" },
                    text = cardNumber.substring(0, 1),
                    color = R.color.white,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }

            Column(
                modifier = Modifier.padding(start = SpacingScale().spacingS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NotoSansText.regularText(
                    modifier = Modifier.semantics { testTag = "card_number_and_type_message" },
                    text = LocalContext.current.getString(R.string.x_card, cardNumber),
                    fontSize = 16.sp
                )
                NotoSansText.boldText(
                    modifier = Modifier.semantics { testTag = "suspension_days_message" },
                    text = daysSuspension,
                )

            }

        }
        // This divider is emitted after the Row, so every card, including the last, is followed by
        // its own separator.
        Divider(
            modifier = Modifier.padding(
                start = ThemeDefaults.spacing.spacingS,
                top = ThemeDefaults.spacing.spacingXs,
                end = ThemeDefaults.spacing.spacingS
            )
        )
    }

    /**
     * Variant for the "id" ladder. The coloured bar carries no number and takes its height from
     * spacingXl instead of 55dp. The pair's first value is the bold outcome and its second is the
     * regular-weight reason. Unlike CardItem, no divider follows.
     */
    @Composable
    private fun CardItemForId(color: Color, daysSuspension: Pair<String, String>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingScale().spacingS,
                    top = SpacingScale().spacingXs,
                    end = SpacingScale().spacingS
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .height(ThemeDefaults.spacing.spacingXl)
                    .width(SpacingScale().spacingXxxs)
                    .background(
                        color = color,
                        shape = RoundedCornerShape(SpacingScale().spacingXxl)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
            }
            Column(modifier = Modifier.padding(start = SpacingScale().spacingS)) {
                NotoSansText.boldText(
                    modifier = Modifier.semantics { testTag = "suspension_days_message" },
                    text = daysSuspension.first,
                )
                NotoSansText.regularText(
                    modifier = Modifier.semantics { testTag = "suspension_days_message" },
                    text = daysSuspension.second,
                )
            }
        }
    }

    /**
     * Static heading and body text. It reads no state, so it renders the same for every system.
     */
    @Composable
    fun CardConsequencesDescription() {
        Column(
            modifier = Modifier
                .background(color = ThemeDefaults.colors.surface)
                .padding(
                    start = ThemeDefaults.spacing.spacingS,
                    top = ThemeDefaults.spacing.spacingXxxs,

                    end = ThemeDefaults.spacing.spacingS,
                    bottom = ThemeDefaults.spacing.spacingXxl,
                )
                .fillMaxWidth(),

            verticalArrangement = Arrangement.Top

        ) {
            Text(
                text = stringResource(id = R.string.what_happens_if_i_get_a_card),
                modifier = Modifier
                    .padding(bottom = ThemeDefaults.spacing.spacingXs)
                    .semantics { testTag = "what_happens_if_i_get_a_card_heading" },
                style = ThemeDefaults.typography.title,
                textAlign = TextAlign.Start
            )
            Text(
                text = stringResource(R.string.if_a_driver_receives_a_card),
                modifier = Modifier
                    .padding(
                        bottom = ThemeDefaults.spacing.spacingM
                    )
                    .semantics { testTag = "what_happens_if_i_get_a_card_txt" },
                color = ThemeDefaults.colors.textSecondary,
                style = ThemeDefaults.typography.body,
                textAlign = TextAlign.Start
            )
        }


    }

    @Composable
    fun CardExpiryCondition() {
        // Reads the view-model state only for penaltyExpiryInDays.
        val state = viewModel.collectAsState()

        Column(
            modifier = Modifier
                .background(color = ThemeDefaults.colors.surface)
                .padding(
                    start = ThemeDefaults.spacing.spacingS,
                    top = ThemeDefaults.spacing.spacingXs,

                    end = ThemeDefaults.spacing.spacingS,
                    bottom = ThemeDefaults.spacing.spacingXxl,
                )
                .fillMaxWidth(),

            verticalArrangement = Arrangement.Top

        ) {
            // penaltyExpiryInDays is passed as the format argument of each_card_will_expire_x, so
            // that resource's placeholder must accept the field's type.
            Text(
                text = LocalContext.current.getString(
                    R.string.each_card_will_expire_x,
                    state.value.penaltyExpiryInDays
                ),
                modifier = Modifier
                    .padding(
                        bottom = ThemeDefaults.spacing.spacingM
                    )
                    .semantics { testTag = "each_card_will_expire_txt" },
                color = ThemeDefaults.colors.textSecondary,
                style = ThemeDefaults.typography.body,
                textAlign = TextAlign.Start
            )
        }


    }

    @Composable
    fun ConditionForCardDescription() {
        // The state is needed here only to choose the body text by systemId.
        val state = viewModel.collectAsState()

        Column(
            modifier = Modifier
                .background(color = ThemeDefaults.colors.surface)
                .padding(
                    start = ThemeDefaults.spacing.spacingS,
                    top = ThemeDefaults.spacing.spacingXxxs,

                    end = ThemeDefaults.spacing.spacingS,
                    bottom = ThemeDefaults.spacing.spacingS,
                )
                .fillMaxWidth(),

            verticalArrangement = Arrangement.Top

        ) {
            Text(
                text = stringResource(id = R.string.when_will_i_get_a_card),
                modifier = Modifier
                    .padding(bottom = ThemeDefaults.spacing.spacingXs)
                    .semantics { testTag = "when_will_i_get_a_card_heading" },
                style = ThemeDefaults.typography.title,
                textAlign = TextAlign.Start
            )
            // The body text comes from getCardDescription, so drivers on the "id" system see their
            // own wording of the success-rate rule.
            Text(
                text = getCardDescription(state.value),
                modifier = Modifier
                    .padding(
                        bottom = ThemeDefaults.spacing.spacingM
                    )
                    .semantics { testTag = "when_will_i_get_a_card_txt" },
                color = ThemeDefaults.colors.textSecondary,
                style = ThemeDefaults.typography.body,
                textAlign = TextAlign.Start
            )
        }

    }

    /**
     * Compares systemId with "id" ignoring case, the same test PenaltyGuidelinesScreen uses. Any
     * other value, including an empty one, gets the general text.
     */
    @Composable
    private fun getCardDescription(state: PenaltyGuidelinesViewState): String {
        return if (state.systemId.equals("id", ignoreCase = true))
            LocalContext.current.getString(R.string.a_driver_needs_to_ensure_that_their_daily_success_id)
        else
            LocalContext.current.getString(R.string.a_driver_needs_to_ensure_that_their_daily_success)

    }

    /**
     * This function is not composable, so it resolves strings through the activity's getString and
     * resources rather than LocalContext. Punishment values are compared exactly and
     * case-sensitively. "WARNING" gives the warning title and "PERM_SUSPENSION" gives the resource
     * id held in state. Anything else is treated as a timed suspension.
     */
    private fun getCardDescriptionForGuideline(
        guideline: PenaltyGuideline,
        state: PenaltyGuidelinesViewState
    ): String =
        when (guideline.punishment) {
            "WARNING" ->
                getString(R.string.title_warning)

            "PERM_SUSPENSION" -> {
                getString(state.permanentSuspensionResString)
            }

            else -> {
                // suspensionInDays serves as both the plural quantity and the format argument.
                // With 3, it selects the plural form for 3 and fills that form with 3. With 1, it
                // picks the singular form where the locale has one.
                resources.getQuantityString(
                    state.daysSuspensionPlurals,
                    guideline.suspensionInDays,
                    guideline.suspensionInDays
                )
            }
        }

    @Composable
    fun ModelSuspensionCards() {
        // Each recomposition walks the current guideline list, so a new list from the view model
        // redraws every card.
        val state = viewModel.collectAsState()
        Column(
            modifier = Modifier
                .background(color = ThemeDefaults.colors.surface)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Cards follow list order. Index 0 becomes ordinal 1, so the first guideline is
            // labelled as the first card.
            state.value.penaltyGuidelines.forEachIndexed { index, penaltyGuideline ->
                val color = if (penaltyGuideline.punishment == "PERM_SUSPENSION") {
                    // Only permanent suspensions use the danger colour. Warnings and timed
                    // suspensions share the warning colour.
                    ThemeDefaults.colors.danger
                } else
                    ThemeDefaults.colors.warning
                // The ordinal from CustomStringUtil becomes the card number, and the
                // punishment-based description becomes the suspension line.
                CardItem(
                    color,
                    CustomStringUtil.getOrdinalStringForNumber(index + 1),
                    getCardDescriptionForGuideline(
                        guideline = penaltyGuideline,
                        state = state.value
                    )
                )
            }

        }

    }

    @Composable
    fun ModelSuspensionCardsForId() {
        Column(
            modifier = Modifier
                .background(color = ThemeDefaults.colors.surface)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed ladder length for the "id" system. The last step, at index 2, is the only one
            // drawn in the danger colour.
            val penaltyGuidelinesForID = 3

            repeat(penaltyGuidelinesForID) { index ->
                val color =
                    if (index == penaltyGuidelinesForID - 1) ThemeDefaults.colors
                        .danger else ThemeDefaults.colors.warning
                // Steps are matched by 1-based position. Step 1 formats 1 into both the suspension
                // and failed-metrics strings, and step 2 formats 2. Every later step is
                // termination, with 3 and 5 passed to failed_x_metrics_or_have_x_cards.
                val daysSuspension: Pair<String, String> = when (index + 1) {
                    1 -> {
                        Pair(
                            stringResource(id = R.string.x_days_suspension, 1),
                            stringResource(id = R.string.failed_x_metrics, 1)
                        )
                    }

                    2 -> Pair(
                        stringResource(id = R.string.x_days_suspension, 2),
                        stringResource(id = R.string.failed_x_metrics, 2)
                    )

                    else -> Pair(
                        stringResource(id = R.string.termination),
                        stringResource(id = R.string.failed_x_metrics_or_have_x_cards, 3, 5)
                    )
                }
                // Each step passes its colour and text pair to CardItemForId, which draws no
                // ordinal, unlike the data-driven list.
                CardItemForId(color, daysSuspension)
            }
        }

    }

    /**
     * Shown only for the "id" system. It draws a heading and a description, followed by three
     * metric entries in a fixed order.
     */
    @Composable
    fun WhatAreMetricsCard() {
        Column(
            modifier = Modifier
                .background(color = ThemeDefaults.colors.surface)
                .padding(
                    start = ThemeDefaults.spacing.spacingS,
                    top = ThemeDefaults.spacing.spacingXxxs,
                    end = ThemeDefaults.spacing.spacingS,
                    bottom = ThemeDefaults.spacing.spacingXxl,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {

            Text(
                text = stringResource(id = R.string.what_are_metrics),
                modifier = Modifier
                    .padding(bottom = ThemeDefaults.spacing.spacingXs)
                    .semantics { testTag = "what_are_metrics" },
                style = ThemeDefaults.typography.title,
                textAlign = TextAlign.End
            )
            Text(
                text = stringResource(R.string.what_are_metrics_desc),
                modifier = Modifier
                    .padding(
                        bottom = ThemeDefaults.spacing.spacingM
                    )
                    .semantics { testTag = "what_are_metrics_desc" },
                color = ThemeDefaults.colors.textSecondary,
                style = ThemeDefaults.typography.body,
                textAlign = TextAlign.Start
            )

            // Each metric pairs a title resource with its matching description resource. The
            // entries appear in the order they are called here.
            MetricItem(
                title = stringResource(R.string.fas_title),
                description = stringResource(R.string.fas_desc)
            )
            MetricItem(
                title = stringResource(R.string.sr_confirmed_tag_title),
                description = stringResource(R.string.sr_confirmed_tag_desc)
            )

            MetricItem(
                title = stringResource(R.string.pod_title),
                description = stringResource(R.string.pod_desc)
            )
        }
    }

    /**
     * Lays out one bulleted entry: a bullet, an 8dp gap, then the title above its
     * secondary-coloured description. The trailing spacer separates it from the next entry.
     */
    @Composable
    fun MetricItem(title: String, description: String) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "•",
                style = ThemeDefaults.typography.caption
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = ThemeDefaults.typography.body
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = description,
                    style = ThemeDefaults.typography.caption
                        .copy(color = ThemeDefaults.colors.textSecondary)
                )
                Spacer(modifier = Modifier.height(ThemeDefaults.spacing.spacingM))
            }
        }

    }

    /**
     * Only ShowToast is handled. Its resource id is resolved with this activity's getString and
     * shown as a short toast through ToastUtil, with the activity as context.
     */
    private fun handleSideEffect(sideEffect: PenaltyGuidelinesEvent.SideEffect) {
        when (sideEffect) {
            is PenaltyGuidelinesEvent.SideEffect.ShowToast ->
                ToastUtil.launchToast(this, getString(sideEffect.resId), Toast.LENGTH_SHORT)
        }
    }
}
