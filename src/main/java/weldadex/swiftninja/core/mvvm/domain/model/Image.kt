/*
 * Describes one image record whose fields Gson maps to snake_case JSON keys; latitude and
 * longitude may be null, and the failure reason and separated-photos flag default to null when a
 * constructor call leaves them out.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("bucket")
    var bucket: String,

    @SerializedName("file_path")
    var filePath: String,

    @SerializedName("url")
    var url: String,

    @SerializedName("image_type")
    var imageType: String,

    @SerializedName("latitude")
    var latitude: Double?,

    @SerializedName("longitude")
    var longitude: Double?,

    @SerializedName("failure_reason_id")
    var failureReasonId: Long? = null,

    @SerializedName("is_separated_photos_flow")
    var isSeparatedPhotosFlow: Boolean?  = null

)
