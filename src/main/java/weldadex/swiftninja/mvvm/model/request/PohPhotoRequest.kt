/*
 * Holds a single image_base_64 string; Moshi generates its JSON adapter.
 */
package weldadex.swiftninja.mvvm.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PohPhotoRequest(
    val image_base_64 : String
)
