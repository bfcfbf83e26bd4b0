package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How SemiCircularProgressBarWithText draws its arc: plain and small, or filled with a marker.
 */
sealed class CircularProgressState {
    object Empty : CircularProgressState()

    data class FilledWithAnIndicator(
        @ColorRes val currentProgressColor: Int,
        @ColorRes val targetProgressColor: Int,
        @DrawableRes val indicator: Int
    ) : CircularProgressState()
}
