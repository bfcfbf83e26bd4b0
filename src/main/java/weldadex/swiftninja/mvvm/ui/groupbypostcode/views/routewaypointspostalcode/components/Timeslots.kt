/*
 * Renders a collapsible timeslot card whose header shows the slot's delivery estimation, an
 * "upcoming" label for pending slots and a turning arrow, with the slot's postcode groups listed
 * below while expanded. TimeSlot keeps the expanded flag in its own remembered state, seeded once
 * from the ui state, and passes search state, shimmer flag and click callback unchanged to every
 * postcode group. A preview builds one slot per estimation status, all sharing the same postcode
 * group, and stacks them in one column.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import app.progress.JobTag2 as JobTag
import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TidWithJobStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TimeSlotCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointSearchUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsGroupByPostcodeUiState

import androidx.compose.material3.Divider

/**
 * Preview only; its data is built inline and nothing outside the preview uses it.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewExpandableCard() {
    // Two tracking ids under one job type, so the card shows a waypoint with more than one job.
    val multipleTids = mapOf(
        JobType.RTS to listOf(
            TidWithJobStatus("SUCCESS", "NVSGCTTDR000000111"),
            TidWithJobStatus("SUCCESS", "NVSGCTTDR000000112"),
        )
    )

    // All four tags are set so the preview shows how a waypoint card lays out many tags.
    val tags = arrayListOf(JobTag.COD, JobTag.PRIOR, JobTag.DOOR_STEP, JobTag.ID_CHECK)
    val state1 = WaypointCardUiState(
        address = "10 Sample Street 1, Singapore 000000",
        name = "Butterfly shop",
        mapTIDByJobType = multipleTids,
        jobTags = tags,
        isAttemptable = true
    )

    // One postcode group holding the single waypoint above; the delivery and pickup counts are
    // given directly and are not derived from the waypoints list.
    val waypointsGroupByPostcodeUiState = WaypointsGroupByPostcodeUiState(
        postcode = "123456",
        numOfDelivery = 3,
        numOfPickup = 1,
        waypoints = listOf(state1),
        waypointsWithStatus = emptyList(),
        seqNumber = 1,
    )

    // Start and end are milliseconds since midnight (9 AM and 12 PM)
    val routeInTimeSlot1 = TimeSlotCardUiState(
        timeslot = "9 AM - 12 PM",
        timeslotEstimation = DeliveryEstimationUiState(
            estimationStatus = DeliveryEstimationStatus.URGENT,
            startInMillis = 32400000L,
            endInMillis = 43200000L,
            timeLeftInMillis = 600000L
        ),
        postcodesUiState = listOf(
            waypointsGroupByPostcodeUiState
        ),
    )

    // PENDING is the only status for which TimeSlot adds the "upcoming" label, so this card is the
    // one that shows it.
    val routeInTimeSlot2 = TimeSlotCardUiState(
        timeslot = "12 AM - 18 PM",
        postcodesUiState = listOf(waypointsGroupByPostcodeUiState),
        timeslotEstimation = DeliveryEstimationUiState(
            estimationStatus = DeliveryEstimationStatus.PENDING,
            startInMillis = 32400000L,
            endInMillis = 43200000L,
            timeLeftInMillis = 600000L
        ),
    )

    // Same window and time left as the other cards; only the status differs, so each card differs
    // only by status.
    val routeInTimeSlot3 = TimeSlotCardUiState(
        timeslot = "12 AM - 18 PM",
        postcodesUiState = listOf(waypointsGroupByPostcodeUiState),
        timeslotEstimation = DeliveryEstimationUiState(
            estimationStatus = DeliveryEstimationStatus.ACTIVE,
            startInMillis = 32400000L,
            endInMillis = 43200000L,
            timeLeftInMillis = 600000L
        ),
    )

    val routeInTimeSlot4 = TimeSlotCardUiState(
        timeslot = "12 AM - 18 PM",
        postcodesUiState = listOf(waypointsGroupByPostcodeUiState),
        timeslotEstimation = DeliveryEstimationUiState(
            estimationStatus = DeliveryEstimationStatus.LATE,
            startInMillis = 32400000L,
            endInMillis = 43200000L,
            timeLeftInMillis = 600000L
        ),
    )

    Column(
        modifier = Modifier.background(AppTheme.colors.background)
    ) {
        // Cards are emitted top to bottom as LATE, URGENT, ACTIVE, PENDING; map is used only for
        // its side effect of composing each card.
        listOf(routeInTimeSlot4, routeInTimeSlot1, routeInTimeSlot3, routeInTimeSlot2).map {
            TimeSlot(uiState = it)
        }
    }
}

/**
 * Every parameter has a default, so a null uiState still draws a header with only the spacers and
 * arrow, and an empty body.
 */
@Composable
fun TimeSlot(
    uiState: TimeSlotCardUiState? = null,
    searchState: WaypointSearchUiState? = null,
    isShowShimmerLoading: Boolean = false,
    onWaypointClick: ((WaypointCardUiState?) -> Unit)? = null
) {
    // remember has no key, so the initial value is read only at first composition; a later change
    // to expandTimeslotCard at the same call site does not move the card. A null state starts
    // collapsed.
    var expanded by remember { mutableStateOf(uiState?.expandTimeslotCard == true) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Column {
            Row(
                modifier = Modifier
                    .clickable {
                        // The toggle stays inside this composable and is never reported back, so
                        // the caller's ui state does not track it.
                        expanded = !expanded
                    }
                    .background(AppTheme.colors.surface)
                    .fillMaxWidth()
                    .padding(AppTheme.spacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The estimation window is drawn only when the slot has an estimation; otherwise
                // the header starts with the spacer.
                uiState?.timeslotEstimation?.let {
                    DeliveryEstimationWindow(it, true)
                }

                // The weighted spacer takes the free width, pushing the label and arrow to the end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                if (uiState?.timeslotEstimation?.estimationStatus == DeliveryEstimationStatus.PENDING) {
                    Text(
                        text = stringResource(id = R.string.upcoming),
                        style = AppTheme.typography.body.copy(
                            color = AppTheme.colors.textPrimary
                        ),
                    )
                }
                Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
                // Rotating by 90 when collapsed and 270 when expanded turns the same arrow to
                // point in opposite directions.
                Icon(
                    painter = painterResource(id = R.drawable.angle_right),
                    contentDescription = null,
                    modifier = Modifier.rotate(if (expanded) 270f else 90f)
                )
            }
            Divider()
        }
        // The body enters and leaves with an animation as expanded changes.
        AnimatedVisibility(visible = expanded) {
            Column {
                // A null list composes nothing; each group gets the same search state, shimmer
                // flag and click callback.
                uiState?.postcodesUiState?.map {
                    WaypointsGroupByPostcode(
                        waypointsGroupByPostcodeState = it,
                        searchState = searchState,
                        isShowShimmerLoading = isShowShimmerLoading,
                        onWaypointCardUiStateClick = onWaypointClick
                    )
                }
            }
        }
    }
}
