/*
 * Renders the body of a route-sync dialog as a top-aligned Compose column: an optional
 * connectivity hint, then a row with a small spinner and an optional status label. Both optional
 * pieces depend on the RouteSyncDialogData given at construction. The activity is used only to
 * resolve the hint string.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.presenters.impl.RouteSyncDialogData

internal class RouteSyncDialogContent(
    private val data: RouteSyncDialogData,
    private val activity: Activity
) {

    @androidx.compose.runtime.Composable
    fun renderContent() {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                if (data.shouldShowCheckInternetConnection) {
                    // This string is resolved through the activity's Resources rather than
                    // stringResource, unlike the status label below.
                    Text(activity.resources.getString(R.string.check_internet_for_routes_syncing))
                }

                // The spacer is drawn even when the hint is hidden, so the spinner row always
                // keeps this top gap.
                Spacer(Modifier.height(AppTheme.spacing.standard))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // Sized to a square one standard spacing wide with a 1dp stroke.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .height(AppTheme.spacing.standard)
                            .width(AppTheme.spacing.standard),
                        color = AppTheme.colors.primary,
                        strokeWidth = 1.dp
                    )
                    Spacer(Modifier.width(AppTheme.spacing.standard))
                    // When loadingStatusStringRes is null, only the spinner and its trailing
                    // spacer are shown.
                    data.loadingStatusStringRes?.let {
                        Text(stringResource(id = it))
                    }
                }
            }

    }

}
