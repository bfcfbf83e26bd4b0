/*
 * Fills the failed-parcels area of a job's drawer. When limitReached is set, it shows a divider
 * and a string resource saying the tracking ids are too many to display. Otherwise it hands the
 * parcels, job index and dto to the activity's ParcelList composable. The activity provides both
 * the string lookup and the list composable.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import androidx.compose.material3.Divider
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.R

@Composable
internal fun InputFailureReasonRequirementsActivityDrawerFailedParcels(
    limitReached: Boolean,
    activity: InputFailureReasonRequirementsActivity,
    parcels: List<Parcel>,
    jobIndex: Int,
    dto: JobFailedParcelsDto
) {
    // On this branch, parcels, jobIndex and dto are not used at all.
    if (limitReached) {
        // Too many tracking IDs to list: show a notice instead of the parcels
        Divider(modifier = Modifier.padding(top = AppTheme.dimens.top))
        Text(
            text = activity.getString(R.string.unable_to_display_too_many_tids),
            style = AppTheme.typography.body,
            modifier = Modifier.padding(top = AppTheme.dimens.top, bottom = AppTheme.dimens.bottom)
        )
    } else activity.ParcelList(parcels, jobIndex, dto)
}
