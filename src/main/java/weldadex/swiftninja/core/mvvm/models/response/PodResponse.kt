/*
 * Moshi model whose data field stays null when the JSON omits it.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodResponse(

	val data: Data? = null
)
