/*
 * Holds an image's bucket, file path, URL and type, mapped to JSON keys through Gson.
 */
package weldadex.swiftninja.mvvm.domain.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("bucket")
    var bucket: String,
    @SerializedName("file_path")
    var filePath: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("image_type")
    var imageType: String
)
