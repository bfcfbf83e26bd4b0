/*
 * Holds one month's earnings summary, mapped by Gson from the JSON keys in each SerializedName,
 * with nested lists per category and per day plus success-rate and parcel-count objects.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

/**
 * Implementing EarningResponse lets this value go wherever that type is expected; note
 * monthlyBonus arrives as a String while amount is a Double.
 */
data class MonthEarningResponse(
    @SerializedName("month")
    val month: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("earnings_by_category")
    val earningsByCategory: List<ParcelEarningsByCategory>,
    @SerializedName("monthly_bonus")
    val monthlyBonus: String,
    @SerializedName("daily_bonus_for_month")
    val dailyBonusForMonth: List<DailyBonusForMonth>,
    @SerializedName("daily_earnings_by_category")
    val dailyEarningsByCategory: List<DailyEarningsByCategory>,
    @SerializedName("success_rate")
    val successRate: SuccessRate,
    @SerializedName("parcels_delivered")
    val parcelsDelivered: ParcelsDelivered,
) : EarningResponse
