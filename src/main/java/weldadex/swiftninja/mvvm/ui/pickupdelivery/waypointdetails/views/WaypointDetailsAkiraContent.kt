/*
 * Builds the Compose screen for one waypoint's details: a scrollable list with a top item, a
 * pickup-or-delivery header and, for pickup-type scenarios, one item per job, followed by a row
 * with a problem button and a proceed button. An instance is built from a view state and the
 * owning activity, then invoked with the scaffold's padding. It reads all data from the fixed view
 * state, takes button labels from the activity's string resources, and sends each button tap to
 * the activity's view model as an action. It keeps no state of its own, so a new view state needs
 * a new instance.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import app.config.AttemptScenarioType
import app.theme.AppTheme
import app.ui.button.PrimaryTextButton
import app.ui.button.SecondaryTextButton

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.WaypointDetailsAkiraViewState

/**
 * Both constructor values are fixed for the instance's lifetime, so every recomposition of invoke
 * renders the same view state.
 */
internal class WaypointDetailsAkiraContent(
    private val viewState: WaypointDetailsAkiraViewState,
    private val activity: WaypointDetailsAkiraActivity,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Surface(
            modifier = Modifier
                .padding(padding)
                .semantics {
                    // Exposes testTag values such as "fail_btn" and "proceed_btn" as resource ids,
                    // so UI automation tools can find the buttons; the opt-in is required because
                    // the property is marked experimental.
                    @OptIn(ExperimentalComposeUiApi::class)
                    testTagsAsResourceId = true
                },
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Brings PickupDeliveryCommonViews' members, such as LazyColumnWithFade, into
                // scope without a prefix.
                with(PickupDeliveryCommonViews) {
                    LazyColumnWithFade(
                        modifier = Modifier
                            .background(AppTheme.colors().background)
                    ) {
                        // Each item builder is first constructed with the activity and view state,
                        // then called with the item's scope `this` to emit its content.
                        item { TopViewItem(activity, viewState)(this) }
                        item { PickupOrDeliveryHeaderItem(activity = activity, viewState = viewState)(this) }
                        // Only these four scenario types list jobs; any other scenario shows just
                        // the top and header items.
                        when (viewState.attemptScenarioType) {
                            AttemptScenarioType.PICKUP,
                            AttemptScenarioType.PUDO_PICKUP,
                            AttemptScenarioType.IMPLANT_MANIFEST,
                            AttemptScenarioType.PUDO_PICK -> {
                                // The list is read once, so count, content type and item content
                                // all see the same jobs; with three jobs this adds items 0, 1 and
                                // 2 after the header.
                                val jobs = viewState.jobs
                                items(
                                    count = jobs.size,
                                    contentType = ItemTypeLambda(jobs),
                                    itemContent = { i -> JobItemContent(jobs, activity, viewState)(this, i) }
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // The buttons sit in the Column after the lazy list, not inside it, so they do not
                // scroll with the job items.
                Row(
                    modifier = Modifier
                        .background(AppTheme.colors().background)
                        .padding(AppTheme.dimens().screenPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons use weight(1f), so they share the row's width equally after the
                    // spacer's size is taken out.
                    SecondaryTextButton(
                        text = activity.getString(R.string.button_waypoint_details_problem),
                        onClick = { activity.viewModel.action(WaypointDetailsAkiraEvent.Action.OnClickFail) },
                        modifier = Modifier.weight(1f).height(50.dp).semantics {
                            testTag = "fail_btn"
                        },
                    )
                    Spacer(Modifier.size(AppTheme.dimens().spacer))
                    PrimaryTextButton(
                        text = activity.getString(R.string.button_proceed),
                        onClick = { activity.viewModel.action(WaypointDetailsAkiraEvent.Action.OnClickProceed) },
                        modifier = Modifier.weight(1f).height(50.dp).semantics {
                            testTag = "proceed_btn"
                        },
                    )
                }
            }
            // The Box fills the Surface and is drawn over the Column.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Bottom-aligned column, currently without content
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(AppTheme.dimens().screenPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                }

            }
        }
    }
}
