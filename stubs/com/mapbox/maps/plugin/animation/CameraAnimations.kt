// Stand-in for the Mapbox Maps SDK's camera animation plugin (not served here): a flight or ease runs
// as a plain animator of the given duration, and the camera takes the target when it ends, before
// the caller's listener hears of it.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?, val animatorListener: Animator.AnimatorListener?) {
    class Builder {
        private var duration: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null

        fun duration(duration: Long) = apply { this.duration = duration }
        fun animatorListener(listener: Animator.AnimatorListener) = apply { animatorListener = listener }
        fun build() = MapAnimationOptions(duration, animatorListener)
    }
}

fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) =
    animateCamera(this, cameraOptions, animationOptions)

fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) =
    animateCamera(this, cameraOptions, animationOptions)

private fun animateCamera(map: MapboxMap, cameraOptions: CameraOptions, animationOptions: MapAnimationOptions?) {
    val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationOptions?.duration ?: 0L)
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            map.setCamera(cameraOptions)
        }
    })
    animationOptions?.animatorListener?.let { animator.addListener(it) }
    animator.start()
}
