/*
 * Pairs an Int drawable resource id with an onClick callback.
 */
package app.scanner

data class TopBarIcon(
    val drawableRes: Int,
    val onClick: () -> Unit
)
