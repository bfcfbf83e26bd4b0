/*
 * Gson model giving a count and a Double amount for one tier string.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class DailyBonusForMonth(
    @SerializedName("tier")
    val tier: String,
    
    @SerializedName("count")
    val count: Int,
    
    @SerializedName("amount")
    val amount: Double
)
