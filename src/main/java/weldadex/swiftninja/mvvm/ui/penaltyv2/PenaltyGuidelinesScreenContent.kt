/*
 * Draws the penalty guidelines body as a Compose function value that a caller invokes with
 * padding. On each recomposition it reads the view state's systemId and picks one of two scrolling
 * card columns. The card sections are composables called on the activity, so their order here is
 * their top-to-bottom order on screen.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import app.theme.AppTheme
import app.theme.ProvideAppTheme

/**
 * Implementing the composable function type lets an instance be passed wherever a (PaddingValues)
 * -> Unit content lambda is expected; because state is held as State, reads of value inside invoke
 * are tracked for recomposition.
 */
class PenaltyGuidelinesScreenContent(
    private val state: State<PenaltyGuidelinesViewState>,
    private val activity: PenaltyGuidelinesActivity,
) : @Composable (PaddingValues) -> Unit {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(padding: PaddingValues) {
        ProvideAppTheme {
            // Only the top value of the incoming padding is applied; the bottom and side values
            // are not used.
            Surface(
                modifier = Modifier.padding(top = padding.calculateTopPadding())
            ) {
                // Exact string match: only systemId equal to "id" takes this layout, which adds
                // WhatAreMetricsCard and uses the Id suspension cards; every other value falls to
                // the else branch.
                if (state.value.systemId == "id") {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .background(AppTheme.colors.background())
                            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With the activity as receiver, the card composables it provides can be
                        // called unqualified.
                        with(activity) {
                            ConditionForCardDescription()
                            Spacer(Modifier.size(AppTheme.dimens.spacing()))
                            CardConsequencesDescription()
                            ModelSuspensionCardsForId()
                            CardExpiryCondition()
                            Spacer(Modifier.size(AppTheme.dimens.spacing()))
                            WhatAreMetricsCard()
                        }
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .background(AppTheme.colors.background())
                            .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        with(activity) {
                            ConditionForCardDescription()
                            // Shown only when the state reports past success-rate info; otherwise
                            // the spacer follows the condition card directly.
                            if (state.value.hasPastSuccessRateInfo()) MinDailySuccessRate()
                            Spacer(Modifier.size(AppTheme.dimens.spacing()))
                            CardConsequencesDescription()
                            ModelSuspensionCards()
                            CardExpiryCondition()
                        }
                    }
                }
            }
        }
    }
}
