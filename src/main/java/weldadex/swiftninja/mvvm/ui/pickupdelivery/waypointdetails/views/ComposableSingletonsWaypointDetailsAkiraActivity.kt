/*
 * Holds six prebuilt composable lambdas, four icons and two body-text messages, for the waypoint
 * details screen. Each lambda is created once with the object and reads its resources and theme
 * values only when it is composed.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails.views

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import weldadex.swiftninja.R
import app.theme.AppTheme

// Composable icons and texts shared by the waypoint details screen.
object ComposableSingletonsWaypointDetailsAkiraActivity {

    /**
     * Sized from the theme's icon dimension, as lambda-2 is; its content description is a literal,
     * so accessibility services read it untranslated.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_l_map_marker_alt),
            contentDescription = "Map",
            modifier = Modifier.size(AppTheme.dimensions.iconSize)
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_l_envelope),
            contentDescription = "Mail",
            modifier = Modifier.size(AppTheme.dimensions.iconSize)
        )
    }

    /**
     * Unlike the first two icons, this one has no size modifier, so Icon's own default sizing
     * applies; lambda-4 is the same.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_l_phone),
            contentDescription = "call"
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_l_comment),
            contentDescription = "message"
        )
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.contact_shipper_warning),
            modifier = Modifier.semantics { testTag = "drawer_message_txt_1" },
            style = AppTheme.typography.body
        )
    }

    /**
     * Shares lambda-5's test tag, so a lookup by that tag tells the two apart only by which one is
     * composed.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.fail_all_parcels_message),
            modifier = Modifier.semantics { testTag = "drawer_message_txt_1" },
            style = AppTheme.typography.body
        )
    }
}
