/*
 * Gson model of the reply to a photo-upload notice: the photo URL, its storage bucket, file path
 * and image type, all declared as non-null strings.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

class NotifyPhotoUploadedResponse(
    @SerializedName("url")
    var url: String, @SerializedName("bucket")
    var bucket: String, @SerializedName("file_path")
    var filePath: String, @SerializedName("image_type")
    var imageType: String
)
