/*
 * Draws a full-width banner row holding an icon, the message text and an optional trailing
 * composable, with the background colour and icon picked by an AlertBannerStyle. Both choices are
 * exhaustive when blocks over the enum, so a new style needs a branch in each. The row always has
 * a click handler, and with a null onClick a tap does nothing. A preview shows both styles, and
 * alertBannerIcon is a standalone composable that draws the icon_l_angle_right drawable at the
 * theme icon size with the secondary icon tint.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import app.theme.AppTheme
import app.ui.button.SecondaryTextButton
import weldadex.swiftninja.R
import androidx.compose.foundation.layout.size

@Composable
fun AlertBanner(
    text: String,
    onClick: (() -> Unit)? = null,
    style: AlertBannerStyle = AlertBannerStyle.INFO,
    trailing: @Composable (() -> Unit)? = null
) {
    // Because clickable comes after padding in the modifier chain, taps on the padded margin fall
    // outside the click area, while the background still covers the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = when (style) {
                AlertBannerStyle.INFO -> AppTheme.ThemeDefaults.colors.infoBackground
                AlertBannerStyle.WARNING -> AppTheme.ThemeDefaults.colors.warningBackground
            })
            .padding(AppTheme.ThemeDefaults.spacing.medium)
            .clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified keeps the drawable's own colours, so the blue and orange icons are not
        // recoloured.
        Icon(
            painter = when (style) {
                AlertBannerStyle.INFO -> painterResource(R.drawable.info_circle_blue)
                AlertBannerStyle.WARNING -> painterResource(R.drawable.exclamation_circle_orange)
            },
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(AppTheme.ThemeDefaults.spacing.medium))
        // weight(1f) gives the text all the width left over, which pushes the trailing content to
        // the right edge.
        Text(text = text,
            modifier = Modifier.weight(1f),
            style = AppTheme.ThemeDefaults.typography.body.copy(color= AppTheme.ThemeDefaults.colors.text)
       )
        // This spacer is added even when trailing is null, so it leaves a gap at the end of the
        // row.
        Spacer(Modifier.width(AppTheme.ThemeDefaults.spacing.medium))
        trailing?.invoke()
    }
}
/**
 * Shows the INFO style with a trailing Dismiss button and the WARNING style with no trailing
 * content.
 */
@Preview()
@Composable
fun AlertBannerInfoPreview() {
    Column(horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top) {
        AlertBanner(
            text = "New waypoints in route. Tap to scan parcels.",
            trailing = {
                SecondaryTextButton(text = "Dismiss", onClick = {})
            }
        )

        AlertBanner(
            text = "New waypoints in route. Tap to scan parcels.",
            style = AlertBannerStyle.WARNING,
        )
    }

}

val alertBannerIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.icon_l_angle_right),
        contentDescription = null,
        Modifier.size(AppTheme.dimens.iconSize),
        tint = AppTheme.colors.iconSecondary
    )
}
