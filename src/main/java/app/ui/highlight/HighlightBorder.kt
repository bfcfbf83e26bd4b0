/*
 * Draws a pulsing white rounded border around a rectangle given in pixels, or draws nothing when
 * the rectangle is null. One infinite transition drives two values over the same 1200 ms cycle.
 * The alpha value fades the border in and then out. The scale value grows the border outward by up
 * to 20 dp while it fades, so the outline seems to expand and vanish. The box is re-centred on
 * each frame so the growth spreads evenly to all four sides.
 */
package app.ui.highlight

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.scanner.CornerRadius
import app.scanner.SmallPadding

@Composable
fun drawBorder(rect: Rect?) {
    // The rect's pixel values are turned into dp by dividing by this factor, so 300 px at density
    // 3 gives 100 dp.
    val density = LocalDensity.current.density

    // Both animations come from this one transition, so they restart together and stay in phase.
    val infiniteTransition = rememberInfiniteTransition()
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation =
                keyframes {
                    // The alpha rises from 0 to 1 by 200 ms, holds until 500 ms, falls to 0 at
                    // 1000 ms and stays hidden until the cycle restarts at 1200 ms.
                    durationMillis = 1200
                    0f at 0
                    1f at 200
                    1f at 500
                    0f at 1000
                    0f at 1200
                },
            repeatMode = RepeatMode.Restart
        ),
    )

    val scale by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation =
                keyframes {
                    // The keyframes default to linear easing, so scale holds 0 until 500 ms and
                    // then climbs to 1 at 1200 ms; at 850 ms, scale is 0.5 while alpha is 0.3.
                    durationMillis = 1200
                    0f at 0
                    0f at 500
                    1f at 1200
                },
            repeatMode = RepeatMode.Restart
        ),
    )

    // A null rect composes no Box, but the transition above keeps running.
    rect?.let {
        val widthDp = it.width.dp / density
        val heightDp = it.height.dp / density
        val xDp = it.left.dp / density
        val yDp = it.top.dp / density

        val maxExtent = 20.dp
        // The extent runs from 0 dp to 20 dp; at scale 0.5 it is 10 dp.
        val extent = maxExtent * scale

        val animatedWidth = widthDp + extent
        val animatedHeight = heightDp + extent

        // Shift so the border grows evenly around the rect
        val offsetXCentered = xDp - (animatedWidth - widthDp) / 2f
        // Half the extent goes on each side: with a 10 dp extent, the origin moves back 5 dp on
        // both axes while width and height each gain 10 dp.
        val offsetYCentered = yDp - (animatedHeight - heightDp) / 2f

        Box(
            modifier = Modifier
                .size(animatedWidth, animatedHeight)
                .offset(x = offsetXCentered, y = offsetYCentered)
                .alpha(alpha)
                .border(
                    width = SmallPadding,
                    color = Color.White,
                    shape = RoundedCornerShape(CornerRadius)
                )
        )
    }
}
