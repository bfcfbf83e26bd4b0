/*
 * Renders the pickup failure-reason requirements screen in Jetpack Compose from a single
 * view-state value. invoke stacks four parts in a column: a header with a back control, a banner
 * with the driver's coordinates and distance, a scrolling list with one item per failure reason,
 * and a bottom action button. It then composes the failed-parcels drawer and the failure-reason
 * selection drawer after the column. Data flows one way: values are read from state, and the
 * button and drawer actions go back as events through activity.viewModel.onUserAction instead of
 * changing state here.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.config.AttemptScenarioType
import app.theme.AppTheme
import app.ui.button.ActionButton

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views.SelectFailureReasonDrawer

/**
 * Holds everything invoke needs as read-only constructor values, so each call draws exactly the
 * snapshot it was built with. maxItemsPerRow and gridWidth are not used here; they are passed
 * unchanged to every list item.
 */
internal class InputFailureReasonRequirementsContentLambda(
    private val activity: InputFailureReasonRequirementsActivity,
    private val state: InputFailureReasonRequirementsViewState,
    private val maxItemsPerRow: Double,
    private val gridWidth: Dp,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(AppTheme.spacing.medium)
                    .background(AppTheme.colors.surface),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The angle_right drawable is turned 180 degrees so it serves as a back arrow. The
                // test tag is set before clickable, and a tap calls the activity's onBackPressed
                // directly rather than sending a view model event.
                Image(
                    modifier = Modifier
                        .rotate(180f)
                        .size(AppTheme.spacing.iconSize)
                        .semantics {
                            testTag = "back_img"
                        }
                        .clickable(onClick = { activity.onBackPressed() }),
                    painter = painterResource(id = R.drawable.angle_right),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.size(AppTheme.spacing.small))
                Text(
                    modifier = Modifier
                        .semantics {
                            testTag = "toolbar_title_txt"
                        },
                    text = activity.getString(R.string.proof_of_pick_up),
                    style = AppTheme.typography.title
                )
            }
            Row(
                modifier = Modifier
                    .background(AppTheme.colors.background),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier.padding(
                        start = AppTheme.spacing.small,
                        top = AppTheme.spacing.small,
                        end = AppTheme.spacing.small,
                        bottom = AppTheme.spacing.small
                    ),
                    painter = painterResource(id = R.drawable.icon_l_info_circle_filled),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                // Divides the raw distance by 1000 before formatting, so a distance of 2500
                // becomes 2.5. The division is by a Float literal, so the value passed to the
                // string stays fractional.
                val distanceKm =
                    state.distance / 1000f
                Text(
                    modifier = Modifier.semantics {
                        testTag = "location_txt"
                    }.padding(
                        start = 0.dp,
                        top = AppTheme.spacing.small,
                        end = AppTheme.spacing.small,
                        bottom = AppTheme.spacing.small,
                    ),
                    text = activity.getString(
                        R.string.current_location_distance,
                        state.driverLatitude,
                        state.driverLongitude,
                        distanceKm
                    ),
                    style = AppTheme.typography.body
                )
            }
            // weight(1f) gives this box the height left over after the header, the banner and the
            // button box, which lets the list scroll inside it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(AppTheme.colors.surface),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.screenBackground),
                ) {
                    // Emits one item per entry in failureReasons and passes only the index, so
                    // each item looks up its own reason in state. If the list is empty, only the
                    // trailing item below is shown.
                    items(state.failureReasons.size) { index ->
                        InputFailureReasonRequirementsActivityContentItem(
                            state,
                            activity,
                            maxItemsPerRow,
                            gridWidth,
                            index
                        )
                    }
                    // Adds one extra item after all the reason rows, so it always sits at the end
                    // of the list.
                    items(1) {
                        spacerItem(it)
                    }
                }

                // This spacer is declared after the LazyColumn, so the Box draws it on top,
                // aligned to the bottom edge. It fades from transparent to white over the lowest
                // gradientHeight of the list.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.spacing.gradientHeight)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, Color.White)
                            )
                        )
                        .align(Alignment.BottomStart)
                )
            }

            Box(
                modifier = Modifier.background(AppTheme.colors.surface),
                contentAlignment = Alignment.TopStart
            ) {
                // The label depends on requiresSignature, showing next when it is true and submit
                // otherwise. The click sends the same OnContinueClicked event either way, so the
                // view model decides which step follows.
                ActionButton(
                    text = if (state.requiresSignature()) {
                        activity.getString(R.string.text_view_stepper_next)
                    } else {
                        activity.getString(R.string.button_submit)
                    },
                    onClick = {
                        activity.viewModel.onUserAction(
                            InputFailureReasonRequirementsEvent.UserAction.OnContinueClicked
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.spacing.medium,
                            top = 0.dp,
                            end = AppTheme.spacing.medium,
                            bottom = AppTheme.spacing.medium
                        )
                        .semantics {
                            testTag = "next_button"
                        },
                    enabled = state.isButtonEnabled(),
                    loading = state.isLoading
                )
            }
        }
        // Both drawers are composed after the column as separate calls in invoke, each driven by
        // its own part of state.
        activity.DrawerFailedParcels(dtoList = state.jobFailedParcelsDto)
        // The drawer's state is held outside it. It reads baseState from the view state, and every
        // change is sent back as OnDrawerFailureReasonStateChanged, so it only moves when a new
        // state comes back. A chosen reason is forwarded as OnFailureReasonSelected. trackingId is
        // null when no parcel is selected.
        SelectFailureReasonDrawer(
            onStateChange = { newState ->
                activity.viewModel.onUserAction(
                    InputFailureReasonRequirementsEvent.UserAction.OnDrawerFailureReasonStateChanged(
                        newState
                    )
                )
            },
            baseState = state.drawerFailureReasonState,
            onResult = { failureReason ->
                activity.viewModel.onUserAction(
                    InputFailureReasonRequirementsEvent.UserAction.OnFailureReasonSelected(
                        failureReason
                    )
                )
            },
            attemptScenarioType = AttemptScenarioType.PICKUP,
            waypointId = state.waypointId,
            failType = SelectFailureReasonEvent.FailType.SINGLE_PARCEL,
            trackingId = state.selectedParcel?.trackingId,
        )
    }
}
