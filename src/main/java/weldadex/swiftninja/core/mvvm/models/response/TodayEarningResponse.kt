/*
 * Wraps the nullable day summary in an envelope typed as EarningResponse.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class TodayEarningResponse(
    @SerializedName("data")
    val data: TodayEarningData?,
): EarningResponse
