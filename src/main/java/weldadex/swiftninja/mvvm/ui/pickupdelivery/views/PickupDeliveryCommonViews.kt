package weldadex.swiftninja.mvvm.ui.pickupdelivery.views

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import weldadex.swiftninja.R
import app.theme.AppTheme

/**
 * Unlike backIcon, this variant carries the "back_img" test tag and an explicit theme tint; both
 * rotate the same right-angle drawable.
 */
internal val backImgIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_l_angle_right),
        contentDescription = "back_img",
        modifier = Modifier
            .size(AppTheme.dimens.iconSize)
            .semantics { testTag = "back_img" }
            .rotate(180f), // turn the right-angle icon to point back
        tint = AppTheme.colors.icon
    )
}

/**
 * Draws nothing, for slots that take a composable but should stay blank.
 */
internal val emptySlot: @Composable () -> Unit = {
}

internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_l_angle_right),
        contentDescription = "Back",
        modifier = Modifier
            .size(AppTheme.dimens.iconSize)
            .rotate(180f) // turn the right-angle icon to point back
    )
}

internal val turnOnGpsMessageText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.turn_on_gps_message_2),
        style = AppTheme.typography.body,
        modifier = Modifier.semantics {
            // Any test that finds this message by tag depends on this exact string.
            testTag = "drawer_message_txt_1"
        }
    )
}
