/*
 * Wraps an optional suspension payload under the JSON key data.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

data class SuspensionResponse (
    @SerializedName("data")
    val data: SuspensionResponseInnerData? = null
)
