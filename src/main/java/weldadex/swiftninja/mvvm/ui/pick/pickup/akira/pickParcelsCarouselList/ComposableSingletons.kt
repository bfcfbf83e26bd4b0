package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import weldadex.swiftninja.R
import app.theme.AppTheme

// Back icon: the right-angle arrow turned by 180 degrees
internal val lambda1: @Composable () -> Unit = {
    val modifier = Modifier
        .size(AppTheme.dimensions.iconSize)
        .rotate(180.0f)
    Icon(
        painter = painterResource(R.drawable.icon_l_angle_right),
        contentDescription = "Back",
        modifier = modifier
    )
}
