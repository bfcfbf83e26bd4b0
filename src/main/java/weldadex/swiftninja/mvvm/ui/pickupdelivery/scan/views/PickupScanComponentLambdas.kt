/*
 * Supplies a composable lambda, taking an item scope and an Int, that draws a full-width gap one
 * theme item-spacing tall.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeDefaults

/**
 * Ignores both arguments, so each call yields the same gap.
 */
internal val pickupScanItemSpacer: @Composable (LazyItemScope, Int) -> Unit = { _, _ ->
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(ThemeDefaults.current().itemSpacing()))
}
