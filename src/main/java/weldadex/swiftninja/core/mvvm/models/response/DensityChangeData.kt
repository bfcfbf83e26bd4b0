/*
 * Holds the previous and current density as optional strings, which default to null when omitted.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class DensityChangeData(
    @SerializedName("previous_density")
    val prevDensity: String? = null,
    @SerializedName("current_density")
    val currentDensity: String? = null
)
