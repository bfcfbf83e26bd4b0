/*
 * Holds the settings and progress of a multi-photo camera screen in one data class with a default
 * for every field, so callers can set only what they know and derive new states with copy(). Its
 * methods read stored fields to decide gallery visibility and document-scanner use, and map a
 * flash mode to an icon.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.net.Uri

import androidx.camera.core.ImageCapture

import weldadex.swiftninja.R

/**
 * copy() is shallow, so every copy shares the same photosTaken list, and changing it through one
 * state changes them all.
 */
data class MultiImageCameraViewState (
    val argsCameraInstructions: String? = null,

    val analyticsFlowName: String? = null,
    val analyticsTrackingIDs: List<String>? = null,
    val analyticsRouteID: Long? = null,
    val waypointId: Long? = null,

    val photoType: String? = null,
    val numOfPhotosAllowed: Int = 200,
    val hideSelectFromGalleryButton: Boolean = false,
    val launchSelectFromGalleryOnInit: Boolean = false,
    val accurateLocationRequired: Boolean = false,

    val driverAppAction: String? = null,
    val trackingIdsString: String? = null,

    val allowPhotoTaking: Boolean = true,
    val captureModeHiRes: Boolean = false,
    val flashMode: Int = ImageCapture.FLASH_MODE_OFF,
    val allowDocumentPhotos: Boolean = false,

    val shouldSaveInAppPhotoToGallery: Boolean = false,
    val shouldAddWatermarkToPhoto: Boolean = false,
    val photoCompressionValue: Int = 90,

    val photosTaken: MutableList<UriInfo> = mutableListOf(),
    val bottomSheetInfo: BottomSheetInfo = BottomSheetInfo(),
    val allPhotosInvalid: Boolean? = null,
    val recentImageUri: Uri? = null,

    val isPhotoFullRes: Boolean = false,
    val isLoading: Boolean = false,

    private val mlKitDocumentScannerEnabled: Boolean = false,
    val flowInitiated: Boolean = false
) {

    fun shouldShowGalleryPhotos(): Boolean {
        // Both must hold; for example, a null action with the hide flag false gives true.
        return !this.hideSelectFromGalleryButton && this.driverAppAction != "UPLOAD_IN_APP_ONLY"
    }

    fun shouldUseDocumentScanner(): Boolean {
        // Needs the private scanner flag and the document-scan action together, so a null action
        // gives false.
        return this.mlKitDocumentScannerEnabled && this.driverAppAction == "UPLOAD_DOCUMENT_SCAN"
    }

    fun getFlashValue(currentFlashMode: Int): Int {
        // Uses the argument, not this state's flashMode; any unknown mode falls back to the
        // flash-off icon.
        return when (currentFlashMode) {
            ImageCapture.FLASH_MODE_AUTO -> R.drawable.baseline_flash_auto_24
            ImageCapture.FLASH_MODE_ON -> R.drawable.baseline_flash_on_24
            ImageCapture.FLASH_MODE_OFF -> R.drawable.baseline_flash_off_24
            else -> R.drawable.baseline_flash_off_24
        }
    }
}
