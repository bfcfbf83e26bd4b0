/*
 * Supplies a 250 ms tween, identical in both directions, as the Float transitionSpec for
 * Boolean-state transitions.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween

internal val dailyEarningItemHeaderRotationSpec:
        Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = 250)
}
