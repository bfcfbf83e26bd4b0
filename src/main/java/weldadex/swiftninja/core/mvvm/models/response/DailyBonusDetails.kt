package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Data class representing target and bonus details for daily bonus.
 */
data class DailyBonusDetails(
    @SerializedName("targets")
    val targets: List<TargetDetails>,

    @SerializedName("bonus_details")
    val bonusDetails: List<BonusDetails>,
)
