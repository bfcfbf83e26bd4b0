package weldadex.swiftninja.mvvm.model.response

import com.squareup.moshi.JsonClass

/**
 * Response model class
 */
@JsonClass(generateAdapter = true)
data class PodResponse(
    val data: Data? = null
)
