/*
 * Builds a full-screen column with a coloured header row at the top and the caller's content below
 * it. The header holds a back arrow button wired straight to onBack and the title text in the
 * theme's title style. The scaffold keeps no state; navigation is left entirely to the onBack
 * callback.
 */
package app.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.theme.AppTheme

/**
 * A screen under a top bar that holds a back button, which calls [onBack], and the [title].
 */
@Composable
fun TopBarScaffold(
    title: String,
    onBack: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The screen background fills the whole area, so it shows wherever the content leaves space.
    Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().background(AppTheme.colors.headerBackground),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The test tag lets UI tests find the back button, because the icon has no content
            // description.
            IconButton(onClick = onBack, modifier = Modifier.semantics { testTag = "top_bar_back" }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.icon)
            }
            // Only end padding is set, because the IconButton already supplies the space on the
            // title's start side.
            Text(
                text = title,
                modifier = Modifier.padding(end = AppTheme.spacing.horizontalPadding),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title,
            )
        }
        // The content is composed after the header in the same column, so it always sits below the
        // bar.
        content()
    }
}
