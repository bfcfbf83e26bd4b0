/*
 * Holds a shared composable lambda for lazy list items.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.route.password.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Divider as draw

/**
 * draw is an alias for the Material3 Divider.
 */
@JvmField
val lambda_1: @Composable LazyItemScope.() -> Unit = {
    draw()
}
