/*
 * Wraps a single driver record under the "data" key, which is null when the key is absent.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

data class GetDriverResponse (

    @SerializedName("data") val data : DriverResponseInnerData? = null
)
