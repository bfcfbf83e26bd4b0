/*
 * Gson model that groups a list of per-category earnings under one date string.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class DailyEarningsByCategory(
    @SerializedName("date")
    val date: String,
    
    @SerializedName("earnings_by_category")
    val earningsByCategory: List<EarningsByCategory>
)
