/*
 * Holds one composable lambda as the content of a single step.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.runtime.Composable

data class VerticalStep(
    val content: @Composable () -> Unit
)
