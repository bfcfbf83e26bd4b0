/*
 * Holds one month's earnings summary, read from JSON by Gson, with each property bound to the key
 * in its SerializedName annotation rather than to its own name. Totals, breakdowns by category,
 * day and tier, deductions, success rate and balloon bonus targets all come in this one object,
 * which MonthEarningResponse wraps.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * The keys decide the mapping, so earnings_by_tier fills dailyBonusForMonth and total_daily_bonus
 * fills totalMonthlyBonus. The monthly bonus and allowance are strings while amount is a Double.
 * monthlyDensityCategory is the only var, so it alone can be reassigned after parsing.
 */
data class MonthEarningData(
    @SerializedName("month") val month: Int,
    @SerializedName("year") val year: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("earnings_by_category") val earningsByCategory: List<ParcelEarningsByCategory>,
    @SerializedName("monthly_bonus") val monthlyBonus: String,
    @SerializedName("allowance") val allowance: String?,
    @SerializedName("earnings_by_tier") val dailyBonusForMonth: List<DailyBonusForMonth>,
    @SerializedName("deductions") val deductions: Deductions?,
    @SerializedName("daily_earnings_by_category") val dailyEarningsByCategory: List<DailyEarningsByCategory>,
    @SerializedName("success_rate") val successRate: SuccessRate,
    @SerializedName("parcels_delivered") val parcelsDelivered: ParcelsDelivered,
    @SerializedName("density_category") var monthlyDensityCategory : String? = null,
    @SerializedName("umk_category") val monthlyUMKCategory : Int? = null,
    @SerializedName("days_worked") val daysWorked : Int? = null,
    @SerializedName("driver_type") val driverType: String,
    @SerializedName("delivered_parcel_count") val deliveredParcelCount: Int,
    @SerializedName("failed_parcel_count") val failedParcelCount: Int,
    @SerializedName("total_daily_bonus") val totalMonthlyBonus: Double,
    @SerializedName("total_balloon_bonus") val totalBalloonBonus: Double,
    @SerializedName("cycle_start_date") val cycleStartDate: String,
    @SerializedName("cycle_end_date") val cycleEndDate: String,
    @SerializedName("daily_earnings")val dailyEarnings : List<DailyEarnings>,
    @SerializedName("balloon_bonus_targets") val bonusTargets : List<BalloonBonusTarget>
)
