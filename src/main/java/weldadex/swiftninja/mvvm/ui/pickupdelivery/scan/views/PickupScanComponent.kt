/*
 * Builds the Compose lists for the pickup scan screens from the state of one
 * ParcelScanAkiraViewModel and sends user gestures back to it as ParcelScanAkiraEvent actions.
 * init must run before any public composable is composed, because every composable here reads the
 * lateinit viewModel. PickupScannedView lists tracking ids still being processed, each with a
 * spinner, and then the parcels already scanned. PickupToScan groups the current waypoint's
 * parcels by job into collapsible sections. Taps and swipes never change the lists directly. They
 * dispatch actions, and the rows update only when a new state is collected.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Divider
import expandable.expandableRow
import app.icon.StatusIcon
import org.orbitmvi.orbit.compose.collectAsState
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewModel
import app.ui.radio.RadioOption
import app.theme.AppTheme

/**
 * Holds the view model reference for the composables below; navigator is kept as a public property
 * and is not read in this class.
 */
class PickupScanComponent(
    val navigator: IntentNavigator,
) {

    /**
     * Reading this before init has been called throws UninitializedPropertyAccessException, so the
     * composables depend on init having run first.
     */
    private lateinit var viewModel: ParcelScanAkiraViewModel

    /**
     * Later calls replace the stored view model, and composables read the new one when they next
     * run.
     */
    fun init(
        viewModel: ParcelScanAkiraViewModel,
    ) {
        this.viewModel = viewModel
    }

    @Composable
    private fun PickupPendingScannedParcels(trackingId: String) {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.size(AppTheme.dimens.spacingMedium))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = AppTheme.dimens.spacingMedium)
                        .semantics { testTag = "progress_bar" }
                        .size(AppTheme.dimens.spacingSmall),
                    color = AppTheme.colors.primary,
                    strokeWidth = 2.dp,
                )
                Column(
                    Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = trackingId,
                        modifier = Modifier.semantics { testTag = "item_title_txt" },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.titleStyle
                    )
                    Spacer(Modifier.size(AppTheme.dimens.spacingLarge))
                    Text(
                        text = "",
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.spacingLarge)
                            .semantics { testTag = "item_subtitle_txt" },
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.bodyStyle
                    )
                }
            }
            Spacer(Modifier.size(AppTheme.dimens.spacingMedium))
            Divider()
        }
    }

    @Composable
    private fun PickupScannedParcels(parcel: Parcel) {

        // The subtitle is built by appending pieces in order: size initial, optional weight,
        // optional shipper. For example, initial "S" with no weight and shipper "Acme" gives "S -
        // Acme"; with neither, it is just "S ".
        val parcelSizeInitial = ViewUtil.getParcelSizeInitial(parcel.parcelSize)
        val stampId = parcel.stampId
        val trackingId = parcel.trackingId
        var parcelData = parcelSizeInitial + " "
        // The null check only decides whether weight is shown; the displayed value comes from
        // ParcelUtilRoom with argument 2, not from parcelWeight directly.
        parcel.parcelWeight?.let {
            val parcelWeight =
                ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2)
            parcelData += stringResource(
                R.string.text_weight_value,
                parcelWeight.toString()
            ) + " "
        }
        parcel.shipperName?.let { shipperName ->
            parcelData += "- $shipperName"
        }
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.size(AppTheme.dimens.spacingMedium))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                StatusIcon(
                    Modifier
                        .padding(end = AppTheme.dimens.spacingMedium)
                        .size(AppTheme.dimens.spacingSmall)
                        .semantics { testTag = "left_icon" },
                    AppTheme.colors.iconTint,
                    painterResource(R.drawable.icon_l_check_circle_filled),
                    false,
                    null
                )
                Column(
                    Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = trackingId,
                        modifier = Modifier.semantics { testTag = "item_title_txt" },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.titleStyle
                    )
                    // The stamp line is emitted only when the parcel has a stamp id, so rows
                    // without one are a line shorter.
                    stampId?.let {
                        Text(
                            text = stampId,
                            modifier = Modifier.semantics { testTag = "stamp_id_txt" },
                            color = AppTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.bodyStyle
                        )
                    }
                    Text(
                        text = parcelData,
                        modifier = Modifier.semantics { testTag = "item_subtitle_txt" },
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTheme.typography.bodyStyle
                    )
                }
                // Tapping the clip icon sends the same OnParcelStampClicked action that the
                // leading icon of to-scan rows sends.
                Icon(
                    painter = painterResource(R.drawable.icon_l_clip),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.spacingMedium)
                        .size(AppTheme.dimens.spacingSmall)
                        .semantics {
                            testTag = "stamp_icon"
                        }
                        .clickable {
                            viewModel.action(
                                ParcelScanAkiraEvent.Action.OnParcelStampClicked(parcel = parcel)
                            )
                        }
                )
                // Tapping the trash icon only asks the view model to show the removal drawer for
                // this parcel; the row stays until the state's scannedParcels changes.
                Icon(
                    painter = painterResource(R.drawable.icon_l_trash_can),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.spacingMedium)
                        .size(AppTheme.dimens.spacingSmall)
                        .semantics {
                            testTag = "delete_icon"
                        }
                        .clickable {
                            viewModel.action(
                                ParcelScanAkiraEvent.Action.ShowRemoveScanParcelDrawer(parcel)
                            )
                        }
                )
            }
            Spacer(Modifier.size(AppTheme.dimens.spacingMedium))
            Divider()
        }
    }

    @Composable
    fun PickupScannedView() {
        // collectAsState subscribes to the view model's state, so this list recomposes whenever a
        // new state is emitted.
        val state by viewModel.collectAsState()
        LazyColumn(
            Modifier
                .semantics { testTag = "parcel_list" }
                .fillMaxSize()
                .padding(
                    start = AppTheme.dimens.spacingSmall,
                    end = AppTheme.dimens.spacingSmall,
                    bottom = 60.dp
                )
        ) {
            // Pending rows are emitted before scanned rows, so in-progress scans appear at the
            // top; neither group has keys, so items are tracked by position.
            items(state.pendingInputScans) { trackingId ->
                PickupPendingScannedParcels(trackingId)
            }
            items(state.scannedParcels) { parcel ->
                PickupScannedParcels(parcel)
            }
            // A single trailing 4dp spacer item follows all rows.
            items(1) { Spacer(Modifier.size(4.dp)) }
        }
    }

    @Composable
    fun PickupToScan() {
        val state by viewModel.collectAsState()
        LazyColumn(
            Modifier
                .semantics { testTag = "parcel_list" }
                .fillMaxSize()
                .padding(
                    start = AppTheme.dimens.spacingSmall,
                    top = AppTheme.dimens.spacingMedium,
                    end = AppTheme.dimens.spacingSmall,
                    bottom = 60.dp
                )
        ) {

            // With no waypoint, no jobs are iterated and the list stays empty.
            val jobs = state.waypoint?.jobs ?: emptyList()
            jobs.forEachIndexed { index, job ->
                val isExpanded = state.toScanAccordionStates[index]
                // Both lists are computed on each composition and feed the header count below.
                val toScanParcels = state.getJobToScanParcels(job)
                val scannedParcels = state.getJobScannedParcels(job)
                item {
                    expandableRow(
                        modifier = Modifier.semantics { testTag = "job_header" },
                        title = job.shipperName.orEmpty(),
                        subtitle = stringResource(
                            R.string.number_of_number_parcels,
                            toScanParcels.size,
                            toScanParcels.size + scannedParcels.size
                        ),
                        expanded = isExpanded,
                        onClick = {
                            viewModel.action(
                                ParcelScanAkiraEvent.Action.ToggleToScanExpandedState(
                                    index, !isExpanded
                                )
                            )
                        })
                }
                // Collapsed jobs contribute only their header item; their parcel rows are not
                // added to the list at all.
                if (isExpanded) {
                    // Keys are tracking ids, and LazyColumn rejects duplicate keys, so a tracking
                    // id must not appear twice among the expanded rows across all jobs. groupIndex
                    // restarts at 0 for each job.
                    itemsIndexed(
                        items = toScanParcels,
                        key = { _, tracking -> tracking.trackingId }
                    ) { groupIndex, parcel ->
                        PickupToScanParcels(parcel, groupIndex)
                    }
                }
            }
        }
    }

    @Composable
    private fun PickupToScanParcels(parcel: Parcel, groupIndex: Int) {
        // Each row collects state itself to read swipeToScanEnabled, which decides whether the
        // swipe gesture is offered.
        val state by viewModel.collectAsState()
        // The context is captured here so the swipe handler can check connectivity when the swipe
        // happens.
        val context = LocalContext.current
        val parcelSizeInitial = ViewUtil.getParcelSizeInitial(parcel.parcelSize)
        // For example, stamp "ST1" and initial "M" give "ST1\nM", with the stamp on its own line;
        // without a stamp, only "M".
        val subTitle = buildString {
            parcel.stampId?.let { append("$it\n") }
            append(parcelSizeInitial)
        }
        RadioOption(
            title = parcel.trackingId,
            index = groupIndex,
            onSelect = { },
            enableSwipe = state.swipeToScanEnabled,
            leadingIcon = R.drawable.icon_l_clip,
            subtitle = subTitle,
            trailingText = stringResource(R.string.text_scan),
            tint = AppTheme.colors.iconTint,
            onLeadingIconClick = {
                viewModel.action(
                    ParcelScanAkiraEvent.Action.OnParcelStampClicked(
                        parcel = parcel,
                    )
                )
            },
            onSwipe = { _ ->
                viewModel.action(
                    ParcelScanAkiraEvent.Action.InputScan(
                        parcel.trackingId,
                        NetworkUtil.isNetworkAvailable(context)
                    )
                )
            },
        )
    }

}
