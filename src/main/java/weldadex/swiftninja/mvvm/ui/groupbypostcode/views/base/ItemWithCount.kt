/*
 * Lays out a job-type icon followed by a one-line count, left to right in a Row. The active flag
 * is passed to IconByJobType to pick the icon and also picks accent or muted text colour, so icon
 * and number are dimmed together.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType

@Composable
fun ItemWithCount(count: Int, jobType: JobType, active: Boolean = true) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        IconByJobType(
            type = jobType,
            active = active,
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingStart()))
        // The count is printed as-is via toString, so zero or negative values appear unchanged.
        Text(
            text = count.toString(),
            maxLines = 1,
            style = AppTheme.typography.body().copy(
                color = if (active) AppTheme.colors.accent() else AppTheme.colors.muted()
            )
        )
        // A trailing gap of the theme's end spacing keeps the count from touching whatever follows
        // this Row.
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingEnd()))
    }
}

@Preview
@Composable
private fun ItemWithCountPreview() {
    // Shows the active pickup icon next to the number 2 in accent colour.
    ItemWithCount(count = 2, jobType = JobType.PICKUP, active = true)
}
