/*
 * Groups a pay scheme's parts: a list of earning details, plus one daily bonus object and one
 * monthly threshold object.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PayScheme(
    @SerializedName("earning_details")
    val earningDetails: List<EarningDetails>,

    @SerializedName("daily_bonus_details")
    val dailyBonusDetails: DailyBonusDetails,

    @SerializedName("monthly_bonus_thresholds")
    val monthlyBonusThresholds: MonthlyBonusThresholds
)
