package weldadex.swiftninja.mvvm.ui.pickupdelivery.route.password.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.draw

@JvmField
val lambda_1: @Composable LazyItemScope.() -> Unit = {
    draw()
}
