/*
 * Earning history reply; the JSON data array maps to monthly entries and may be null.
 */
package weldadex.swiftninja.core.mvvm.models.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EarningHistoryResponse(
    @SerializedName("data")
    val list: List<MonthEarningData>?
) : EarningResponse
