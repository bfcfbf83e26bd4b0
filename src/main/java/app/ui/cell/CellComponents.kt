/*
 * Renders one tappable list row in Compose: a full-width column with optional dividers around a
 * row holding an optional leading icon, a title with an optional second line, a right-side text
 * and a fixed arrow. One interaction source is shared by the clickable modifier and the
 * pressed-state read, so a single text color, chosen from the enabled and pressed state, tints
 * every text and icon. Spacing, typography and colors all come from AppTheme.defaults, and each
 * text and icon carries a test tag.
 */
package app.ui.cell

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import androidx.compose.material3.Divider
import co.weldadex.akira.designsystem.R

/**
 * Clickable list cell with an optional leading icon, an optional second line,
 * a right-side text and a trailing arrow.
 */
@Composable
public fun ListCell(
  text: String,
  onClick: () -> Unit,
  rightText: String,
  modifier: Modifier = Modifier,
  secondText: String? = null,
  @DrawableRes iconRes: Int? = null,
  rotation: Float = 0f,
  enabled: Boolean = true,
  showTopDivider: Boolean = true,
  showBottomDivider: Boolean = true
) {
  // Remembered so the same source survives recomposition; the clickable below emits press
  // interactions into it, and collectIsPressedAsState turns them into state that recomposes the
  // cell when a press starts or ends.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed =
    interactionSource.collectIsPressedAsState()

  // Disabled is checked first, so a disabled cell gets the disabled color whatever the pressed
  // state says.
  val textColor =
  when {
    !enabled -> {
      AppTheme.defaults.colors.contentDisabled()
    }
    isPressed.value -> {
      AppTheme.defaults.colors.contentPressed()
    }
    else -> AppTheme.defaults.colors.contentDefault()
  }

  // With indication set to null there is no ripple, so the color change is the only press
  // feedback; the caller's modifier is applied before clickable and fillMaxWidth.
  Column(
    modifier = modifier.then(
      Modifier
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          enabled = enabled,
          onClick = onClick
        )
        .fillMaxWidth()),
    horizontalAlignment = Alignment.Start,
  ) {
    // With both dividers on by default, two stacked cells draw a bottom and a top divider next to
    // each other unless the caller turns one off.
    if (showTopDivider) {
      Divider()
    }

    Row(
      modifier = Modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Vertical padding is elementSpacing for a one-line cell and compactPadding when secondText
      // is present; rotate is applied last and turns only the drawn icon, not its layout bounds.
      iconRes?.let { icon ->
        Icon(
          painter = painterResource(id = icon),
          tint = textColor,
          contentDescription = null,
          modifier = Modifier
            .padding(
              top = when (secondText) {
                null -> AppTheme.defaults.spacing.elementSpacing()
                else -> AppTheme.defaults.spacing.compactPadding()
              },
              bottom = when (secondText) {
                null -> AppTheme.defaults.spacing.elementSpacing()
                else -> AppTheme.defaults.spacing.compactPadding()
              },
              end = AppTheme.defaults.spacing.contentPadding()
            )
            .size(AppTheme.defaults.spacing.iconSize())
            .semantics { testTag = "cell_icon" }
            .rotate(rotation),
        )
      }

      // weight(1f) gives this column whatever width remains after the icon, right text and arrow,
      // so a long title wraps and ellipsizes at two lines instead of pushing them out.
      Column(
        modifier = Modifier
          .weight(1f),
        horizontalAlignment = Alignment.Start,
      ) {
        // Bottom padding drops to 0.dp when a second line follows, so the second line's own bottom
        // padding closes the cell instead.
        Text(
          text = text,
          color = textColor,
          style = AppTheme.defaults.typography.titleStyle(),
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
          modifier = Modifier
            .padding(
              top = AppTheme.defaults.spacing.contentPadding(),
              bottom = when (secondText) {
                null -> AppTheme.defaults.spacing.contentPadding()
                else -> 0.dp
              }
            )
            .semantics { testTag = "cell_txt" }
        )

        secondText?.let { t ->
          Text(
            text = t,
            color = textColor,
            maxLines = 2,
            style = AppTheme.defaults.typography.detailStyle(),
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
              .padding(
                bottom = AppTheme.defaults.spacing.contentPadding()
              )
              .semantics { testTag = "cell_second_txt" }
          )
        }
      }

      // No maxLines here, so the right text keeps its natural width and the weighted column
      // shrinks around it.
      Text(
        text = rightText,
        color = textColor,
        style = AppTheme.defaults.typography.detailStyle(),
        modifier = Modifier
          .padding(
            start = AppTheme.defaults.spacing.elementSpacing()
          )
          .semantics { testTag = "cell_right_txt" }
      )

      // The arrow comes from the design system drawables and is tinted with textColor, so it also
      // follows the disabled and pressed colors.
      Icon(
        painter = painterResource(id = R.drawable.angle_right),
        tint = textColor,
        contentDescription = null,
        modifier = Modifier
          .padding(start = AppTheme.defaults.spacing.contentPadding())
          .semantics { testTag = "cell_right_icon" }
          .size(AppTheme.defaults.spacing.elementSpacing())
      )
    }

    // Drawn only when the flag is set, mirroring the top divider.
    if (showBottomDivider) {
      Divider()
    }
  }
}
