package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import app.theme.AppTheme

import weldadex.swiftninja.R

/**
 * Stored as a composable lambda so it can be passed as a slot; the null description lets screen
 * readers skip this icon.
 */
val alertBannerIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.icon_l_angle_right),
        contentDescription = null,
        Modifier.size(AppTheme.dimens.iconSize),
        tint = AppTheme.colors.iconSecondary
    )
}
