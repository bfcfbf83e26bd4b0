/*
 * Builds the Jetpack Compose parcel lists of a van-inbound scan screen: parcels still to scan and
 * parcels already scanned, both read from the state the view model exposes through Orbit's
 * collectAsState. Each list sorts its parcels by mpsId and groups them under the matching
 * multi-piece shipment. It places an MpsHeader above each group that has a shipment, then one row
 * per parcel, with a divider under every row except the group's last. init must be called with the
 * view model before either list is composed, since both read the lateinit field on first
 * composition. Rows in the to-scan list send a stamp-clicked action back to that same view model
 * through their warning icon.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import app.config.OrderTag
import androidx.compose.material3.Divider
import app.icon.StatusIcon
import org.orbitmvi.orbit.compose.collectAsState
import app.navigation.IntentNavigator
import app.progress.TagType
import app.progress.drawTag
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewModel

/**
 * The class is built with a navigator and later bound to a view model through init; every
 * composable below that needs the view model reads it from the one field.
 */
class DeliveryScanComponent(val navigator: IntentNavigator) {

    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException, so
     * both list composables and the to-scan warning icon depend on init having run first.
     */
    private lateinit var viewModel: ParcelScanAkiraViewModel

    /**
     * Must run before the first composition; a later call replaces the instance the field points
     * to.
     */
    fun init(viewModel: ParcelScanAkiraViewModel) {
        this.viewModel = viewModel
    }

    @Composable
    fun VanInboundToScanView() {

        // Delegated Orbit state: each new state the view model emits recomposes this list and
        // re-runs the grouping below.
        val state by viewModel.collectAsState()

        // Group parcels by the multi-piece shipment they belong to (null when none)
        val parcelsWithMps =
            state.toScanParcels.sortedBy { it.mpsId }.groupBy {
                // The shipment lookup is a linear search per parcel, and groupBy keeps keys in
                // first-seen order, so group order follows the sort. Every parcel whose mpsId
                // matches no shipment lands in the single null group. Example: mpsIds [B, A, B]
                // with only shipment A known sort to [A, B, B] and give {A: [A], null: [B, B]}.
                state.multiPieceShipments.firstOrNull { mps -> mps.mpsId == it.mpsId }
            }

        LazyColumn(
            modifier = Modifier
                .semantics {
                    testTag = "to_scan_parcel_list"
                }
                .fillMaxSize(),
        ) {
            // Each entry adds an optional header item, then one item per parcel; the null entry
            // adds its parcels with no header above them.
            parcelsWithMps.forEach { (mps, parcels) ->
                mps?.let {
                    item {
                        MpsHeader(parcels, it)
                    }
                }

                // canSweep comes from the screen state, so the sweep warning in each row also
                // depends on that screen-wide flag; isLast drops the divider under the group's
                // final row.
                itemsIndexed(parcels) { _, item ->
                    ToScanParcel(item, state.compulsoryParcelSweep, item == parcels.last())
                }
            }

            // A trailing medium-sized blank item follows all groups and is present even when there
            // are no parcels.
            item {
                Box(modifier = Modifier.size(AppTheme.spacing.medium))
            }
        }
    }

    @Composable
    fun VanInboundScannedView() {

        val state by viewModel.collectAsState()

        // Group parcels by the multi-piece shipment they belong to (null when none)
        val scannedParcelsWithMps =
            state.scannedParcels.sortedBy { it.mpsId }.groupBy {
                state.multiPieceShipments.firstOrNull { mps -> mps.mpsId == it.mpsId }
            }

        LazyColumn(
            modifier = Modifier
                .semantics {
                    testTag = "scanned_parcel_list"
                }
                .fillMaxSize()
        ) {
            scannedParcelsWithMps.forEach { (mps, parcels) ->
                mps?.let {
                    item {
                        MpsHeader(parcels, it)
                    }
                }

                // Keys let Compose keep row identity when parcels shift position. Lazy list keys
                // must be unique across the whole LazyColumn, so each scanned trackingId has to
                // appear only once.
                itemsIndexed(parcels, key = { _: Int, item: Parcel -> item.trackingId }) { _, item ->
                    ScannedParcel(item, item == parcels.last())
                }
            }

            item {
                Box(modifier = Modifier.size(AppTheme.spacing.medium))
            }
        }
    }

    @Composable
    internal fun ScannedParcel(
        parcel: Parcel,
        isLast: Boolean
    ) {
        // Computed once per row and placed at the start of the subtitle line.
        val parcelSize = ViewUtil.getParcelSizeInitial(parcel.parcelSize)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
        ) {
            Spacer(modifier = Modifier.size(AppTheme.spacing.large))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // A success-tinted check icon leads every scanned row, with large end padding
                // before the text column.
                StatusIcon(
                    modifier = Modifier
                        .padding(end = AppTheme.spacing.large)
                        .size(AppTheme.spacing.medium)
                        .semantics {
                            testTag = "left_icon"
                        },
                    tint = AppTheme.colors.success,
                    icon = painterResource(id = R.drawable.icon_l_check_circle_filled),
                    false,
                    null
                )
                // Weight 1f gives the text column all remaining width, which pushes the optional
                // PRIOR tag to the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Text(
                        modifier = Modifier
                            .semantics {
                                testTag = "item_title_txt"
                            },
                        text = parcel.trackingId,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.title
                    )
                    // The stamp line is composed only when stampId is non-null, so rows without
                    // one are a line shorter.
                    parcel.stampId?.let { stampId ->
                        Text(
                            modifier = Modifier
                                .semantics {
                                    testTag = "stamp_id_txt"
                                },
                            text = stampId,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.textSecondary,
                        )
                    }
                    Text(
                        modifier = Modifier
                            .semantics {
                                testTag = "item_subtitle_txt"
                            },
                        text = buildString {
                            append("$parcelSize ")

                            if (parcel.parcelWeight != null) {
                                // buildString is inline, so calling the composable stringResource
                                // inside its lambda is allowed; the weight from ParcelUtilRoom
                                // fills the text_weight_value placeholder.
                                append(stringResource(id = R.string.text_weight_value,
                                    ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2).toString()))
                                append(" ")
                            }

                            append("- ${parcel.toName}")
                        },
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.textSecondary,
                    )
                }

                // The PRIOR tag is drawn only when the parcel carries that order tag; otherwise
                // the row ends at the text column.
                if (ParcelUtilRoom.hasGivenOrderTag(parcel, OrderTag.PRIOR)) {
                    drawTag(TagType.PRIOR)
                }
            }

            Spacer(modifier = Modifier.size(AppTheme.spacing.large))

            // The divider sits below the bottom spacer, so it separates rows rather than touching
            // the text.
            if (!isLast)
                Divider()
        }
    }

    @Composable
    internal fun ToScanParcel(
        parcel: Parcel,
        canSweep: Boolean,
        isLast: Boolean
    ) {
        // Same size initial as the scanned row, reused at the start of the subtitle.
        val parcelSize = ViewUtil.getParcelSizeInitial(parcel.parcelSize)
        val preventVanInbound = ParcelUtilRoom.isPreventVanInbound(parcel)
        // The sweep warning needs both the screen-wide compulsory-sweep flag and the parcel's own
        // requirement; if the flag is false, no parcel shows it.
        val isParcelSweepRequired = canSweep && ParcelUtilRoom.isParcelSweepRequired(parcel)

        // Every to-scan row gets the warning background, whatever its flags, so these rows stand
        // apart from scanned ones.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.warningBackground)
                .padding(start = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
        ) {
            Spacer(modifier = Modifier.size(AppTheme.spacing.large))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon shows if either condition holds. Example: preventVanInbound false,
                // canSweep true and sweep required gives an icon; with neither condition true, the
                // text column starts right at the left padding.
                if (preventVanInbound || isParcelSweepRequired) {
                    Icon(
                        modifier = Modifier
                            .size(AppTheme.spacing.medium)
                            .semantics {
                                testTag = "warning_icon"
                            }
                            .clickable {
                                // Only the icon is clickable, not the whole row; a tap hands this
                                // parcel to the view model as a stamp-clicked action.
                                viewModel.action(ParcelScanAkiraEvent.Action.OnParcelStampClicked(parcel))
                            },
                        tint = AppTheme.colors.warning,
                        painter = painterResource(id = R.drawable.ic_icons_exclamation_circle_filled),
                        contentDescription = null
                    )

                    // This gap before the text column exists only when the icon is drawn.
                    Spacer(modifier = Modifier.size(AppTheme.spacing.large))
                }

                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        modifier = Modifier
                            .semantics {
                                testTag = "item_title_txt"
                            },
                        text = parcel.trackingId,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.title
                    )
                    parcel.stampId?.let { stampId ->
                        Text(
                            modifier = Modifier
                                .semantics {
                                    testTag = "stamp_id_txt"
                                },
                            text = stampId,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.textSecondary,
                        )
                    }
                    Text(
                        modifier = Modifier
                            .semantics {
                                testTag = "item_subtitle_txt"
                            },
                        text = buildString {
                            append("$parcelSize ")

                            if (parcel.parcelWeight != null) {
                                append(stringResource(id = R.string.text_weight_value,
                                    ParcelUtilRoom.getParcelWeightInDecimal(parcel, 2).toString()))
                                append(" ")
                            }

                            append("- ${parcel.toName}")
                        },
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.textSecondary,
                    )
                }

                // This extra-large gap is always added, even with no PRIOR tag, unlike the scanned
                // row, which has no such gap.
                Spacer(modifier = Modifier.size(AppTheme.spacing.xLarge))

                if (ParcelUtilRoom.hasGivenOrderTag(parcel, OrderTag.PRIOR)) {
                    drawTag(TagType.PRIOR)
                }
            }

            // The bottom spacer matches the top one, so the divider lands below equal padding.
            Spacer(modifier = Modifier.size(AppTheme.spacing.large))

            if (!isLast)
                Divider()
        }
    }

    @Composable
    internal fun MpsHeader(
        parcels: List<Parcel>,
        mps: MultiPieceShipment
    ) {
        // The header uses the plain background color, so it stands out from the warning-tinted
        // to-scan rows beneath it.
        Row(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .padding(
                    start = AppTheme.spacing.medium,
                    top = AppTheme.spacing.medium,
                    end = AppTheme.spacing.medium,
                    bottom = AppTheme.spacing.medium
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                // The tracking number is always shown. The recipient line is shown only when the
                // first parcel has a non-null toName, so an empty group shows only the number.
                run {
                    Text(
                        text = mps.trackingNumber,
                        modifier = Modifier
                            .semantics {
                                testTag = "item_mps_tracking_number"
                            },
                        style = AppTheme.typography.heading
                    )
                }

                // The recipient is taken from the group's first parcel only; other parcels in the
                // group are not checked.
                parcels.firstOrNull()?.toName?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .semantics {
                                testTag = "item_to_name"
                            },
                        style = AppTheme.typography.body
                    )
                }
            }

            // A weighted spacer pushes the count to the row's right edge, however long the
            // tracking number is.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            // The count string gets the parcels in this group and the shipment's tidsToDeliver
            // size. Example: two grouped parcels of a shipment with three tids to deliver pass 2
            // and 3.
            Text(
                text = stringResource(id = R.string.text_mps_parcel_count,
                    parcels.size,
                    mps.tidsToDeliver.size),
                modifier = Modifier
                    .semantics {
                        testTag = "item_mps_parcels_count"
                    },
                style = AppTheme.typography.body
            )
        }
    }

    @Composable
    internal fun UnknownParcel(parcel: Parcel, isLast: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppTheme.spacing.medium, end = AppTheme.spacing.medium)
        ) {
            Spacer(modifier = Modifier.size(AppTheme.spacing.large))

            Row(verticalAlignment = Alignment.CenterVertically) {
                StatusIcon(
                    modifier = Modifier
                        .padding(end = AppTheme.spacing.large)
                        .size(AppTheme.spacing.medium)
                        .semantics {
                            testTag = "left_icon"
                        },
                    tint = AppTheme.colors.neutral,
                    icon = painterResource(id = R.drawable.icon_m_exclamation_circle),
                    false,
                    null
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Text(
                        modifier = Modifier
                            .semantics {
                                testTag = "item_title_txt"
                            },
                        text = parcel.trackingId,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.title
                    )
                    // A fixed string resource stands in place of the size, weight and recipient
                    // subtitle.
                    Text(
                        modifier = Modifier
                            .semantics {
                                testTag = "item_unknown_txt"
                            },
                        text = stringResource(R.string.text_unknown_name),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.textSecondary,
                    )
                }
            }

            Spacer(modifier = Modifier.size(AppTheme.spacing.large))

            // As in the other rows, isLast comes from the caller and only controls the divider.
            if (!isLast)
                Divider()
        }
    }
}
