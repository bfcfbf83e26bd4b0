/*
 * Pairs a date's list of EarningsByCategory entries with the region and density strings sent
 * alongside it in the JSON.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class DailyEarningsByCategory(
    @SerializedName("date")
    val date: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("density")
    val density: String,
    @SerializedName("earnings_by_category")
    val earningsByCategory: List<EarningsByCategory>,
)
