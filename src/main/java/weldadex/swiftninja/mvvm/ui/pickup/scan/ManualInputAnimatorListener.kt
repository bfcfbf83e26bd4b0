package weldadex.swiftninja.mvvm.ui.pickup.scan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import app.binding.PickupScanningBinding

/**
 * Shows the scanner field's feedback while its background animates: the message while the
 * colour runs, with the spinner while a blocked scan waits; both go when it ends.
 */
internal class ManualInputAnimatorListener(
    private val binding: PickupScanningBinding,
    private val displayMsg: String,
    private val isScanAllowed: Boolean,
    private val activity: PickupScanActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        binding.textScanFeedback.text = displayMsg
        binding.textScanFeedback.postVisible()
        if (!isScanAllowed) binding.yellowCircularProgressbar.postVisible()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (activity.isFinishing) return
        binding.textScanFeedback.postGone()
        binding.yellowCircularProgressbar.postGone()
    }
}
