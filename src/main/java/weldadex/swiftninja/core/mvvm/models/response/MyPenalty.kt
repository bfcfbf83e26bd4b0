package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings. The suspension dates are nullable, so a penalty may have no
 * suspension period.
 */
data class MyPenalty(
    @SerializedName("punishment") val punishment: String = "WARNING",
    @SerializedName("performance_date") val performanceDate: String,
    @SerializedName("success_rate") val successRate: Double,
    @SerializedName("success_rate_threshold") val successRateThreshold: Double,
    @SerializedName("suspension_start_date") val suspensionStartDate: String?,
    @SerializedName("suspension_end_date") val suspensionEndDate: String?,
    @SerializedName("expiry_date") val expiryDate: String
)
