/*
 * Request body with one string field, image_base_64, and a Moshi-generated adapter.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PohPhotoRequest(
    val image_base_64: String
)
