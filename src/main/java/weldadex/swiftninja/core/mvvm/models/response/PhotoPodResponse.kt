/*
 * Photo upload result in which nv defaults to true and data holds the stored file's path, bucket,
 * URL and image type. Data is an inner class, so each instance is tied to an enclosing
 * PhotoPodResponse.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhotoPodResponse {
    @SerializedName("nv")
    var nv = true

    @SerializedName("data")
    var data: Data? = null

    open inner class Data : Serializable {
        @SerializedName("file_path")
        var filePath: String? = null

        @SerializedName("bucket")
        var bucket: String? = null

        @SerializedName("url")
        var url: String? = null

        @SerializedName("image_type")
        var imageType: String? = null
    }
}
