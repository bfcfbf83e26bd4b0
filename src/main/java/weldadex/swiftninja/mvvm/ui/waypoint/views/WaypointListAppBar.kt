/*
 * Builds the top bar of the route's waypoint list from the state of a WaypointListViewModel. The
 * bar holds a header with a back button, the route id and action icons, and below it a loading
 * shimmer, a search panel or a progress bar. The state is collected through Orbit's
 * collectAsState, and every tap or text change goes back as a WaypointListEvent.Action through
 * viewModel.action. The bar itself keeps only small local UI state: the typed search text and the
 * progress legend's expanded flag. isLoading takes priority over everything else, and
 * isSearchActive then chooses between the search panel and the progress bar.
 */
package weldadex.swiftninja.mvvm.ui.waypoint.views

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.ui2.chipButton
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.MultiColorProgressBarUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AppBarHeader
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AppHeaderAction
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.RectangleShimmer
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.SearchBar
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListViewModel
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import app.progress.WaypointStatus2
import app.progress.barValueLegend
import app.progress.sequenceProgressSection
import org.orbitmvi.orbit.compose.collectAsState
import app.theme.AppTheme

@Composable
fun WaypointListAppBar(
    viewModel: WaypointListViewModel,
) {
    // Delegated state, so each new state the view model emits recomposes the whole bar.
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    // The window is only touched when the context is a ComponentActivity; otherwise the status bar
    // is left as it is. This block runs on every recomposition and sets the surface colour with
    // light-appearance (dark) status bar icons.
    if (context is ComponentActivity) {
        val statusBarColor = AppTheme.ThemeDefaults.colors.surface.toArgb()
        context.window.statusBarColor = statusBarColor
        WindowCompat.getInsetsController(context.window, context.window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
    }
    // listOfNotNull drops the null branch, so the bar shows only the chat action when the map
    // feature is off. When it is on, it shows the mode toggle followed by chat. Example: feature
    // on and map enabled gives [list icon, envelope].
    val listActions = listOfNotNull(
        if (state.isMapViewFeatureOn) {
            // The toggle shows the mode the user would switch to. While map view is enabled, a
            // list icon sends ListModeTap; otherwise a map marker sends MapModeTap.
            if (state.isMapViewEnabled) {
                AppHeaderAction(
                    icon = R.drawable.icon_l_list,
                    onClick = {
                        viewModel.action(WaypointListEvent.Action.ListModeTap)
                    },
                    testTag = "map_view_waypoint_list_icon"
                )
            } else {
                AppHeaderAction(
                    icon = R.drawable.icon_l_map_marker_alt_2,
                    onClick = {
                        viewModel.action(WaypointListEvent.Action.MapModeTap)
                    },
                    testTag = "map_view_gps_icon"
                )
            }
        } else null,
        AppHeaderAction(
            icon = R.drawable.icon_l_envelope,
            onClick = { viewModel.action(WaypointListEvent.Action.ChatIconTap) },
            testTag = "sequence_chat_icon",
        )
    )
    // The dispatcher can be null, in which case the back tap below does nothing.
    val onBackPressDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The late/urgent banner colour fills the whole bar box, header included, not just a strip.
    val backgroundColor = if(state.isHasLateOrUrgentWaypointBanner) AppTheme.ThemeDefaults.colors.lateBanner else AppTheme.ThemeDefaults.colors.surface
    Box(
        modifier = Modifier.background(backgroundColor)
    ){
        Column(
            Modifier
                .padding(horizontal = AppTheme.ThemeDefaults.spacing.xlarge, vertical = 0.dp)
        ) {
            Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.xsmall))
            // The leading slot is a fixed-width clickable back button, the trailing slot shows the
            // route id on one line, and listActions fills the action icons.
            AppBarHeader(
                title = stringResource(R.string.route_title),
                leadingIcon = {
                    val interactionSource = remember { MutableInteractionSource() }
                    Row(
                        modifier = Modifier
                            .semantics { testTag = "back_button" }
                            .width(AppTheme.ThemeDefaults.spacing.medium)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = true),
                                onClick = { onBackPressDispatcher?.onBackPressed() }
                            )
                            .padding(
                                horizontal = AppTheme.ThemeDefaults.spacing.xsmall,
                                vertical = AppTheme.ThemeDefaults.spacing.xsmall
                            )
                    ) {
                        // The right-pointing angle is rotated 180 degrees so it points left as a
                        // back arrow, with no content description.
                        Icon(
                            painter = painterResource(R.drawable.angle_right),
                            modifier = Modifier.rotate(180f),
                            contentDescription = null
                        )
                    }
                },
                trailingContent = {
                    Text(
                        text = state.routeId.toString(),
                        maxLines = 1,
                        style = AppTheme.ThemeDefaults.typography.title.copy(color = AppTheme.ThemeDefaults.colors.onSurface)
                    )
                },
                appHeaderActions = listActions
            )
            // While loading, only a shimmer placeholder appears under the header, and neither
            // search nor progress is composed.
            if (state.isLoading) {
                Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.medium))
                ProgressBarShimmerLoading()
            } else {
                // Both AnimatedVisibility blocks take the same flag with opposite values, so on a
                // switch one shrinks while the other expands.
                AnimatedVisibility(
                    visible = state.isSearchActive,
                    enter = expandVertically(),
                    exit = shrinkVertically()
                ) {
                    Column {
                        Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.small))
                        // The map from getMapWithFilteredWaypoints supplies the count on each
                        // filter chip. onClose first sends an empty query and then hides the
                        // search page, so the filter text is cleared before the panel closes.
                        SearchWaypoints(
                            searchQuery = state.searchQuery,
                            searchFilter = state.currentWaypointByStatusFilter,
                            map = state.getMapWithFilteredWaypoints(),
                            onSearch = { query ->
                                viewModel.action(WaypointListEvent.Action.SearchBoxChange(query))
                            },
                            onFilterChange = { filter ->
                                viewModel.action(
                                    WaypointListEvent.Action.SetSearchFilter(
                                        filter
                                    )
                                )
                            },
                            onClose = {
                                viewModel.action(WaypointListEvent.Action.SearchBoxChange(""))
                                viewModel.action(WaypointListEvent.Action.SetSearchPageVisible(false))
                            }
                        )
                        Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.small))
                    }
                }
                // The progress bar takes the place of the search panel whenever search is
                // inactive.
                AnimatedVisibility(!state.isSearchActive) {
                    Column {
                        Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.small))
                        AppBarProgressBar(state.progressBarUiState)
                        Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.xsmall))
                    }
                }
            }
        }
    }
}

/**
 * Draws the route's progress bar with a header legend and an expandable full legend. It renders
 * nothing when the UI state is null or has no bar values; the return inside run leaves the whole
 * composable because run is inline. The expanded flag is remembered here across recompositions and
 * handed to sequenceProgressSection as its expandedState.
 */
@Composable
private fun AppBarProgressBar(progressBarUiState: MultiColorProgressBarUiState?) {
    progressBarUiState?.run {
        if (barValues.isEmpty()) return
        val isShowFailAndPartial = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = AppTheme.ThemeDefaults.spacing.xsmall, vertical = 0.dp)
        ) {
            // Entries of type NONE are excluded from the bar segments but still appear in the
            // expanded legend below.
            sequenceProgressSection(
                progresses = barValues.filter { it.type != WaypointStatus2.NONE },
                expandedState = isShowFailAndPartial,
                modifier = Modifier
                    .semantics {
                        testTag = "sequence_progress_bar"
                    },
                header = {
                    Row {
                        // first throws if no PENDING entry exists, so a non-empty barValues must
                        // contain a PENDING value.
                        barValueLegend(barValues.first { it.type == WaypointStatus2.PENDING })
                    }
                },
                content = {
                    Column {
                        // Pending first, then success, partial, failed and none
                        barValues.sortedBy {
                            // The when is used as an expression, so it must cover every
                            // WaypointStatus2 value, and adding a status requires a new sort key.
                            // sortedBy is stable, so entries sharing a type keep their original
                            // order.
                            when (it.type) {
                                WaypointStatus2.SUCCESS -> 2
                                WaypointStatus2.PENDING -> 1
                                WaypointStatus2.PARTIAL -> 3
                                WaypointStatus2.FAILED -> 4
                                WaypointStatus2.NONE -> 5
                            }
                        }.forEach { barValueLegend(it) }
                    }
                })
        }
    }
}

/**
 * Placeholder shaped like the progress area: a full-width bar, a gap, then a 140dp bar standing in
 * for the legend line.
 */
@Composable
private fun ProgressBarShimmerLoading() {
    RectangleShimmer(Modifier
        .padding(start = AppTheme.ThemeDefaults.spacing.small)
        .padding(end = AppTheme.ThemeDefaults.spacing.small)
        .height(AppTheme.ThemeDefaults.spacing.xsmall).fillMaxWidth())
    Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.large))
    RectangleShimmer(Modifier
        .padding(start = AppTheme.ThemeDefaults.spacing.small)
        .padding(end = AppTheme.ThemeDefaults.spacing.small)
        .height(AppTheme.ThemeDefaults.spacing.xsmall).width(140.dp))
    Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.small))
}

/**
 * Search panel with a text field and a horizontally scrolling row of status filter chips. Text
 * changes and chip taps are only reported through callbacks; the caller's state decides which chip
 * is selected.
 */
@Composable
private fun SearchWaypoints(
    searchQuery: String?,
    searchFilter: CurrentWaypointByStatusFilter,
    map: Map<CurrentWaypointByStatusFilter, List<WaypointWithStatus>>?,
    onSearch: (String) -> Unit,
    onFilterChange: (CurrentWaypointByStatusFilter) -> Unit,
    onClose: (() -> Unit)? = null
) {
    // Seeded from searchQuery only on the first composition, because remember has no key. Later
    // changes to the parameter do not reset the field; the text shown is this local copy, updated
    // on each keystroke.
    var _searchQuery by remember { mutableStateOf(searchQuery) }
    val scrollState = rememberScrollState()
    Column(
        Modifier.padding(
            horizontal = AppTheme.ThemeDefaults.spacing.small,
            vertical = 0.dp
        )
    ) {
        // The query is reported on every text change, so the keyboard's search action has nothing
        // extra to do. Clearing the text nulls the local copy and then calls onClose, which in
        // WaypointListAppBar also hides the panel.
        SearchBar(
            placeHolder = stringResource(R.string.search_waypoint_placeholder),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = {}),
            onTextChange = {
                _searchQuery = it
                onSearch(it)
            },
            text = _searchQuery,
            onTextCleared = {
                _searchQuery = null
                onClose?.invoke()
            }
        )
        Spacer(Modifier.height(AppTheme.ThemeDefaults.spacing.large))
        Row(
            modifier = Modifier.horizontalScroll(scrollState)
        ) {
            // The chips come in a fixed order: pending, successful, failed, partial, all. Each
            // label is a formatted string with that filter's waypoint count, which falls back to 0
            // when the map is null or lacks the key.
            listOf(
                stringResource(
                    R.string.pending_parcels,
                    map?.get(CurrentWaypointByStatusFilter.PENDING)?.size ?: 0
                ) to CurrentWaypointByStatusFilter.PENDING,
                stringResource(
                    R.string.success_parcels,
                    map?.get(CurrentWaypointByStatusFilter.SUCCESSFUL)?.size ?: 0
                ) to CurrentWaypointByStatusFilter.SUCCESSFUL,
                stringResource(
                    R.string.failed_parcels,
                    map?.get(CurrentWaypointByStatusFilter.FAILED)?.size ?: 0
                ) to CurrentWaypointByStatusFilter.FAILED,
                stringResource(
                    R.string.partial_parcels,
                    map?.get(CurrentWaypointByStatusFilter.PARTIAL)?.size ?: 0
                ) to CurrentWaypointByStatusFilter.PARTIAL,
                stringResource(
                    R.string.all_parcels,
                    map?.get(CurrentWaypointByStatusFilter.ALL)?.size ?: 0
                ) to CurrentWaypointByStatusFilter.ALL,
            ).forEachIndexed { index, chip ->
                chipButton(
                    chip.first,
                    Modifier,
                    selected = searchFilter == chip.second,
                    onClick = { onFilterChange(chip.second) }
                )
                // The spacer goes between chips but not after the last one, so the limit of 4
                // depends on the list having exactly five chips.
                if (index < 4) {
                    Spacer(Modifier.width(AppTheme.ThemeDefaults.spacing.xsmall))
                }
            }
        }
    }
}
