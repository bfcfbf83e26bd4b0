/*
 * Builds the Compose pieces of the waypoint list screen: rows, loading placeholders, the
 * call-to-action and notify buttons, the floating buttons, the late-waypoint banner and three
 * modal sheets (actions, filter, sort). Only WaypointListFloatingButtons reads the view model's
 * state itself. The other functions get state and callbacks from their caller, and every tap
 * becomes a WaypointListEvent.Action passed to onAction or viewModel.action. Each sheet takes its
 * open or closed value from the list state and reports every change back through onStateChanged,
 * so the caller's state, not the sheet, decides whether it shows.
 */
package weldadex.swiftninja.mvvm.ui.waypoint.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.ModalHeaderSheet
import app.theme.AppTheme
import app.ui.button.ActionButton
import org.orbitmvi.orbit.compose.collectAsState
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AlertBanner
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AlertBannerStyle
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.RectangleShimmer
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewModel
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.WaypointCard as BaseWaypointCard

/**
 * One row of the waypoint list: the postcode screens' waypoint card, enabled as the list state
 * decides. The status picks the list the row is in; the card itself shows no search matches.
 */
@Composable
fun WaypointCard(status: WaypointStatus, uiState: WaypointCardUiState, onClick: () -> Unit) {
    // Search highlighting is turned off for every row drawn here, whatever the list's search state
    // is.
    BaseWaypointCard(uiState, isHasActiveSearch = false, onClick = onClick)
}

/**
 * The placeholder row shown while the list loads: a name line, an address line and a short line.
 */
@Composable
fun WaypointCardSkeletonLoading() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)
    ) {
        // The three bars share one height, the medium spacing, and differ in width: 160 dp, full
        // width, then 100 dp.
        RectangleShimmer(Modifier.height(AppTheme.spacing.medium).width(160.dp))
        RectangleShimmer(Modifier.height(AppTheme.spacing.medium).fillMaxWidth())
        RectangleShimmer(Modifier.height(AppTheme.spacing.medium).width(100.dp))
    }
}

/**
 * The route's call to action under the list: start the route or scan its parcels.
 */
@Composable
fun WaypointListCtaButton(ctaList: List<CTAButton>, onClick: (CTAButton) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)
    ) {
        // Buttons follow the list's order, one full-width button per entry. An empty list leaves
        // only an empty, padded column.
        ctaList.forEach { cta ->
            val label = if (cta == CTAButton.START_ROUTE) R.string.cta_start_route else R.string.text_scan_parcels
            ActionButton(text = stringResource(label), onClick = { onClick(cta) }, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * The button that texts the route's customers, above the route's call to action.
 */
@Composable
fun WaypointListNotifyCustomerButton(onClick: () -> Unit) {
    ActionButton(
        text = stringResource(R.string.text_please_notify_customer),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium)
    )
}

/**
 * The list's round buttons: the actions sheet (sort and filter), the barcode scan and, while the
 * search is closed, the search.
 */
@Composable
fun WaypointListFloatingButtons(viewModel: WaypointListViewModel) {
    // Collecting the state as Compose state recomposes this column whenever the view model's state
    // changes, so the search button appears and disappears with isSearchActive.
    val uiState = viewModel.collectAsState().value
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)) {
        // The test tags let UI tests find each button; ListFab puts the tag on the button's
        // modifier.
        ListFab("waypoint_list_action_button", { viewModel.action(WaypointListEvent.Action.ActionFabTap) }, actionIconLambda)
        ListFab("waypoint_list_barcode_button", { viewModel.action(WaypointListEvent.Action.ScanIconTap) }, barcodeIconLambda)
        // While the search is open this button is left out entirely, so only two buttons are
        // stacked.
        if (!uiState.isSearchActive) {
            ListFab(
                "waypoint_list_search_button",
                { viewModel.action(WaypointListEvent.Action.SetSearchPageVisible(true)) },
                searchIconLambda
            )
        }
    }
}

@Composable
private fun ListFab(tag: String, onClick: () -> Unit, icon: @Composable () -> Unit) {
    // Every list button is a 50 dp circle on the surface colour, and the icon lambda is its whole
    // content.
    FloatingActionButton(
        modifier = Modifier.testTag(tag).size(50.dp),
        onClick = onClick,
        shape = CircleShape,
        backgroundColor = AppTheme.colors.surface,
        content = icon
    )
}

/**
 * The warning above the list while any shown waypoint is late.
 */
@Composable
fun WaypointsAlertBanner(uiState: WaypointListViewState, onClick: () -> Unit) {
    // When the flag is false nothing is composed, so the banner takes no space at all.
    if (uiState.isHasLateOrUrgentWaypointBanner) {
        AlertBanner(
            text = stringResource(R.string.you_have_late_and_urgent_waypoints),
            onClick = onClick,
            style = AlertBannerStyle.WARNING
        )
    }
}

/**
 * The actions sheet: opens the sort or the filter sheet.
 */
@Composable
fun WaypointsActionBottomDrawer(uiState: WaypointListViewState, onAction: (WaypointListEvent.Action) -> Unit) {
    // The sheet's value comes from actionsBottomSheetState, and each change the sheet makes, such
    // as a swipe down, is sent back as OnActionBottomSheetStateChange so the state stays in step.
    ModalHeaderSheet(
        headerText = stringResource(R.string.filter_sequence_select_action),
        value = uiState.actionsBottomSheetState,
        onStateChanged = { onAction(WaypointListEvent.Action.OnActionBottomSheetStateChange(it)) }
    ) {
        Column {
            // The rows only send OnSortClick or OnFilterClick; whether this sheet closes and the
            // next one opens is up to whoever handles onAction.
            ActionRow(stringResource(R.string.sort_by)) { onAction(WaypointListEvent.Action.OnSortClick) }
            ActionRow(stringResource(R.string.filter_by)) { onAction(WaypointListEvent.Action.OnFilterClick) }
        }
    }
}

@Composable
private fun ActionRow(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target and the whole
    // row responds.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the text take the leftover width, which pushes the chevron icon to the
        // row's end.
        Text(text, modifier = Modifier.weight(1f))
        angleRightIconLambda()
    }
}

/**
 * The filter sheet over the job type and tag filter.
 */
@Composable
fun WaypointsFilterBottomDrawer(uiState: WaypointListViewState, onAction: (WaypointListEvent.Action) -> Unit) {
    // The filter sheet's open state lives inside waypointsFilterState, not on the list state
    // directly, and its content gets that same filter state and forwards its actions unchanged.
    ModalHeaderSheet(
        headerText = stringResource(R.string.filter_by),
        value = uiState.waypointsFilterState.bottomSheetState,
        onStateChanged = { onAction(WaypointListEvent.Action.WaypointsFilterAction.BottomSheetStateChange(it)) }
    ) {
        WaypointsFilterBottomDrawerContent(uiState.waypointsFilterState) { onAction(it) }
    }
}

/**
 * The sort sheet: one choice per available sort; picking one applies it.
 */
@Composable
fun WaypointsSortBottomDrawer(uiState: WaypointListViewState, onAction: (WaypointListEvent.Action) -> Unit) {
    ModalHeaderSheet(
        headerText = stringResource(R.string.sort_by),
        value = uiState.sortByBottomSheetState,
        onStateChanged = { onAction(WaypointListEvent.Action.SortBottomSheetStateChange(it)) }
    ) {
        Column {
            // Each entry is split into the sort value and a string resource id for its label. The
            // row and its radio button send the same ApplySortTap, so tapping either one applies
            // that sort.
            uiState.availableSorts.forEach { (sort, label) ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable { onAction(WaypointListEvent.Action.ApplySortTap(sort)) }
                        .padding(horizontal = AppTheme.spacing.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A choice shows as selected only when it equals uiState.sortBy; if sortBy
                    // matches none of the available sorts, no radio button is selected.
                    RadioButton(selected = uiState.sortBy == sort, onClick = { onAction(WaypointListEvent.Action.ApplySortTap(sort)) })
                    Spacer(Modifier.width(AppTheme.spacing.spacingS))
                    Text(stringResource(label))
                }
            }
        }
    }
}
