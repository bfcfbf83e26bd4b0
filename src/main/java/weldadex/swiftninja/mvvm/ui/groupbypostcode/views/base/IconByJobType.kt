/*
 * Draws the icon for a job type at the theme's square icon size. When active, each type gets its
 * own drawable; when inactive, every type shares one muted parcel drawable, and the rotation below
 * is then the only visual difference between types. The drawable's own colours are kept rather
 * than tinted.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.JobType

@Composable
fun IconByJobType(
    type: JobType,
    active: Boolean = true,
) {
    val painter = painterResource(
        if (active) {
            // The when has no else branch, so each JobType value must map to a drawable here, or
            // this expression stops compiling.
            when (type) {
                JobType.RTS -> R.drawable.icon_rts
                JobType.RPU -> R.drawable.icon_rpu
                JobType.PICKUP -> R.drawable.icon_pickup
                JobType.DELIVERY -> R.drawable.icon_delivery
            }
        } else {
            // The type is ignored here, so inactive RTS and DELIVERY jobs look the same.
            R.drawable.icon_parcel_muted
        }
    )
    // A null contentDescription leaves the icon unlabelled for accessibility services.
    // Color.Unspecified draws the drawable in its own colours instead of the content colour.
    Icon(
        modifier = Modifier
            .size(
                AppTheme.dimens.iconSize(),
                AppTheme.dimens.iconSize()
            )
            // Inactive pickup-type jobs show the muted parcel icon upside down
            .rotate(
                if (!active && (type == JobType.RPU || type == JobType.PICKUP)) 180f
                else 0f
            ),
        painter = painter,
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
