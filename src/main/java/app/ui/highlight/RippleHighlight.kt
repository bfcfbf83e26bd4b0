/*
 * Shows an endlessly repeating progress stroke around a rectangle given in pixels, padded outward
 * by SmallPadding. An infinite transition animates a value from 0 to 1 every 2000 ms. That value
 * is copied into remembered state and passed as the progress of a SegmentedProgress that fills a
 * box sized to the padded rectangle. A null rect shows nothing.
 */
package app.ui.highlight

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.scanner.ColorStop
import app.scanner.CornerRadius
import app.scanner.SegmentedProgress
import app.scanner.SmallPadding

@Composable
fun showRipple(rect: Rect?) {
    val density = LocalDensity.current.density

    val infiniteTransition = rememberInfiniteTransition()
    // The tween uses its default easing, and RepeatMode.Restart makes the value jump back to 0 at
    // the start of each 2 s cycle.
    val value by infiniteTransition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(
            tween(2000),
            RepeatMode.Restart
        )
    )


    // This holds a copy of the animated value; it is overwritten during every composition on the
    // next line.
    var progress by remember { mutableStateOf(0f) }


    // This is a single white colour stop at position 1f, used as the track segments.
    val segmentedColor = listOf<ColorStop>(ColorStop(1f, Color.White))
    progress = value

    rect?.let {
        // The box grows by SmallPadding on every side: width and height gain twice SmallPadding,
        // so a 300 px wide rect at density 3 becomes 100 dp plus two paddings.
        val widthDp = it.width.dp / density + SmallPadding * 2f
        val heightDp = it.height.dp / density + SmallPadding * 2f
        // The origin moves back by one SmallPadding so that the padding is split evenly around the
        // rect.
        val xDp = it.left.dp / density - SmallPadding
        val yDp = it.top.dp / density - SmallPadding


        Box(
            modifier = Modifier
                .size(widthDp, heightDp)
                .offset(x = xDp, y = yDp),
            contentAlignment = Alignment.TopStart
        ) {
            // The stroke width equals the padding, and the track is transparent, so only the
            // animated progress shows.
            SegmentedProgress(
                modifier = Modifier.fillMaxSize(),
                progress = progress,
                strokeWidth = SmallPadding,
                trackColor = Color.Transparent,
                cornerRadius = CornerRadius,
                trackSegments = segmentedColor
            )
        }
    }
}
