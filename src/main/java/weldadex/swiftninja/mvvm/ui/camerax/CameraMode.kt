package weldadex.swiftninja.mvvm.ui.camerax

/**
 * What a CameraXController binds the camera for: taking photos, or scanning barcodes.
 */
enum class CameraMode {
    CAPTURE,
    SCAN
}
