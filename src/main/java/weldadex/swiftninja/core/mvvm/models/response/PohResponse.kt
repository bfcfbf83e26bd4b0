/*
 * Moshi model wrapping an optional PohResponseData under key data, null by default.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PohResponse(
    val data: PohResponseData? = null
)
