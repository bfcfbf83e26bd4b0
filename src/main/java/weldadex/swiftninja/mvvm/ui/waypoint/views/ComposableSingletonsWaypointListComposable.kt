/*
 * Four parameterless composable lambdas, each drawing one drawable as a Material Icon tinted from
 * ThemeDefaults. All pass a null contentDescription, so accessibility services treat them as
 * decorative.
 */
package weldadex.swiftninja.mvvm.ui.waypoint.views

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import weldadex.swiftninja.R
import app.theme.ThemeDefaults

/**
 * Uses Icon's default size, as the search and action icons do.
 */
internal val barcodeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_l_barcode_alt),
        contentDescription = null,
        tint = ThemeDefaults.colors.iconColor
    )
}

/**
 * Same tint as the barcode icon; only the drawable differs.
 */
internal val searchIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_l_search),
        contentDescription = null,
        tint = ThemeDefaults.colors.iconColor
    )
}

internal val actionIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_l_action),
        contentDescription = null,
        tint = ThemeDefaults.colors.iconColor
    )
}

/**
 * The only icon here with an explicit size, taken from theme dimensions, and with the muted tint.
 */
internal val angleRightIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_l_angle_right),
        contentDescription = null,
        modifier = Modifier.size(ThemeDefaults.dimensions.iconSize),
        tint = ThemeDefaults.colors.iconColorMuted
    )
}
