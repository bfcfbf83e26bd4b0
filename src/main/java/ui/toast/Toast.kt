/*
 * Draws an animated card toast whose visibility follows a ToastState that the caller drives. One
 * effect keyed on the state flips a local visible flag and calls onShow on SHOW. For a
 * non-persistent toast, the same effect calls onDismiss a fixed time after SHOWN. The caller owns
 * the state, and only a change to HIDDEN hides the toast. AnimatedVisibility turns flag changes
 * into a 100 ms slide and fade. The card lays out a type icon, the text and, for persistent
 * toasts, a close icon.
 */
package ui.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import co.weldadex.akira.designsystem.R
import kotlinx.coroutines.delay

/**
 * color also paints the border. durationMillis is the wait in milliseconds between reaching SHOWN
 * and the onDismiss call, 2000 unless given.
 */
@Composable
public fun Toast(
    text: String,
    type: ToastType,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.toastBackground(),
    persistent: Boolean = false,
    onDismiss: () -> Unit = { /** DO NOTHING **/ },
    onShow: () -> Unit = {},
    state: ToastState = ToastState.HIDDEN,
    durationMillis: Long = 2000L
) {
    // Starts false, so a toast composed in HIDDEN never shows and plays no exit animation.
    var visible by remember { mutableStateOf(value = false) }
    // Keyed only on state, so a new state cancels a pending delay and onDismiss is not called;
    // changing durationMillis or persistent alone does not restart it.
    LaunchedEffect(key1 = state) {
        when (state) {
            ToastState.SHOW -> {
                // Setting the flag starts the enter animation, and onShow runs in the same step,
                // before that animation has played.
                visible = true
                onShow()
            }
            // The timer starts at SHOWN, not SHOW, so a toast left in SHOW never auto-dismisses.
            ToastState.SHOWN -> {
                // A persistent toast has no timer; the close icon is its only dismissal path.
                if (persistent) {
                    return@LaunchedEffect
                }
                // delay suspends, so if the toast leaves the composition during the wait the
                // effect is cancelled and onDismiss never runs; with the default 2000, onDismiss
                // fires about two seconds after SHOWN.
                delay(timeMillis = durationMillis)
                // onDismiss does not hide the toast itself; visible stays true until the caller
                // passes HIDDEN.
                onDismiss()
            }
            // Clearing the flag plays the exit animation, and AnimatedVisibility removes the
            // card's content once the exit ends.
            ToastState.HIDDEN -> {
                visible = false
            }
        }
    }
    // As an expression this when must cover every ToastType, so a new type will not compile until
    // it is given an icon here.
    val toastIcon = when (type) {
        ToastType.SUCCESS -> R.drawable.check_circle_green
        ToastType.ERROR -> R.drawable.cross_circle_red
        ToastType.INFO -> R.drawable.info_circle_blue
        ToastType.WARNING -> R.drawable.exclamation_circle_orange
    }

    // Captured so the offset lambdas can turn 30 dp into pixels: at density 2.0 the card enters
    // from 60 px below its place and leaves 60 px downward.
    val density: Density = LocalDensity.current
    // Both offsets ignore fullHeight, so the slide distance is the same for any card height; the
    // enter slide eases while the exit slide moves at constant speed.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 100,
                easing = FastOutSlowInEasing
            ),
            initialOffsetY = { fullHeight -> with(density) { 30.dp.roundToPx() } }
        ) + fadeIn(
            animationSpec = keyframes {
                // With no intermediate keyframes, alpha goes from 0.3 to 1 over the 100 ms,
                // matching the slide.
                this.durationMillis = 100

            },
            initialAlpha = 0.3f

        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = 100,
                easing = LinearEasing
            ),
            targetOffsetY = { fullHeight -> with(density) { 30.dp.roundToPx() } }
        ) + fadeOut(animationSpec = keyframes {
            // The fade-out takes the same 100 ms as the exit slide and ends at alpha 0.
            this.durationMillis = 100

        }),
    ) {
        // The border uses the fill color, so it adds 1 dp of size without a visible edge.
        Card(
            modifier = modifier.wrapContentSize(),
            shape = RoundedCornerShape(AppTheme.spacing.cornerRadius()),
            colors = CardDefaults.cardColors(
                containerColor = color,
            ),
            border = BorderStroke(width = 1.dp, color = color)
        ) {
            Box {
                // Top alignment keeps both icons level with the first line when the text wraps to
                // several lines.
                Row(
                    modifier = Modifier
                        .align(alignment = Alignment.TopStart)
                        .padding(AppTheme.spacing.gap())
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Tint Unspecified keeps the drawable's own colors, a null contentDescription
                    // leaves the icon out of accessibility, and the test tag lets UI tests find
                    // it.
                    Icon(
                        modifier = Modifier
                            .size(AppTheme.spacing.iconSize())
                            .semantics(mergeDescendants = false) { testTag = "toast_icon" },
                        painter = painterResource(id = toastIcon),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                    Spacer(modifier = Modifier.size(AppTheme.spacing.gap()))
                    // weight with fill false gives the text at most the width left beside the
                    // icons, so long text wraps instead of pushing the close icon out, and short
                    // text keeps the card narrow.
                    Text(
                        modifier = Modifier
                            .padding(end = AppTheme.spacing.gap())
                            .weight(weight = 1f, fill = false)
                            .semantics(mergeDescendants = false) { testTag = "toast_txt" },
                        text = text,
                        color = AppTheme.colors.toastContent(),
                        style = AppTheme.typography.body()
                    )
                    // Only persistent toasts get the close icon, the same ones the effect gives no
                    // timer.
                    if (persistent) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.size(size = 7.dp))
                            // Tapping calls the same onDismiss as the timer, so the caller handles
                            // both alike and must still pass HIDDEN.
                            Icon(
                                modifier = Modifier
                                    .size(AppTheme.spacing.gap())
                                    .semantics(mergeDescendants = false) {
                                        testTag = "toast_close_icon"
                                    }
                                    .clickable(onClick = onDismiss),
                                painter = painterResource(id = R.drawable.times),
                                contentDescription = null,
                                tint = AppTheme.colors.toastContent()
                            )
                        }
                    }
                }
            }
        }
    }
}
