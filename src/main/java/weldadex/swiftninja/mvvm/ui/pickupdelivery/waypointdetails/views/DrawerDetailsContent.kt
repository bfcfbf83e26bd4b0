/*
 * Renders a job's contact details in the drawer as a padded column of up to three text lines: the
 * contact number, the operating-hours range when both ends are present, and the job id formatted
 * through a string resource. The class is built with a job and the owning activity, and it is
 * drawn by calling the instance as a composable function.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom

class DrawerDetailsContent(private val job: Job, private val activity: WaypointDetailsAkiraActivity) {
    @Composable
    operator fun invoke() =
        Column(
            modifier = Modifier.padding(AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contact number is shown as an empty line rather than skipped, so this row is
            // always composed.
            Text(
                modifier = Modifier.semantics { testTag = "drawer_contact_number_txt" },
                text = job.contactNumber.orEmpty(),
                style = AppTheme.typography.body,
            )
            // Both bounds must be non-null, or the whole hours line is left out; the non-null
            // assertions inside depend on this check.
            if (job.operatingHourStart != null && job.operatingHoursEnd != null) {
                Text(
                    modifier = Modifier.semantics { testTag = "drawer_operating_hours_txt" },
                    text = stringResource(R.string.operating_hours) + ": " + WaypointListUtilRoom.dateStringTo12H(
                        job.operatingHourStart!!,
                    ) + " -  " + WaypointListUtilRoom.dateStringTo12H(job.operatingHoursEnd!!),
                    style = AppTheme.typography.body,
                )
            }
            Text(
                modifier = Modifier.semantics { testTag = "drawer_job_id_txt" },
                text = activity.getString(R.string.qr_job_id, job.id.toString()),
                style = AppTheme.typography.body,
            )
        }
}
