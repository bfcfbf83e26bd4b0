package weldadex.swiftninja.mvvm.ui.camerax

import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.common.Barcode

interface CameraXCallback {

    /**
     * Only the bind callbacks must be implemented. The swipe callbacks default to doing nothing.
     */
    interface State {

        /**
         * Camera has been bound to the lifecycle for scanning.
         */
        fun onCameraBound()

        /**
         * Camera could not be initialized for scanning.
         */
        fun onCameraBoundError(exception: Exception)

        /**
         * User swipes in the left direction.
         */
        fun onSwipeLeft() { }

        /**
         * User swipes in the right direction.
         */
        fun onSwipeRight() { }
    }

    /**
     * Only onScanError is required. Snapshots stay off unless getCanReturnCapturedImage is
     * overridden to return true.
     */
    interface Analysis {
        fun getCanReturnCapturedImage(): Boolean {
            return false
        }

        /**
         * A new scan has been detected.
         */
        fun onScanDetected(barcode: Barcode) { }

        /**
         * A new scan has been detected, together with a snapshot of the frame.
         */
        fun onScanDetectedWithSnapShoot(barcode: Barcode, bitmap: Bitmap?): Unit? {
            // The default ignores the snapshot and returns null.
            return null
        }

        /**
         * No scan has been found in the image.
         */
        fun onNoScanFound() { }

        /**
         * Something went wrong while analysing the image.
         */
        fun onScanError(exception: Exception)
    }

    /**
     * All three capture callbacks must be implemented, with no defaults.
     */
    interface Capture {

        /**
         * Returns the Uri of the image saved from the auto flow.
         */
        fun onImageSavedAuto(savedUri: Uri)

        /**
         * Returns the image proxy, to be processed by users.
         */
        fun onImageSavedManual(imageProxy: ImageProxy)

        /**
         * Something went wrong while capturing the image.
         */
        fun onImageError(exception: ImageCaptureException)
    }
}
