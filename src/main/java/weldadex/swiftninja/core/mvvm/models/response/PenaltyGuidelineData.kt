/*
 * Penalty guideline payload with an optional success-rate threshold and date, a penalty expiry in
 * days, and the tier list read from the "penalties" key.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PenaltyGuidelineData(
    @field:SerializedName("success_rate_threshold")
    val successRateThreshold: Double?,

    @field:SerializedName("guideline_date")
    val guidelineDate: String?,

    @field:SerializedName("expiry_in_days")
    val penaltyExpiryInDays: Int,

    @field:SerializedName("penalties")
    val penaltyGuidelines: List<PenaltyGuideline>
)
