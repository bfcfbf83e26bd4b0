/*
 * Draws the search glyph in the search field's leading slot. Its size comes from the theme's
 * spacing scale, and it applies the modifier that the field passes in.
 */
package search

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme

/**
 * Utility to manage leading icon content of [SearchTextField]
 * @param modifier for decoration purposes
 */
internal class LeadingIconContent(
    private val modifier: Modifier
) {

    @Composable
    fun drawSearchIcon() {
        val icon = painterResource(co.weldadex.akira.designsystem.R.drawable.icon_l_search)
        // The null contentDescription marks the icon as decorative for accessibility services, and
        // the enclosing IconButton handles the click.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = modifier.size(AppTheme.defaults.spacing.lg),
        )
    }
}
