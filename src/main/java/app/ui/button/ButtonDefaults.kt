/*
 * Calls Button with theme colors, leaving Button's default border in place. Unlike Button's own
 * default, the loading indicator uses onPrimary rather than primary.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Composable
fun ButtonWithDefaults(
   text: String,
   onClick: () -> Unit,
   modifier: Modifier = Modifier,
   enabled: Boolean = true,
   loading: Boolean = false,
   tonalElevation: Int? = null,
   debounceMillis: Long = 300L
) {
   // onPrimary here differs from Button's primary default for loadingColor.
   val loadingColor = AppTheme.defaults.colors().onPrimary
   val containerColor = AppTheme.defaults.colors().primary
   val pressedContainerColor = AppTheme.defaults.colors().primaryPressed
   val contentColor = AppTheme.defaults.colors().onPrimary
   Button(
      text = text,
      containerColor = containerColor,
      pressedContainerColor = pressedContainerColor,
      contentColor = contentColor,
      onClick = onClick,
      modifier = modifier,
      loadingColor = loadingColor,
      enabled = enabled,
      loading = loading,
      tonalElevation = tonalElevation,
      debounceMillis = debounceMillis
   )
}
