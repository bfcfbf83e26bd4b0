package weldadex.swiftninja.mvvm.ui.pickup.scan

import com.google.mlkit.vision.barcode.common.Barcode
import logging.AppLogger
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback

/**
 * The pickup scan screen's camera analysis: each decoded barcode goes to the screen's handleDecode.
 */
internal class CameraXCallbackDecode(private val activity: PickupScanActivity) : CameraXCallback.Analysis {

    override fun onScanDetected(barcode: Barcode) {
        activity.handleDecode(barcode.rawValue)
    }

    override fun onScanError(exception: Exception) {
        AppLogger.e(exception, "pickup scan decode failed")
    }
}
