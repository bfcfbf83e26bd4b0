/*
 * Renders a full-width, rounded notification card that shows a check icon beside a message and can
 * optionally react to taps. The outer box places the card 160dp below the top of the space it is
 * given and insets it 8dp on each side, while the inner row lays out the icon, a gap and the text.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.R

@Composable
fun NewPostcodeAddedToast(text: String, onClick: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(top = 160.dp)
            .background(Color.Unspecified),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface, RoundedCornerShape(12.dp))
                .clickable { onClick?.invoke() },
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.padding(AppTheme.dimensions.small),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // A Color.Unspecified tint leaves the drawable in its own colours instead of
                // recolouring it.
                Icon(painter = painterResource(R.drawable.icons_check_circle), contentDescription = null, tint = Color.Unspecified)
                Spacer(Modifier.width(AppTheme.dimensions.medium))
                // weight(1f) gives the text all the width left after the icon and spacer, so long
                // messages wrap instead of pushing the icon off the card.
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                    Text(
                        text = text,
                        style = AppTheme.typography.body.copy(color = AppTheme.colors.onSurface),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun NewPostcodeAddedToastPreview() {
    // No onClick is passed, so tapping the preview card has no effect.
    NewPostcodeAddedToast("3 new postcodes added. Tap to undo.")
}
