/*
 * Holds an empty row-scoped composable that can serve as blank button content.
 */
package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object OutlinedButtonContent {
    val content: @Composable RowScope.() -> Unit = {}
}
