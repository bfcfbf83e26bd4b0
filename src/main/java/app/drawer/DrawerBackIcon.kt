package app.drawer

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import weldadex.swiftninja.R

/**
 * Size comes from the theme. Rotating the right-pointing angle by 180 degrees turns it into the
 * back arrow.
 */
@Composable
internal fun DrawerBackIcon() {
    Icon(
        painterResource(R.drawable.angle_right),
        "drawer_back_icon",
        Modifier.size(AppTheme.dimens.iconSize).rotate(180.0F),
    )
}
