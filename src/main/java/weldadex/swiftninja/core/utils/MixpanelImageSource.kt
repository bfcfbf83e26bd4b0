package weldadex.swiftninja.core.utils

/**
 * Image source event names for Mixpanel tracking
 */
object MixpanelImageSource {
    /**
     * Snake_case, unlike the other tracking strings, and it must be matched exactly.
     */
    const val GALLERY = "photo_attached_from_gallery"
    const val CAMERA = "photo_attached_from_camera"
}
