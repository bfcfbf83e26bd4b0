/*
 * Holds reusable composable content for the route waypoints postal code screen: a right-angle icon
 * and two body-text messages, all styled from AppTheme. Each value is a lambda held in one object,
 * so callers can pass the same instance to any content slot. The text lambdas read strings through
 * stringResource and must run inside composition.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.theme.AppTheme
import weldadex.swiftninja.R

/**
 * Its properties are created once, when the object is first accessed.
 */
internal object ComposableSingletonsRouteWaypointsPostalCodeActivity {
    /**
     * A null contentDescription keeps the icon out of accessibility reading.
     */
    val angleRightIcon: @Composable () -> Unit =
        {
            Icon(
                modifier = Modifier.size(AppTheme.dimens.iconSize),
                painter = painterResource(R.drawable.icon_l_angle_right),
                contentDescription = null,
                tint = AppTheme.colors.iconTint
            )
        }



    /**
     * With mergeDescendants false, the test tag stays on this Text node alone.
     */
    val startScanDialogSubtitle: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.start_scan_dialog_subtitle),
                modifier =  Modifier.semantics(mergeDescendants = false) {testTag = "drawer_message_txt_1" },
                style = AppTheme.typography.bodyText
            )
        }

    /**
     * Uses the same test tag as startScanDialogSubtitle, so a test that finds drawer_message_txt_1
     * cannot tell the two messages apart by tag alone.
     */
    val postcodeWithScheduledMessage: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.postcode_with_scheduled),
                modifier =  Modifier.semantics(mergeDescendants = false) {testTag = "drawer_message_txt_1" },
                style = AppTheme.typography.bodyText
            )
        }
}
