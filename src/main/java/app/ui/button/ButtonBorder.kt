/*
 * Wraps DebouncedButton with a pressed-state container color, a 100.dp minimum width, a size that
 * freezes after its first measurement, and a click guard that ignores clicks while disabled or
 * loading. The remembered interaction source is passed to DebouncedButton and also read here, so
 * the same presses drive the color switch.
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.theme.AppTheme

@Composable
fun Button(
   text: String,
   containerColor: Color = AppTheme.defaults.colors().primary,
   pressedContainerColor: Color = AppTheme.defaults.colors().primaryPressed,
   contentColor: Color = AppTheme.defaults.colors().onPrimary,
   onClick: () -> Unit,
   modifier: Modifier = Modifier,
   loadingColor: Color = AppTheme.defaults.colors().primary,
   enabled: Boolean = true,
   loading: Boolean = false,
   border: BorderStroke = BorderStroke(1.dp, AppTheme.defaults.colors().onPrimary),
   icon: Int? = null,
   tonalElevation: Int? = null,
   debounceMillis: Long = 300L
) {
   // Remembered so the same source survives recomposition; a new one each time would lose the
   // pressed state that isPressed reads.
   val interactionSource = remember { MutableInteractionSource() }
   val isPressed by interactionSource.collectIsPressedAsState()
   // Loading is checked first, so a press during loading keeps containerColor instead of
   // pressedContainerColor.
   val resolvedContainerColor = when {
      loading -> containerColor
      isPressed -> pressedContainerColor
      else -> containerColor
   }
   val disabledContainerColor = AppTheme.defaults.colors().disabledContainer

   // Holds the first measured size; once set, the button keeps it.
   var buttonSize by remember { mutableStateOf(DpSize.Zero) }

   val density = LocalDensity.current

   // The 100.dp minimum only shapes the first measurement; once buttonSize is set, Modifier.size
   // pins both width and height, so later text or loading changes do not resize the button.
   val refinedModifier = modifier
      .then(Modifier.defaultMinSize(minWidth = 100.dp))
      .then(if (buttonSize != DpSize.Zero) Modifier.size(buttonSize) else Modifier)

   // Keyed on density so the px-to-dp conversion uses the current density; only the first report
   // is stored, e.g. 360x144 px at density 3 becomes 120x48 dp. A measured 0x0 size leaves
   // buttonSize unset, so the next report is still taken.
   val onSizeChanged = remember(density) {
      { size: IntSize ->
         if (buttonSize == DpSize.Zero) {
            buttonSize = with(density) { size.toSize().toDpSize() }
         }
      }
   }

   val disabledContentColor = AppTheme.defaults.colors().disabledContent

   // Rebuilt when enabled, loading or onClick change, so the lambda never keeps a stale callback
   // or an outdated guard.
   val onClickSafe = remember(enabled, loading, onClick) {
      {
         if (enabled && !loading) {
            onClick()
         }
      }
   }

   // onSizeChanged is chained after the size modifiers, so it reports the size those constraints
   // produce.
   DebouncedButton(
      onClick = onClickSafe,
      modifier = refinedModifier.onSizeChanged(onSizeChanged),
      enabled = enabled,
      icon = icon,
      containerColor = resolvedContainerColor,
      contentColor = contentColor,
      disabledContainerColor = disabledContainerColor,
      disabledContentColor = disabledContentColor,
      text = text,
      loading = loading,
      loadingColor = loadingColor,
      tonalElevation = tonalElevation,
      border = border,
      interactionSource = interactionSource,
      debounceMillis = debounceMillis
   )
}
