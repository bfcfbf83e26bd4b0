/*
 * Two string constants that record which source attached a photo.
 */
package weldadex.swiftninja.mvvm.utils

/**
 * camera or gallery
 */
object MixpanelImageSource {
    const val GALLERY = "photo_attached_from_gallery"
    const val CAMERA = "photo_attached_from_camera"
}
