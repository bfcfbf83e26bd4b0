/*
 * Moshi model holding an optional ResponseData under key data, defaulting to null.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PohEstimatedCountResponse(
    val data: ResponseData? = null
)
