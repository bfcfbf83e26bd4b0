/*
 * Holds the screen's colors: status bar as a Compose Color, toolbar colors as Ints.
 */
package weldadex.swiftninja.mvvm.ui.penalties.entities

import androidx.compose.ui.graphics.Color

data class PenaltiesScreenColors(
    val statusBarColor: Color,
    val toolbarBackgroundColor: Int,
    val toolbarItemsColor: Int,
)
