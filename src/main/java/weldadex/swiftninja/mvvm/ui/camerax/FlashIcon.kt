/*
 * Produces composable content for the flash icon. The drawable comes from the view state's mapping
 * of its current flash mode, and the icon is tinted with the theme icon color.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.ThemeDefaults

@Suppress("FunctionName")
internal fun FlashIcon(viewState: MultiImageCameraViewState): @Composable () -> Unit {
    return {

        Icon(
            painter = painterResource(
                viewState.getFlashValue(
                    viewState.flashMode
                )
            ),
            contentDescription = "Flash",
            tint = ThemeDefaults.colors.icon
        )

    }
}
