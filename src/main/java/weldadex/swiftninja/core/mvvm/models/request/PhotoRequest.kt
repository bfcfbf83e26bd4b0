/*
 * Photo upload request whose snake_case property names serve directly as JSON keys for the adapter
 * Moshi generates. The SerializedName key on isSeparatedPhotosFlow applies only when Gson
 * serializes it.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoRequest(
  val commit_date: Long,
  val nonce_id: String,
  val taken_at: Long,
  val image: String,
  val submission_count: Int,
  val latitude: Double?,
  val longitude: Double?,
  val image_type: String?,
  val mps_id: Long?,
  val source: String? = null,
  val failure_reason_id: Long? = null,
  @SerializedName("is_separated_photos_flow") val isSeparatedPhotosFlow: Boolean? = null
) {
  /**
   * Categories of image. The image_type field itself is a nullable String rather than this enum
   * type.
   */
  enum class ImageType {
    RDO_SCAN,
    WAYPOINT_PHOTO,
    SIGNATURE
  }
}
