package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Empty 100dp-tall spacer item for the lazy list. */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.height(100.dp))
}
