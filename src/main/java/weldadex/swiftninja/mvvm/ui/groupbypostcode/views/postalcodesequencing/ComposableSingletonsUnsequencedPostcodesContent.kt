/*
 * Holds a single shared composable lambda for the filter action icon on the unsequenced postcodes
 * view, drawn from the action drawable and tinted with the theme's icon colour.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import weldadex.swiftninja.R
import app.theme.AppTheme

object ComposableSingletonsUnsequencedPostcodesContent {
    // Stateless composable lambdas created once and reused across recompositions.

    internal var filterActionIcon: @Composable () -> Unit =
        composableLambdaInstance(-1264237791, false) @Composable {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it and any label must come from the surrounding control.
            Icon(
                painter = painterResource(id = R.drawable.icon_l_action),
                contentDescription = null,
                tint = AppTheme.colors.icon,
            )
        } as @Composable () -> Unit
}
