/*
 * Wraps a single photo file path as a value object.
 */
package weldadex.swiftninja.mvvm.domain.model

data class Photo(var path: String) {

}
