/*
 * The route screen's Compose UI, built from one view model. Content collects uiState and hands the
 * snapshot on. MainContent draws the banner over either the map or a lazy list. BottomBarContent
 * and the sheets read the same state. Each sheet's open or hidden value is a field of that state,
 * and gestures on it are sent back as Set...Visible user actions, so the view model decides
 * whether a sheet shows. On the map path, pins come from the postcode groups, pin taps and the
 * map-loaded signal go to the view model, and UI events come back through MapEventCollector.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.bottomsheet.ModalSheet
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.button.ActionButton
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onSubscription
import ui.toast.Toast
import ui.toast.ToastState
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobTag
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.RouteWaypointsPostalCodeActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ToastMessageUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointsGroupByPostcodeUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.AlertBanner
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components.TimeSlot
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components.WaypointsFilterAction
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components.WaypointsGroupByPostcode

/**
 * The route screen as the activity composes it: the view model's state drives the content, a CTA
 * runs performCta, a waypoint card tap runs onTapSequencingInfoIcon and the new-waypoints sheet's
 * scan runs navigateToScan.
 */
@Composable
internal fun Content(
    viewModel: RouteWaypointsPostalcodeViewModel,
    onTapSequencingInfoIcon: (WaypointCardUiState) -> Unit,
    performCta: (CTAButton) -> Unit,
    navigateToScan: () -> Unit,
    isRouteInProgress: Boolean
) {
    // collectAsState subscribes to uiState, so each new state recomposes Content. Arguments go by
    // position, so their order must match the parameter order of RouteWaypointsPostalCodeContent.
    RouteWaypointsPostalCodeContent(
        viewModel,
        viewModel.uiState.collectAsState().value,
        isRouteInProgress,
        performCta,
        navigateToScan,
        onTapSequencingInfoIcon
    )
}

/**
 * The banner of waypoints added to the started route, whose tap scans them, over the route's
 * postcodes: on the map in map view; else listed by timeslot when the route is sequenced with
 * timeslots, else one group per postcode, filtered by the search. While loading, shimmer groups
 * stand in.
 */
@Composable
internal fun MainContent(
    innerPadding: PaddingValues,
    uiState: RouteWaypointsPostalCodeActivityUiState,
    isLoading: Boolean,
    onWaypointAddedToRouteTap: () -> Unit,
    viewModel: RouteWaypointsPostalcodeViewModel,
    onWaypointClick: (WaypointCardUiState) -> Unit
) {
    // The child composables take a callback with a nullable card; a null is dropped here, so
    // onWaypointClick is only ever called with a card.
    val onCardClick: (WaypointCardUiState?) -> Unit = { card -> card?.let(onWaypointClick) }
    Column(modifier = Modifier.padding(innerPadding).fillMaxSize().background(AppTheme.colors.background)) {
        // The banner sits above both the map and the list, and it reuses the shared singleton
        // arrow icon as its trailing content.
        if (uiState.showNewWaypointAddedToRouteBanner()) {
            AlertBanner(
                text = stringResource(R.string.new_waypoints_added_banner),
                onClick = onWaypointAddedToRouteTap,
                trailing = ComposableSingletonsRouteWaypointsPostalCodeActivity.angleRightIcon
            )
        }
        // Map view replaces the whole list; the search and grouping branches below run only in
        // list view.
        if (uiState.mapUiState.isMapViewEnable) {
            RouteMap(uiState.waypointsGroupedByPostCode, uiState.mapUiState.zoomLevel, viewModel)
        } else LazyColumn(modifier = Modifier.fillMaxSize()) {
            // While loading, timeslot grouping is skipped even when the route is sequenced with
            // timeslots, so the postcode groups below are drawn with isLoading set instead.
            if (uiState.isWpSequencingWithTimeslot && !isLoading) {
                // Sequenced timeslots come first and unsequenced follow in one list: with 3
                // sequenced and 2 unsequenced groups, the column has 5 items and the sequenced
                // ones are on top. TimeSlot gets false for loading, because this branch only runs
                // when not loading.
                items(uiState.sequencedGroupByTimeslot + uiState.unsequencedGroupByTimeslot) {
                    TimeSlot(it, uiState.search, false, onCardClick)
                }
            } else {
                // There is one item per postcode group, and each group gets the search state and
                // the loading flag to draw itself with.
                items(uiState.waypointsGroupedByPostCode) {
                    WaypointsGroupByPostcode(it, uiState.search, isLoading, onCardClick)
                }
            }
        }
    }
}

/**
 * The route's postcodes on the map, one pin each: a pin's tap opens its waypoints. Once the map is
 * loaded, the view model frames the pins and moves the camera through MapEventCollector.
 */
@Composable
private fun RouteMap(groups: List<WaypointsGroupByPostcodeUiState>, zoomLevel: Double, viewModel: RouteWaypointsPostalcodeViewModel) {
    val context = LocalContext.current
    // remember has no keys, so the MapView is created once and zoomLevel only sets the first
    // camera; a later zoomLevel passed to RouteMap does not move it here.
    val mapView = remember { MapView(context).apply { mapboxMap.setCamera(CameraOptions.Builder().zoom(zoomLevel).build()) } }
    // The annotation manager is keyed on mapView, so it and its click listener are made once per
    // map. The listener sends the pin's data as the clicked postcode, and returning true marks the
    // click as handled.
    val pins = remember(mapView) {
        mapView.annotations.createPointAnnotationManager().apply {
            addClickListener(OnPointAnnotationClickListener {
                viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.PostcodePointClick(it.getData()))
                true
            })
        }
    }
    // The effect is keyed on mapView, so it starts once per map and is cancelled when RouteMap
    // leaves composition.
    LaunchedEffect(mapView) {
        viewModel.uiEvent
            .onSubscription {
                mapView.mapboxMap.loadStyleUri("mapbox://styles/mapbox/streets-v11") {
                    viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.OnMapLoaded)
                }
            }
            .filterIsInstance<RouteWaypointsPostalcodeEvent.UIEvent>()
            .collect(MapEventCollector(mapView))
    }
    // Each run of this update block deletes every pin and rebuilds them from groups, so a changed
    // list never leaves stale or doubled pins.
    AndroidView({ mapView }, Modifier.fillMaxSize()) {
        pins.deleteAll()
        // A group with no location gets no pin. A pin whose group has no uniqueId carries no data,
        // so its tap sends whatever getData returns for an empty pin. Point.fromLngLat takes
        // longitude first.
        groups.forEach { group ->
            group.getLocation()?.let { location ->
                pins.create(
                    PointAnnotationOptions()
                        .withPoint(Point.fromLngLat(location.longitude, location.latitude))
                        .withIconImage(BitmapFactory.decodeResource(context.resources, group.iconResId()))
                        .apply { group.uniqueId?.let(::withData) }
                )
            }
        }
    }
}

/**
 * The bottom bar holds one button for each call to action the state offers.
 */
@Composable
internal fun BottomBarContent(
    uiState: RouteWaypointsPostalCodeActivityUiState,
    isLoading: Boolean,
    colors: AppColors,
    viewModel: RouteWaypointsPostalcodeViewModel,
    onCtaButtonClick: (CTAButton) -> Unit
) {
    // When loading or when there are no buttons, nothing is drawn at all, not even the surface
    // background.
    if (isLoading || uiState.ctaButtons.isEmpty()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surface)
            .padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)
    ) {
        // Buttons appear in the order of ctaButtons, and each one passes its own CTAButton back on
        // click.
        uiState.ctaButtons.forEach { cta ->
            ActionButton(text = stringResource(ctaLabel(cta)), onClick = { onCtaButtonClick(cta) }, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * The when expression is exhaustive over CTAButton, so a new enum value will not compile until it
 * gets a label here.
 */
private fun ctaLabel(cta: CTAButton): Int = when (cta) {
    CTAButton.START_SEQUENCING -> R.string.cta_start_sequencing
    CTAButton.CONTINUE_SEQUENCING -> R.string.cta_continue_sequencing
    CTAButton.UPDATE_SEQUENCE -> R.string.cta_update_sequence
    CTAButton.CHANGE_SEQUENCE -> R.string.cta_change_sequence
    CTAButton.SCAN_PARCELS -> R.string.text_scan_parcels
    CTAButton.SCAN_UNSCANNED_PARCELS -> R.string.cta_scan_unscanned_parcels
    CTAButton.START_SCANNING -> R.string.cta_start_scanning
    CTAButton.START_ROUTE -> R.string.cta_start_route
}

/**
 * The view model's toast: shown reports SHOWN back, dismissed reports HIDDEN.
 */
@Composable
internal fun RouteToastMessage(
    toastMessage: ToastMessageUiState,
    onUserAction: (RouteWaypointsPostalcodeEvent.UserAction) -> Unit
) {
    // A literal message wins over messageId: with message "x" and messageId set, "x" is shown.
    // When both are null, the function returns and no toast is drawn.
    val text = toastMessage.message ?: toastMessage.messageId?.let { stringResource(it) } ?: return
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // onShow and onDismiss echo the toast's type, message and id unchanged; only the
        // ToastState differs.
        Toast(
            text = text,
            type = toastMessage.toastType,
            state = toastMessage.toastState,
            onShow = {
                onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetToastMessageState(ToastState.SHOWN, toastMessage.toastType, toastMessage.message, toastMessage.messageId))
            },
            onDismiss = {
                onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetToastMessageState(ToastState.HIDDEN, toastMessage.toastType, toastMessage.message, toastMessage.messageId))
            }
        )
    }
}

/**
 * Asks before sequencing; confirming goes to postcode sequencing with the button that opened it.
 */
@Composable
internal fun ConfirmCompleteYourSequenceBottomSheet(
    uiState: RouteWaypointsPostalCodeActivityUiState,
    onUserAction: (RouteWaypointsPostalcodeEvent.UserAction) -> Unit
) {
    // Opening and closing follow completeYourSequenceVisibility. Swipes and taps outside the sheet
    // come back as SetCompleteYourSequenceVisibility.
    ModalSheet(
        title = stringResource(R.string.complete_your_sequence_title),
        sheetValue = uiState.completeYourSequenceVisibility,
        onValueChange = { onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetCompleteYourSequenceVisibility(it)) }
    ) {
        // The scheduled-postcode message shows only for timeslot sequencing. Confirm hides the
        // sheet first and then sends ToPostcodeSequencing with the stored ctaButton; when
        // ctaButton is null, confirm only hides.
        SheetBody(
            message = if (uiState.isWpSequencingWithTimeslot) ComposableSingletonsRouteWaypointsPostalCodeActivity.postcodeWithScheduledMessage else null,
            confirmText = stringResource(R.string.confirm),
            onConfirm = {
                onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetCompleteYourSequenceVisibility(ModalBottomSheetValue.Hidden))
                uiState.ctaButton?.let { onUserAction(RouteWaypointsPostalcodeEvent.UserAction.ToPostcodeSequencing(it)) }
            },
            onCancel = { onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetCompleteYourSequenceVisibility(ModalBottomSheetValue.Hidden)) }
        )
    }
}

/**
 * Lists the filter actions for the current filter. Picking one opens the option sheet expanded on
 * top, and this sheet stays open until Apply hides both.
 */
@Composable
internal fun WaypointFilterActionBottomSheet(viewModel: RouteWaypointsPostalcodeViewModel) {
    // The sheet collects state itself rather than taking uiState as a parameter.
    val uiState = viewModel.uiState.collectAsState().value
    ModalSheet(
        title = stringResource(R.string.filter_sequence_select_action),
        sheetValue = uiState.waypointsFilterActionVisible,
        onValueChange = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetFilterActionBottomSheetVisible(it)) }
    ) {
        WaypointsFilterAction(uiState.waypointsFilter) {
            viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetFilterOptionBottomSheetVisible(ModalBottomSheetValue.Expanded))
        }
    }
}

/**
 * Job types and tags to filter by, edited locally and applied together.
 */
@Composable
internal fun WaypointFilterOptionBottomSheet(viewModel: RouteWaypointsPostalcodeViewModel) {
    val uiState = viewModel.uiState.collectAsState().value
    ModalSheet(
        title = stringResource(R.string.filter_by),
        sheetValue = uiState.waypointsFilterOptionVisible,
        onValueChange = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetFilterOptionBottomSheetVisible(it)) }
    ) {
        // Both local copies are keyed on the applied filter, so checkbox edits stay local until
        // Apply and are reset whenever a new waypointsFilter arrives. For example, with DELIVERY
        // applied, ticking PICKUP makes the local job types DELIVERY and PICKUP, and nothing is
        // sent yet.
        val jobTypes = remember(uiState.waypointsFilter) { mutableStateOf(uiState.waypointsFilter.selectedJobTypes) }
        val tags = remember(uiState.waypointsFilter) { mutableStateOf(uiState.waypointsFilter.selectedTags) }
        Column(modifier = Modifier.padding(AppTheme.spacing.medium)) {
            // Only the job types and tags the state lists as available get rows; each box is
            // checked when the local selection holds that value.
            uiState.availableFilterUiState.availableJobTypes.forEach { type ->
                FilterRow(stringResource(jobTypeLabel(type)), type in jobTypes.value) { checked ->
                    jobTypes.value = if (checked) jobTypes.value + type else jobTypes.value - type
                }
            }
            uiState.availableFilterUiState.availableTags.forEach { tag ->
                FilterRow(stringResource(jobTagLabel(tag)), tag in tags.value) { checked ->
                    tags.value = if (checked) tags.value + tag else tags.value - tag
                }
            }
            // Apply sends the local selection in one UpdateFilter and then hides the option sheet
            // and then the action sheet, in that order.
            ActionButton(
                text = stringResource(R.string.apply_filter),
                onClick = {
                    viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.UpdateFilter(jobTypes.value, tags.value))
                    viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetFilterOptionBottomSheetVisible(ModalBottomSheetValue.Hidden))
                    viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetFilterActionBottomSheetVisible(ModalBottomSheetValue.Hidden))
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * This mapping is exhaustive over JobType, so a new type needs a label here before it compiles.
 */
private fun jobTypeLabel(type: JobType): Int = when (type) {
    JobType.DELIVERY -> R.string.filter_job_delivery
    JobType.RTS -> R.string.filter_job_rts
    JobType.RPU -> R.string.filter_job_rpu
    JobType.PICKUP -> R.string.filter_job_pickup
}

/**
 * This mapping is exhaustive over JobTag, in the same way as the job types.
 */
private fun jobTagLabel(tag: JobTag): Int = when (tag) {
    JobTag.PRIOR -> R.string.filter_tag_prior
    JobTag.COD -> R.string.filter_tag_cod
    JobTag.DOORSTEP -> R.string.filter_tag_doorstep
    JobTag.ID_CHECK -> R.string.filter_tag_id_check
}

/**
 * Only the checkbox toggles the value; the text next to it takes no clicks.
 */
@Composable
private fun FilterRow(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text, style = AppTheme.typography.body)
    }
}

/**
 * Confirm sends only ConfirmStartRoute, with no hide event sent from here. Cancel hides the sheet.
 */
@Composable
internal fun StartRouteBottomSheet(viewModel: RouteWaypointsPostalcodeViewModel) {
    val uiState = viewModel.uiState.collectAsState().value
    ModalSheet(
        title = stringResource(R.string.cta_start_route),
        sheetValue = uiState.startRouteDialogVisibility,
        onValueChange = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetStartRouteVisible(it)) }
    ) {
        SheetBody(
            message = null,
            confirmText = stringResource(R.string.confirm_and_start_route),
            onConfirm = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.ConfirmStartRoute) },
            onCancel = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetStartRouteVisible(ModalBottomSheetValue.Hidden)) }
        )
    }
}

/**
 * Visibility follows confirmVanInboundScanDialogVisibility. Confirm sends only ToVanInboundScan,
 * and the sheet shares the scan-dialog subtitle singleton.
 */
@Composable
internal fun ConfirmScanParcelsBottomSheet(viewModel: RouteWaypointsPostalcodeViewModel) {
    val uiState = viewModel.uiState.collectAsState().value
    ModalSheet(
        title = stringResource(R.string.text_scan_parcels),
        sheetValue = uiState.confirmVanInboundScanDialogVisibility,
        onValueChange = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetConfirmScanParcelsVisible(it)) }
    ) {
        SheetBody(
            message = ComposableSingletonsRouteWaypointsPostalCodeActivity.startScanDialogSubtitle,
            confirmText = stringResource(R.string.cta_start_scanning),
            onConfirm = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.ToVanInboundScan) },
            onCancel = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetConfirmScanParcelsVisible(ModalBottomSheetValue.Hidden)) }
        )
    }
}

/**
 * A scanned waypoint stands more than once in the route: the driver opens it or closes the sheet.
 */
@Composable
internal fun DuplicateWaypointsBottomSheet(viewModel: RouteWaypointsPostalcodeViewModel) {
    // Confirm hides the sheet and then opens the duplicate waypoint through OnWaypointTap. When
    // duplicateWaypointId is null, confirm only hides.
    val uiState = viewModel.uiState.collectAsState().value
    ModalSheet(
        title = stringResource(R.string.duplicate_waypoint_title),
        sheetValue = uiState.duplicateWaypointFoundVisibility,
        onValueChange = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.DuplicateWaypointBottomSheetVisible(it)) }
    ) {
        SheetBody(
            message = null,
            confirmText = stringResource(R.string.confirm),
            onConfirm = {
                viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.DuplicateWaypointBottomSheetVisible(ModalBottomSheetValue.Hidden))
                uiState.duplicateWaypointId?.let { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.OnWaypointTap(it)) }
            },
            onCancel = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.DuplicateWaypointBottomSheetVisible(ModalBottomSheetValue.Hidden)) }
        )
    }
}

@Composable
internal fun NewWaypointsAddedToRouteBottomSheet(viewModel: RouteWaypointsPostalcodeViewModel) {
    val uiState = viewModel.uiState.collectAsState().value
    ModalSheet(
        title = pluralStringResource(R.plurals.new_waypoints_added, uiState.newWaypointsCount, uiState.newWaypointsCount),
        sheetValue = uiState.newWaypointsAddedToRouteDialogVisible,
        onValueChange = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetNewWaypointsAddedToRouteDialogVisible(it)) }
    ) {
        // onCancel is null, so this sheet has a single confirm button.
        SheetBody(
            message = null,
            confirmText = stringResource(R.string.confirm),
            onConfirm = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetNewWaypointsAddedToRouteDialogVisible(ModalBottomSheetValue.Hidden)) },
            onCancel = null
        )
    }
}

/**
 * The waypoints of the postcode picked on the map.
 */
@Composable
internal fun WaypointsByPostcodeBottomSheet(viewModel: RouteWaypointsPostalcodeViewModel) {
    // The sheet has no title. The header and the list get the same postcode state and search, and
    // both send their actions straight to the view model.
    val uiState = viewModel.uiState.collectAsState().value
    ModalSheet(
        sheetValue = uiState.waypointsByPostcodes.visibility,
        onValueChange = { viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.SetWaypointsByPostcodeBottomSheetVisibility(it)) }
    ) {
        WaypointsByPostcodeHeader(uiState.waypointsByPostcodes, uiState.search, viewModel::onUserAction)
        WaypointsByPostcode(uiState.waypointsByPostcodes, uiState.search, viewModel::onUserAction)
    }
}

/**
 * Shared sheet layout: optional message, then a full-width confirm button, then a cancel button
 * only when onCancel is given, with spacingS between them.
 */
@Composable
internal fun SheetBody(
    message: (@Composable () -> Unit)?,
    confirmText: String,
    onConfirm: () -> Unit,
    onCancel: (() -> Unit)?
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)
    ) {
        message?.invoke()
        ActionButton(text = confirmText, onClick = onConfirm, modifier = Modifier.fillMaxWidth())
        onCancel?.let {
            ActionButton(text = stringResource(R.string.cancel), onClick = it, modifier = Modifier.fillMaxWidth())
        }
    }
}
