/*
 * Shows a bottom sheet that lists failure reasons for an attempt and reports the one the driver
 * taps. The public composable gets its view model from the application's component and asks it
 * once to load the sheet's data when the sheet starts expanded. It then draws the content from the
 * view model's state and listens for its side effects. A tapped row goes to the view model as an
 * action, and the view model answers with a side effect holding the chosen reason, which is handed
 * to the caller's onResult. The title shows the tracking id when the state has one, or else a
 * pluralised parcel count.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views

import androidx.compose.ui.ExperimentalComposeUiApi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bottomsheet.ModalHeaderSheet
import app.config.AttemptScenarioType
import app.theme.AppTheme
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import androidx.compose.material3.Divider
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonViewModel

@Composable
fun SelectFailureReasonDrawer(
    onStateChange: ((ModalBottomSheetValue) -> Unit)? = null,
    baseState: ModalBottomSheetValue = ModalBottomSheetValue.Expanded,
    attemptScenarioType: AttemptScenarioType,
    waypointId: Long?,
    trackingId: String?,
    failType: SelectFailureReasonEvent.FailType,
    implantManifestFailedParcelsCount: Int? = null,
    onResult: (failureReason: FailureReason) -> Unit = {}
) {
    // The factory ignores modelClass and returns the component's view model cast to T. The
    // unchecked cast matches because this call only ever asks for SelectFailureReasonViewModel.
    // viewModel reuses an instance already stored for the current owner, so the factory runs only
    // when none exists yet.
    val viewModel = viewModel<SelectFailureReasonViewModel>(factory = object :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val activityComponent = NVDriverApplication.getAppComponent(
                context = NVDriverApplication.getInstance()
            )

            return activityComponent.getSelectFailureReasonViewModel() as T
        }
    })
    // The load action is sent only when the sheet starts expanded. For any other baseState nothing
    // here sends ShowDialog, so the title and list show whatever state the view model already
    // holds.
    if (baseState == ModalBottomSheetValue.Expanded) {
        // Keyed on Unit, the effect runs once each time it enters composition and not on
        // recomposition. Later changes to waypointId, trackingId or the other arguments therefore
        // do not reload the data while the sheet stays composed.
        LaunchedEffect(key1 = Unit) {
            viewModel.action(
                SelectFailureReasonEvent.Action.ShowDialog(
                    attemptScenarioType = attemptScenarioType,
                    waypointId = waypointId,
                    trackingId = trackingId,
                    failType = failType,
                    implantManifestFailedParcelsCount = implantManifestFailedParcelsCount,
                )
            )
        }
    }

    Content(baseState, viewModel, onStateChange)

    // Side effects emitted while this composable is composed are routed to handleSideEffect. This
    // is the only path by which a chosen reason reaches onResult.
    viewModel.collectSideEffect {
        handleSideEffect(it, onResult)
    }
}

/**
 * Turns the view model's side effect into a caller callback: an OnFailureReasonChosen effect calls
 * onResult with the reason it carries.
 */
private fun handleSideEffect(
    effect: SelectFailureReasonEvent.SideEffect,
    onResult: (failureReason: FailureReason) -> Unit,
) {
    when (effect) {
        is SelectFailureReasonEvent.SideEffect.OnFailureReasonChosen -> {
            onResult.invoke(effect.failureReason)
        }
    }
}

@Composable
private fun Content(
    showState: ModalBottomSheetValue,
    viewModel: SelectFailureReasonViewModel,
    onStateChange: ((ModalBottomSheetValue) -> Unit)? = null,
) {
    val titleRes = stringResource(id = R.string.title_activity_failure_reason_selection)

    // Every state change reported by the sheet is forwarded to onStateChange. When the caller
    // passed null, the change is dropped here.
    ModalHeaderSheet(
        headerText = titleRes,
        value = showState,
        onStateChanged = {
            onStateChange?.invoke(it)
        },
    ) {
        // State is collected inside the sheet body, so state updates recompose this content
        // instead of the sheet wrapper.
        val viewState by viewModel.collectAsState()

        val theme = AppTheme

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .semantics(mergeDescendants = false) {
                    // This exposes the testTag values set below as resource ids, so UI automation
                    // tools can find the title, list and rows by these tags.
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.size(
                    size = theme.dimens.spacingLarge
                )
            )

            Text(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        testTag = "title_txt"
                    }
                    .padding(
                        horizontal = theme.dimens.spacingMedium,
                        vertical = 0.dp
                    ),
                text = if (viewState.trackingId != null) {
                    viewState.trackingId!!
                } else {
                    "${viewState.parcelsCount} "
                            .plus(
                                LocalContext.current.resources.getQuantityString(
                                    R.plurals.total_parcels,
                                    viewState.parcelsCount,
                                    viewState.parcelsCount
                                )
                            )
                },
                style = theme.typography.title
            )

            Spacer(
                modifier = Modifier.size(
                    size = theme.dimens.spacingMedium
                )
            )

            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = theme.dimens.spacingMedium,
                        top = 0.dp,
                        end = theme.dimens.spacingMedium,
                        bottom = theme.dimens.spacingMedium
                    )
                    .semantics(mergeDescendants = false) {
                        testTag = "failure_reason_list"
                    }
            ) {
                // Each whole row is clickable. A click sends OnClickFailureReason to the view
                // model rather than calling onResult directly, so the caller hears of the choice
                // only after the view model emits its side effect.
                items(viewState.failureReasons) { failureReason ->
                    Column(
                        modifier = Modifier
                            .semantics(mergeDescendants = false) {
                                testTag = "failure_reason"
                            }
                            .fillMaxWidth()
                            .clickable {
                                viewModel.action(
                                    SelectFailureReasonEvent.Action.OnClickFailureReason(
                                        failureReason
                                    )
                                )
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = theme.dimens.spacingSmall
                                )
                                .semantics(mergeDescendants = false) {
                                    testTag = "failure_reason_txt"
                                },
                            text = failureReason.description,
                            style = theme.typography.body
                        )

                        // A divider follows every row, including the last one.
                        Divider()
                    }
                }
            }
        }
    }
}
