/*
 * Pairs a file path with a photo type, NORMAL unless given.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class Photo(
    var path: String,
    var photoType: String = "NORMAL",
)
