/*
 * Wraps density change data so it can be handled as an EarningResponse.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class DensityChangeResponse(
    @SerializedName("data")
    val data: DensityChangeData?
) : EarningResponse
