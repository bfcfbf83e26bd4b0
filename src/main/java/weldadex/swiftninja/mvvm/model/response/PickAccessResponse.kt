/*
 * Wraps an optional PickAccessData under the data key, defaulting to null.
 */
package weldadex.swiftninja.mvvm.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickAccessResponse(
    val data: PickAccessData? = null
)
