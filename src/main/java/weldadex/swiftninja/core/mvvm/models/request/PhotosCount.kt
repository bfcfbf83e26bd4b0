/*
 * Gson request body pairing a failure reason id with its photo count.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class PhotosCount(
  @SerializedName("failure_reason_id")
  val failureReasonId: Long,
  @SerializedName("num_photos")
  val numPhotos: Int
)
