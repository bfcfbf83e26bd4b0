/*
 * Produces composable content for the HD toggle icon, tinted with the theme icon color.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.ThemeDefaults
import weldadex.swiftninja.R

@Suppress("FunctionName")
internal fun HdIcon(viewState: MultiImageCameraViewState): @Composable () -> Unit {
    return {
        // When captureModeHiRes is true it shows icon_hd; when false it shows the slashed variant.
        Icon(
            painter = painterResource(
                if (viewState.captureModeHiRes) R.drawable.icon_hd else R.drawable.icon_hd_slash
            ),
            contentDescription = "HD photo",
            tint = ThemeDefaults.colors.icon
        )
    }
}
