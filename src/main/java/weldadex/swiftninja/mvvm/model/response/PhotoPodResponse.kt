/*
 * Response holding an optional nested data object with a url string.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhotoPodResponse {

    @SerializedName("data")
    var data: Data? = null

    /**
     * Starts as true, so it stays true when the JSON omits nv.
     */
    @SerializedName("nv")
    var nv: Boolean = true

    inner class Data : Serializable {
        @SerializedName("url")
        var url: String? = null
    }
}
