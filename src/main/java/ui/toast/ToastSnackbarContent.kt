/*
 * Draws a toast snackbar body: a rounded gray row holding a type icon, the message text and, in
 * one state, a close button. The icon comes from the shared SnackbarHelper.type and the close
 * button's presence from SnackbarHelper.isVisible, both read during composition rather than taken
 * from the SnackbarData. Tapping the close button calls dismiss on the SnackbarData. A single
 * instance held in the companion object serves all callers.
 */
package ui.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import co.weldadex.akira.designsystem.R
import app.theme.AppTheme

class ToastSnackbarContent {
    @Composable
    fun renderToast(snackbarData: SnackbarData) {
        // Used as an expression, this when must cover every ToastType, so adding a new type fails
        // to compile until it gets a drawable here.
        val iconVector =
            when (SnackbarHelper.type) {
                ToastType.SUCCESS -> R.drawable.check_circle_green
                ToastType.ERROR -> R.drawable.cross_circle_red
                ToastType.INFO -> R.drawable.info_circle_blue
                ToastType.WARNING -> R.drawable.exclamation_circle_orange
            }
        // IntrinsicSize.Max sizes the box to the row's widest natural content, so a short message
        // gives a narrow toast instead of a full-width bar.
        Box(
            Modifier.wrapContentSize()
                .width(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier =
                    Modifier.background(
                        colorResource(R.color.gray2),
                        RoundedCornerShape(AppTheme.dimensions().cornerRadius()),
                    ).padding(AppTheme.dimensions().spacing()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color.Unspecified leaves the drawable's own colors untinted, which keeps the
                // green, red, blue or orange of each type icon.
                Icon(
                    painter = painterResource(iconVector),
                    modifier =
                        Modifier.size(AppTheme.dimensions().iconSize())
                            .semantics(mergeDescendants = false) {
                                // Test tags let UI tests find the icon, text and close button
                                // nodes.
                                testTag = "toast_icon"
                            },
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
                // weight with fill=false lets the text take at most the space left after the icons
                // without forcing it to grow, so a long message wraps and the close button stays
                // on screen.
                Text(
                    snackbarData.visuals.message,
                    modifier =
                        Modifier.padding(start = AppTheme.dimensions().spacing())
                            .weight(1f, false)
                            .semantics(mergeDescendants = false) {
                                testTag = "toast_txt"
                            },
                    color = AppTheme.colors().contentColor(),
                    style = AppTheme.typography().body(),
                )
                // The close button and its leading spacer appear only when
                // SnackbarHelper.isVisible is false.
                if (!SnackbarHelper.isVisible) {
                    Spacer(Modifier.size(AppTheme.dimensions().iconSize()))
                    // Clicking calls snackbarData.dismiss(), which resolves this snackbar in its
                    // host as dismissed.
                    Icon(
                        painter = painterResource(R.drawable.icon_l_times),
                        modifier =
                            Modifier.size(AppTheme.dimensions().closeIconSize())
                                .padding(top = 2.dp)
                                .clickable(onClick = {
                                    snackbarData.dismiss()
                                })
                                .semantics(mergeDescendants = false) {
                                    testTag = "toast_close_icon"
                                },
                        contentDescription = "",
                        tint = AppTheme.colors().contentColor(),
                    )
                }
            }
        }
    }

    companion object {
        val instance = ToastSnackbarContent()
    }
}
