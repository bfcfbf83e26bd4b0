package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

// Full-width coloured spacer shown as a list item
internal val spacerItem: @Composable LazyItemScope.(Int) -> Unit =
    @Composable { Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimens.spacerHeight).background(AppTheme.colors.background)) }
