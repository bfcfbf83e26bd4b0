/*
 * Renders a scrollable bottom-drawer form that filters waypoints by job type and by order tag. The
 * form edits a local copy of the filter and tells the caller only when Apply is pressed. The
 * public composable seeds a remembered MutableState from the incoming filter and passes it to
 * Content. The checkbox helpers read that state and replace it with copies whose selected lists
 * gain or lose one item. Footer's Clear empties both selections, and Apply sends the current copy
 * as ApplyFilter.
 */
package weldadex.swiftninja.mvvm.ui.waypoint.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import app.theme.AppTheme
import app.ui.button.ActionButton
import app.ui.button.ClickableLabel
import app.ui.tristate.LabeledTriStateCheckbox
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent.Action.WaypointsFilterAction.ApplyFilter
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewState
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewState.WaypointsFilter

@Composable
fun WaypointsFilterBottomDrawerContent(
    uiState: WaypointListViewState.WaypointsFilter,
    onAction: (action: WaypointListEvent.Action.WaypointsFilterAction) -> Unit
) {
    // Remembered without a key, so this keeps the first uiState for as long as the composable
    // stays in composition; a later uiState from the caller does not overwrite edits in progress.
    val modifiedFilterState = remember { mutableStateOf(uiState) }

    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .background(color = AppTheme.colors.background)
            .padding(end = AppTheme.spacing.medium, top = AppTheme.spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Content writes into this same state object, so the Apply callback below sees every
        // toggle made above it.
        Content(modifiedFilterState)
        Column(
            modifier = Modifier.padding(start = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clear copies the current uiState parameter rather than the edited state, so the
            // available lists come from the caller while both selections become empty; nothing is
            // reported until Apply.
            Footer(
                onApply = { onAction(ApplyFilter(modifiedFilterState.value)) },
                onClear = {
                    modifiedFilterState.value = uiState.copy(
                        selectedJobTypes = mutableListOf(),
                        selectedTags = mutableListOf()
                    )
                }
            )

        }
    }
}

@Composable
private fun Content(filterState: MutableState<WaypointsFilter>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading appears when at least one job type is available, and each row then hides
        // itself if its type is missing. For example, available [RTS, PICKUP] shows the pickup row
        // and then the RTS row, following the fixed call order below rather than the list order.
        if (filterState.value.availableJobTypes.isNotEmpty()) {
            Text(
                text = stringResource(R.string.filter_by_job),
                modifier = Modifier.padding(start = AppTheme.spacing.medium),
                style = AppTheme.typography.title
                    .copy(color = AppTheme.colors.textPrimary)
            )
            JobTypeFilterCheckbox(JobType.DELIVERY, filterState)
            JobTypeFilterCheckbox(JobType.PICKUP, filterState)
            JobTypeFilterCheckbox(JobType.RPU, filterState)
            JobTypeFilterCheckbox(JobType.RTS, filterState)
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        }

        if (filterState.value.availableTags.isNotEmpty()) {
            Text(
                text = stringResource(R.string.filter_by_tag),
                modifier = Modifier.padding(start = AppTheme.spacing.medium),
                style = AppTheme.typography.title
                    .copy(color = AppTheme.colors.textPrimary)
            )

            // Tag rows follow the order of availableTags, so every tag in that list produces one
            // row.
            filterState.value.availableTags.forEach { orderTag ->
                TagFilterCheckbox(orderTag, filterState)
            }
        }
    }
}

/**
 * Both callbacks may be null, in which case the matching control does nothing when clicked.
 */
@Composable
private fun Footer(
    onApply: (() -> Unit)?,
    onClear: (() -> Unit)?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ClickableLabel(
                text = stringResource(R.string.clear_all),
                onClick = { onClear?.invoke() }
            )
            // The weighted spacer takes the free width, pinning Clear to the start and Apply to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            ActionButton(
                text = stringResource(R.string.apply_filter),
                onClick = { onApply?.invoke() }
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
    }
}

@Composable
private fun JobTypeFilterCheckbox(
    jobType: JobType,
    uiState: MutableState<WaypointsFilter>
) {
    // only show for available filter
    if (!uiState.value.availableJobTypes.contains(jobType)) return

    val labelId = when (jobType) {
        JobType.DELIVERY -> R.string.filter_job_delivery
        JobType.RTS -> R.string.filter_job_rts
        JobType.RPU -> R.string.filter_job_rpu
        JobType.PICKUP -> R.string.filter_job_pickup
    }
    // Only On and Off are ever passed in, and any reported state other than On is treated as
    // deselecting.
    LabeledTriStateCheckbox(
        modifier = Modifier.padding(start = AppTheme.spacing.indent),
        state = if (uiState.value.selectedJobTypes.contains(jobType)) ToggleableState.On else ToggleableState.Off,
        label = stringResource(labelId),
        onStateChange = { toggleableState ->
            if (toggleableState == ToggleableState.On) {
                // A fresh list and a fresh copy are assigned so the state value changes and
                // triggers recomposition; changing the list in place would not. Example: selected
                // [DELIVERY] plus PICKUP becomes [DELIVERY, PICKUP].
                uiState.value = uiState.value.copy(selectedJobTypes = uiState.value.selectedJobTypes + jobType)
            } else {
                // Minus drops the first element equal to jobType; if jobType is absent, the
                // selection is left unchanged.
                uiState.value = uiState.value.copy(selectedJobTypes = uiState.value.selectedJobTypes - jobType)
            }
        }
    )
}

@Composable
private fun TagFilterCheckbox(
    filterTag: OrderTagToShow,
    uiState: MutableState<WaypointsFilter>
) {
    // only show for available filter
    if (!uiState.value.availableTags.contains(filterTag)) return

    LabeledTriStateCheckbox(
        modifier = Modifier.padding(start = AppTheme.spacing.indent),
        state = if (uiState.value.selectedTags.contains(filterTag)) ToggleableState.On else ToggleableState.Off,
        label = when (filterTag.tag?.uppercase()) {
            "PRIOR" -> stringResource(R.string.filter_tag_prior)
            "ID_CHECK" -> stringResource(R.string.filter_tag_id_check)
            "COD" -> stringResource(R.string.filter_tag_cod)
            "DOORSTEP" -> stringResource(R.string.filter_tag_doorstep)
            else -> filterTag.tag
        },
        onStateChange = { toggleableState ->
            if (toggleableState == ToggleableState.On) {
                // Membership and removal use OrderTagToShow equality, so two tags that compare
                // equal share one checked state.
                uiState.value = uiState.value.copy(selectedTags = uiState.value.selectedTags + filterTag)
            } else {
                uiState.value = uiState.value.copy(selectedTags = uiState.value.selectedTags - filterTag)
            }
        }
    )
}

/**
 * Both previews pass only empty selections and leave every other filter field at its default
 * value.
 */
@Preview
@Composable
private fun WaypointFilterActionPartialTypePreview() {
    WaypointsFilterBottomDrawerContent(
        uiState = WaypointsFilter(
            selectedTags = mutableListOf(),
            selectedJobTypes = mutableListOf()
        ),
        onAction = {}
    )
}

@Preview
@Composable
private fun WaypointFilterActionPreview() {
    WaypointsFilterBottomDrawerContent(
        uiState = WaypointsFilter(
            selectedTags = mutableListOf(),
            selectedJobTypes = mutableListOf()
        ),
        onAction = {}
    )
}
