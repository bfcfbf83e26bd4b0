/*
 * Maps one tier entry from JSON: the tier name as a string, an integer count and a decimal amount.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class DailyBonusForMonth(
    @SerializedName("tier") val tier: String,
    @SerializedName("count") val count: Int,
    @SerializedName("amount") val amount: Double,
)
