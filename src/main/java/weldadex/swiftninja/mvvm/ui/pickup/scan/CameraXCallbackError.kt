package weldadex.swiftninja.mvvm.ui.pickup.scan

import logging.AppLogger
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback

/**
 * The pickup scan screen's camera state: a camera that fails to bind is logged; scanning by the
 * scanner field still works.
 */
internal class CameraXCallbackError(private val activity: PickupScanActivity) : CameraXCallback.State {

    override fun onCameraBound() {}

    override fun onCameraBoundError(exception: Exception) {
        AppLogger.e(exception, "pickup scan camera failed to bind in ${activity.localClassName}")
    }
}
