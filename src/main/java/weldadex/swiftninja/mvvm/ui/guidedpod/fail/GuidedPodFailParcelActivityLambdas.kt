/*
 * Holds a shared lazy-list item lambda that draws a full-width gap.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.theme.AppTheme

/**
 * Has the LazyItemScope receiver type, so it fits item content slots; its height and colour come
 * from AppTheme, so the gap blends with the theme background.
 */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppTheme.spacing.height)
            .background(AppTheme.colors.background)
    )
}
