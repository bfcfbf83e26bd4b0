/*
 * Draws the header of the route page: a back button, the route id, map/list and chat actions, and
 * below them a progress bar, a loading shimmer or a waypoint search panel. RoutePageAppBar reads
 * everything it shows from RouteWaypointsPostalCodeActivityUiState and turns each user tap into a
 * RouteWaypointsPostalcodeEvent.UserAction passed to the optional onEvent callback. It holds no
 * screen state of its own, so a change appears only after the caller feeds back a new uiState. The
 * private helpers take only the slice of state they draw, and report search and filter changes
 * upward through lambdas.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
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

import app.progress.WaypointStatus2
import app.progress.barValueLegend
import app.progress.sequenceProgressSection
import app.theme.AppTheme
import app.ui2.chipButton

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CurrentWaypointByStatusFilter
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.MultiColorProgressBarUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointSearchUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AppBarHeader
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AppHeaderAction
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.SearchBar
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.RectangleShimmer
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus

/**
 * When onEvent is null, every action in the header still renders but clicking it does nothing,
 * because each handler calls onEvent through a safe call.
 */
@Composable
fun RoutePageAppBar(
    uiState: RouteWaypointsPostalCodeActivityUiState,
    isLoading:Boolean = false,
    onEvent: ((RouteWaypointsPostalcodeEvent.UserAction) -> Unit)? = null
) {
    val context = LocalContext.current
    // These window changes are made during composition, so they run again on every recomposition,
    // not once. They apply only when the context is a ComponentActivity; any other context leaves
    // the status bar untouched.
    if (context is ComponentActivity) {
        // Set the status bar color
        context.window.statusBarColor = AppTheme.colors.headerBackground.toArgb()

        // Set the status bar content to dark (black) or light (white)
        val insetsController = WindowCompat.getInsetsController(context.window, context.window.decorView)
        // True asks for dark status bar icons, so they stay readable on the headerBackground
        // colour set above.
        insetsController.isAppearanceLightStatusBars = true
    }

    // Each action offers the view that is not currently shown. With map view on, the list icon
    // switches back to the list. With it off, the map marker icon sends SetMapViewEnabled(true).
    val mapiconAction = if (uiState.mapUiState.isMapViewFeatureOn) {
        if (uiState.mapUiState.isMapViewEnable) {
            AppHeaderAction(
                icon = R.drawable.icon_l_list,
                testTag = "map_view_waypoint_list_icon",
                onClick = { onEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.SetMapViewEnabled(false)) }
            )
        } else {
            // show list view
            AppHeaderAction(
                icon = R.drawable.icon_l_map_marker_alt_2,
                testTag = "map_view_gps_icon",
                onClick = { onEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.SetMapViewEnabled(true)) }
            )
        }
    } else {
        // listOfNotNull drops this null, so with the map feature off the header shows only the
        // chat action.
        null // map view not enabled
    }

    // This is null when there is no dispatcher owner in the composition, and the back button's
    // click then does nothing.
    val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Order matters here: the map/list toggle, when present, comes before the chat envelope in the
    // list handed to AppBarHeader.
    val actions = listOfNotNull(
        mapiconAction,
        AppHeaderAction(
            icon = R.drawable.icon_l_envelope,
            testTag = "sequence_chat_icon",
            onClick = { onEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.OpenChatClick) }
        ),
    )
    Box(
        modifier = Modifier.background(AppTheme.colors.headerBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(vertical = 0.dp, horizontal = AppTheme.dimens.screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
            AppBarHeader(
                title = stringResource(R.string.route_title),
                leadingIcon = {
                    // back button
                    Row(
                        modifier =
                            Modifier.semantics {
                                // Tests find the back button by this tag, as they do the other
                                // testTag strings in this file, so renaming a tag breaks those
                                // lookups.
                                testTag = "sequence_back_button"
                            }.width(AppTheme.dimens.buttonWidth)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = true),
                                    onClick = { onBackDispatcher?.onBackPressed() }
                                ).padding(
                                    horizontal = AppTheme.dimens.itemSpacing,
                                    vertical = AppTheme.dimens.itemSpacing
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The right-angle drawable is turned 180 degrees so it points left as a
                        // back arrow; contentDescription is null, so it carries no spoken label.
                        Icon(
                            painter = painterResource(id = R.drawable.angle_right),
                            contentDescription = null,
                            modifier = Modifier.rotate(180f)
                        )
                    }
                },
                trailingContent = {
                    Text(
                        text = uiState.routeId.toString(),
                        maxLines = 1,
                        style =
                            AppTheme.typography
                                .subtitleStyle
                                .copy(color = AppTheme.colors.subtitleColor)
                    )
                },
                appHeaderActions = actions,
            )
            // Exactly one of three bodies is drawn, and isLoading takes priority. If isLoading is
            // true, the shimmer shows even when the search page is active; otherwise search beats
            // the progress bar.
            if(isLoading){
                // Show progress bar loading when loading
                Spacer(modifier = Modifier.height(AppTheme.dimens.buttonWidth))
                ProgressBarShimmerLoading()
            }else if (uiState.search.isSearchPageActive) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.contentPadding))
                // onClose sends an empty query before hiding the page, so the next time the page
                // opens it starts with no filter text. onSubmit re-sends the current query,
                // turning a null query into "".
                SearchWaypoints(
                    searchUiState = uiState.search,
                    map = uiState.mapWaypointsByStatus,
                    onSearch = { query ->
                        onEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.SetSearchQuery(query))
                    },
                    onFilterChange = { filter ->
                        onEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.SetSearchFilter((filter)))
                    },
                    onClose = {
                        onEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.SetSearchQuery(""))
                        onEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.SetSearchPageVisible(false))
                    },
                    onSubmit = {
                        onEvent?.invoke(RouteWaypointsPostalcodeEvent.UserAction.SetSearchQuery(uiState.search.searchQuery.orEmpty()))
                    }
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.contentPadding))
            } else {
                Spacer(modifier = Modifier.height(AppTheme.dimens.contentPadding))
                AppBarProgressBar(
                    uiState = uiState.progressBarUiState
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
            }
        }
    }
}



/**
 * Draws the multi-colour progress bar for waypoint statuses, with a header legend and an
 * expandable list of legends.
 */
@Composable
private fun AppBarProgressBar(uiState: MultiColorProgressBarUiState) {
    // With no bar values, nothing is emitted at all, not even the Column or its padding.
    if (uiState.barValues.isEmpty()) return
    // This remembered flag starts false, survives recomposition and is handed to
    // sequenceProgressSection as expandedState.
    val isDark = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = AppTheme.dimens.itemSpacing)
    ) {
        // Only the bar drops NONE entries. The header and the legend list below still read the
        // unfiltered uiState.barValues.
        val filteredBarValues = uiState.barValues.filter { it.type != WaypointStatus2.NONE }
        sequenceProgressSection(
            progresses = filteredBarValues,
            modifier = Modifier.semantics {
                // Give it a clean ID like "sequence_progress_bar"
                testTag = "sequence_progress_bar"
            },
            expandedState = isDark,
            header = {
                // legend of the first pending entry
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // first throws NoSuchElementException when no entry has type PENDING, so this
                    // header needs barValues to contain a PENDING entry.
                    val data = uiState.barValues.first { it.type == WaypointStatus2.PENDING }
                    barValueLegend(data)
                }
            },
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The legends are ordered by fixed ranks: PENDING 1, SUCCESS 2, PARTIAL 3,
                    // FAILED 4, NONE 5. For example, input [FAILED, NONE, SUCCESS, PENDING] comes
                    // out as [PENDING, SUCCESS, FAILED, NONE]. sortedBy is stable, so entries of
                    // the same type keep their original order.
                    val barValuesSorted = uiState.barValues.sortedBy {
                        return@sortedBy when (it.type) {
                            WaypointStatus2.SUCCESS -> 2
                            WaypointStatus2.PENDING -> 1
                            WaypointStatus2.PARTIAL -> 3
                            WaypointStatus2.FAILED -> 4
                            WaypointStatus2.NONE -> 5
                        }
                    }
                    barValuesSorted.forEach {
                        barValueLegend(it)
                    }
                }
            }
        )
    }
}
/**
 * Stands in for the progress bar while loading, with a full-width bar over a shorter bar, both
 * itemSpacing high.
 */
@Composable
private fun ProgressBarShimmerLoading(){
    RectangleShimmer(
        modifier = Modifier
            .padding(start = AppTheme.dimens.contentPadding)
            .padding(end = AppTheme.dimens.contentPadding)
            .height(AppTheme.dimens.itemSpacing)
            .fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(AppTheme.dimens.sectionGap))
    // The second bar's fixed 140.dp width, against the full width above, gives the two
    // placeholders different lengths.
    RectangleShimmer(
        modifier = Modifier
            .padding(start = AppTheme.dimens.contentPadding)
            .padding(end = AppTheme.dimens.contentPadding)
            .height(AppTheme.dimens.itemSpacing)
            .width(140.dp)
    )
    Spacer(modifier = Modifier.height(AppTheme.dimens.contentPadding))
}
/**
 * Builds the search field and a scrollable row of status filter chips. Each chip shows the number
 * of waypoints in the matching bucket of map.
 */
@Composable
private fun SearchWaypoints(
    searchUiState: WaypointSearchUiState,
    map: Map<CurrentWaypointByStatusFilter, List<WaypointWithStatus>>?,
    onSearch: (String) -> Unit,
    onFilterChange: (CurrentWaypointByStatusFilter) -> Unit,
    onClose: (() -> Unit)? = null,
    onSubmit: (() -> Unit)? = null,
) {
    // The scroll state is remembered, so the chip row keeps its horizontal scroll position across
    // recompositions.
    val scrollState = rememberScrollState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(vertical = 0.dp, horizontal = AppTheme.dimens.contentPadding)
    ) {
        val searchPlaceholder = stringResource(R.string.search_waypoint_placeholder)
        val textFieldOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        )
        // The keyboard's Search key, enabled by ImeAction.Search above, triggers onSubmit rather
        // than onSearch.
        val textFieldActions = KeyboardActions(
            onSearch = { onSubmit?.invoke() },
        )

        // Every edit goes straight to onSearch. Clearing the field calls onClose, which in
        // RoutePageAppBar also hides the search page.
        SearchBar(
            placeHolder = searchPlaceholder,
            keyboardOptions = textFieldOptions,
            keyboardActions = textFieldActions,
            text = searchUiState.searchQuery,
            onTextChange = onSearch,
            onTextCleared = { onClose?.invoke() },
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.sectionGap))
        // filter buttons
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.horizontalScroll(state = scrollState)
        ) {
            // A count falls back to 0 when map is null or has no list for that filter. With map =
            // {PENDING: 3 items}, for example, the chips read 3, 0, 0, 0 and 0.
            val pendingCount = map?.get(CurrentWaypointByStatusFilter.PENDING)?.size ?: 0
            val successfulCount = map?.get(CurrentWaypointByStatusFilter.SUCCESSFUL)?.size ?: 0
            val failedCount = map?.get(CurrentWaypointByStatusFilter.FAILED)?.size ?: 0
            val partialCount = map?.get(CurrentWaypointByStatusFilter.PARTIAL)?.size ?: 0
            val totalCount = map?.get(CurrentWaypointByStatusFilter.ALL)?.size ?: 0

            // The chip order is fixed at pending, successful, failed, partial, then all. Each
            // label string is formatted with its count, and each is paired with the filter it
            // selects.
            val chips = listOf(
                stringResource(R.string.pending_parcels, pendingCount) to CurrentWaypointByStatusFilter.PENDING,
                stringResource(R.string.success_parcels, successfulCount) to CurrentWaypointByStatusFilter.SUCCESSFUL,
                stringResource(R.string.failed_parcels, failedCount) to CurrentWaypointByStatusFilter.FAILED,
                stringResource(R.string.partial_parcels, partialCount) to CurrentWaypointByStatusFilter.PARTIAL,
                stringResource(R.string.all_parcels, totalCount) to CurrentWaypointByStatusFilter.ALL
            )

            // A chip counts as selected when the search state's current filter equals the chip's
            // filter. Tapping a chip reports that filter without changing selection locally.
            chips.forEachIndexed { index, (text, type) ->
                chipButton(
                    text = text,
                    modifier = Modifier,
                    selected = searchUiState.filter == type,
                    onClick = { onFilterChange(type) },
                )
                // A spacer goes only between chips, not after the last one, so five chips get four
                // gaps.
                if (index < chips.size - 1) {
                    Spacer(modifier = Modifier.width(AppTheme.dimens.itemSpacing))
                }
            }
        }

    }
}
