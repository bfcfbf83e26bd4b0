/*
 * Gson wrapper whose nullable "data" field holds the Penalties payload, when present.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PenaltiesResponse(
    @SerializedName("data")
    val penalties: Penalties?
)
