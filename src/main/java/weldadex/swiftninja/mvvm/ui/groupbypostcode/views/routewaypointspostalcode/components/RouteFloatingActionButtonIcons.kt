package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import weldadex.swiftninja.R
import app.theme.AppTheme

/** Icons shown on the route floating action buttons. */
internal val routeActionIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.icon_l_action), contentDescription = null, tint = AppTheme.current().tint())
}

/**
 * With a null contentDescription, accessibility services skip these icons, so any spoken label has
 * to come from the enclosing button. The tint is read from AppTheme during composition.
 */
internal val routeBarcodeIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.icon_l_barcode_alt), contentDescription = null, tint = AppTheme.current().tint())
}

internal val routeSearchIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.icon_l_search), contentDescription = null, tint = AppTheme.current().tint())
}

/**
 * Draws the same action drawable as routeActionIcon, but as a separate value, so changing one
 * leaves the other unchanged.
 */
internal val routeMapActionIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.icon_l_action), contentDescription = null, tint = AppTheme.current().tint())
}

internal val routeCurrentLocationIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.target), contentDescription = null, tint = AppTheme.current().tint())
}
