package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** A shape with all four corners rounded by [radius]. */
fun roundedShape(radius: Dp) = RoundedCornerShape(radius)

/** A shape with all four corners rounded by [percent] of the shorter side. */
fun roundedShape(percent: Int) = RoundedCornerShape(percent)
