/*
 * Serializable holder for a URI string, its HD flag and where the capture came from.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import java.io.Serializable

data class UriInfo(
    var uri: String,
    val isHd: Boolean,
    val source: PODSource,
) : Serializable {
    fun isSourceCamera() = source == PODSource.IN_APP_CAMERA
}
