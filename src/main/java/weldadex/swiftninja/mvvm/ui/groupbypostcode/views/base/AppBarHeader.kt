package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme

/**
 * An icon button of the app bar; testTag names it for UI tests.
 */
data class AppHeaderAction(
    @DrawableRes val icon: Int,
    val onClick: () -> Unit,
    val testTag: String? = null
)

/**
 * The app bar's header row: the leading (back) icon, the title with the trailing content below it
 * when showSubtitle is set, and the action buttons at the end.
 */
@Composable
fun AppBarHeader(
    title: String,
    leadingIcon: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
    appHeaderActions: List<AppHeaderAction> = emptyList(),
    showSubtitle: Boolean = true
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon()
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, maxLines = 1, style = AppTheme.typography.title, color = AppTheme.colors.text)
            if (showSubtitle) trailingContent()
        }
        appHeaderActions.forEach { action ->
            IconButton(
                onClick = action.onClick,
                modifier = action.testTag?.let { Modifier.testTag(it) } ?: Modifier
            ) {
                Icon(painter = painterResource(action.icon), contentDescription = action.testTag, tint = AppTheme.colors.icon)
            }
        }
    }
}
