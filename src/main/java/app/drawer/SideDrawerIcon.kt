package app.drawer

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import weldadex.swiftninja.R

/**
 * The test tag lets UI tests locate the icon. Its size comes from the theme.
 */
@Composable
internal fun SideDrawerIcon() {
    Icon(
        painterResource(R.drawable.icon_l_menu),
        "side_drawer_icon",
        Modifier.size(AppTheme.dimens.iconSize).testTag("side_drawer_icon"),
    )
}
