/*
 * Fixed values saying whether a photo came from camera or gallery.
 */
package weldadex.swiftninja.core.utils

object AnalyticsImageSource {
    const val CAMERA = "photo_attached_from_camera"
    const val GALLERY = "photo_attached_from_gallery"
}
