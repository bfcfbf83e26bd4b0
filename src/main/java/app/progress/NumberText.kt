/*
 * Renders a number string as a fixed-height rounded pill. Its colours, height, padding and text
 * style come from AppTheme. Callers can change only the outer modifier and the corner radius.
 */
package app.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.AppTheme

@Composable
fun numberText(
    number: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = AppTheme.dimensions.cornerRadius
) {
    // No width is set here, so the pill wraps the text plus its horizontal padding unless the
    // caller's modifier sizes it.
    Box(
        modifier = modifier
            .height(AppTheme.dimensions.numberHeight)
            .background(
                color = AppTheme.colors.numberBackground,
                shape = RoundedCornerShape(cornerRadius)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart alignment, centring the number. The theme
        // style's colour, weight and font family are replaced.
        Text(
            text = number,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.numberPadding)
                .align(Alignment.Center),
            style = AppTheme.typography.number.copy(
                color = AppTheme.colors.numberText,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif
            )
        )
    }
}
