/*
 * Moshi model wrapping PickAccessData; data defaults to null when the JSON omits it.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickAccessResponse(

	val data: PickAccessData? = null
)
