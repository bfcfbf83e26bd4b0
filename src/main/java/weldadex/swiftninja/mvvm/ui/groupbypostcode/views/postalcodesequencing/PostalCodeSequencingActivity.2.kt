package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.ThemeDefaults

/**
 * Full-screen scrim using the theme surface colour at half alpha. It draws no progress indicator
 * itself.
 */
@Composable
fun LoadingWithDimBackground() {
    // A Float.MAX_VALUE zIndex keeps the scrim above every sibling in the same parent, whatever
    // their order.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(Float.MAX_VALUE),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = ThemeDefaults.colors()
                .surface
                .copy(alpha = 0.5f)
        ) { }
    }
}

@Composable
fun LoadingWithTransparentBackground() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator sits 12dp above the exact centre of the box.
        CircularProgressIndicator(
            modifier = Modifier
                .wrapContentSize()
                .offset(y = (-12).dp),
            color = ThemeDefaults.colors().primary
        )
    }
}
