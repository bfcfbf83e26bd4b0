package weldadex.swiftninja.mvvm.model.response

import com.squareup.moshi.JsonClass

/**
 * the parsing done by moshi
 */
@JsonClass(generateAdapter = true)
data class PohResponse(
    val data: PohResponseData? = null
)
