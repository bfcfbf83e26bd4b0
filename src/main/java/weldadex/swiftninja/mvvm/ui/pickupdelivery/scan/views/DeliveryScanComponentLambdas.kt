/*
 * Supplies composable lambdas for lazy-list items that draw a blank gap sized by the theme's item
 * spacing plus its extra spacing.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeDefaults

/**
 * Ignores its LazyItemScope argument.
 */
internal val deliveryScanTopSpacer: @Composable (LazyItemScope) -> Unit = {
    Spacer(modifier = Modifier.height(ThemeDefaults.current().itemSpacing() + ThemeDefaults.current().extraSpacing()))
}

/**
 * Matches the top spacer's height exactly.
 */
internal val deliveryScanBottomSpacer: @Composable (LazyItemScope) -> Unit = {
    Spacer(modifier = Modifier.height(ThemeDefaults.current().itemSpacing() + ThemeDefaults.current().extraSpacing()))
}
