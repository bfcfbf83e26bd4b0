/*
 * Wraps the month earnings reply under "data", which may be null.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MonthEarningResponse(
    @SerializedName("data") val data: MonthEarningData?,
) : EarningResponse
