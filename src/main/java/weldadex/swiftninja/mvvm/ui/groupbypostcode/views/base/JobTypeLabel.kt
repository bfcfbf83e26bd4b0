/*
 * Draws the label for one job type in the grouped-by-postcode screen. With no parcels it shows
 * only the type icon. In summary mode it adds a count of parcels still open and an RTS or RPU tag.
 * Otherwise it adds a tracking ID, or a parcel count for multi-parcel pickups. JobTypeLabel
 * chooses the layout, and the private helpers count parcels by their status strings and draw the
 * tag text. The highlighted flag switches the text colours between theme colours and the secondary
 * colour.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.TidWithJobStatus

@Composable
fun JobTypeLabel(
    type: JobType,
    parcels: List<TidWithJobStatus>,
    summary: Boolean,
    highlighted: Boolean = true,
    countAll: Boolean = false
) {
    // The empty case is checked first, so the later parcels.first() call only runs on a list with
    // at least one element.
    if (parcels.isEmpty()) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IconByJobType(type = type, active = highlighted)
        }
    } else if (summary) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconByJobType(type = type, active = highlighted)
            Spacer(Modifier.width(AppTheme.spacing.small))
            // This count can fall to 0 when every parcel is finished, but the row still shows the
            // icon and the "0".
            DisplayMultipleJobsCount(
                type = type,
                list = parcels,
                countAll = countAll,
                highlighted = highlighted
            )
            // A tag is shown only for RTS and RPU; for any other type this adds an empty, padded
            // Box.
            DisplaySingleJobInfo(type = type, highlighted = highlighted)
        }
    } else {
        // A pickup with more than one parcel shows its count in place of a tracking ID. For
        // example, 3 pickup parcels show "3" in the accent colour, while 3 delivery parcels show
        // only the first parcel's tracking ID in the tint colour.
        val pickupWithMultiple = type == JobType.PICKUP && parcels.size > 1
        val countColor =
            if (pickupWithMultiple) AppTheme.colors.accent
            else AppTheme.colors.tint
        // Single trackingID View
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IconByJobType(type = type, active = highlighted)
            Spacer(Modifier.width(AppTheme.spacing.small))
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                // When not highlighted, the secondary colour replaces countColor whatever the
                // type.
                CustomEllipsisText(
                    text = if (pickupWithMultiple) "${parcels.size}" else parcels.first().trackingId,
                    style = AppTheme.typography.body.copy(color = if (highlighted) countColor else AppTheme.colors.secondary),
                )

            }
        }
    }

}

@Composable
private fun DisplaySingleJobInfo(type: JobType, highlighted: Boolean) {
    Box(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.small),
    ) {
        (
                when (type) {
                    JobType.RTS ->
                        Text(
                            text = stringResource(R.string.parcel_rts),
                            style = AppTheme.typography.body.copy(
                                color = if (highlighted) AppTheme.colors.accent else AppTheme.colors.secondary,
                            ),
                            maxLines = 1,
                        )

                    JobType.RPU ->
                        Text(
                            text = stringResource(R.string.text_rpu_tag),
                            style = AppTheme.typography.body.copy(
                                color = if (highlighted) AppTheme.colors.accent else AppTheme.colors.secondary,
                            ),
                            maxLines = 1,
                        )

                    else -> {}
                })
    }
}

/**
 * Counts the parcels whose status string is not final for the given type. For example, an RTS list
 * with statuses SUCCESS, FAIL and CANCEL gives 1, because FAIL is not final for RTS.
 */
@Composable
private fun DisplayMultipleJobsCount(
    type: JobType,
    list: List<TidWithJobStatus>,
    countAll: Boolean,
    highlighted: Boolean
) {
    // Grouped label view
    val count = when (type) {
        // countAll matters only for DELIVERY, where it counts finished parcels too.
        JobType.DELIVERY -> if (countAll) list.size else list.filter { !it.jobStatus.isFinalStatus() }.size
        JobType.RTS -> list.filter { !it.jobStatus.isRTSFinalStatus() }.size
        JobType.RPU -> list.filter { !it.jobStatus.isRPUFinalStatus() }.size
        JobType.PICKUP -> list.filter { !it.jobStatus.isFinalStatus() }.size
    }
    Text(
        text = "$count",
        style = AppTheme.typography.body.copy(
            color = if (highlighted) AppTheme.colors.primary else AppTheme.colors.secondary
        ),
        maxLines = 1,
    )
}

/**
 * Statuses are compared as text against the JobStatus toString() values, so any other spelling or
 * casing counts as not final.
 */
private fun String.isFinalStatus(): Boolean {
    return this == JobStatus.SUCCESS.toString() || this == JobStatus.FAIL.toString()
}

/**
 * Uses the same test as isFinalStatus: SUCCESS or FAIL ends an RPU job.
 */
private fun String.isRPUFinalStatus(): Boolean {
    return this == JobStatus.SUCCESS.toString() || this == JobStatus.FAIL.toString()
}

/**
 * For returns, CANCEL is final instead of FAIL, so a failed RTS parcel still counts as open.
 */
private fun String.isRTSFinalStatus(): Boolean {
    return this == JobStatus.SUCCESS.toString() || this == JobStatus.CANCEL.toString()
}
