/*
 * Models one penalty record, comparing a success rate with its threshold, plus optional suspension
 * start and end dates.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MyPenalty(
    @SerializedName("punishment") val punishment: String = "WARNING",
    @SerializedName("performance_date") val performanceDate: String = "",
    @SerializedName("success_rate") val successRate: Double = 0.0,
    @SerializedName("success_rate_threshold") val successRateThreshold: Double = 0.0,
    @SerializedName("suspension_start_date") val suspensionStartDate: String? = null,
    @SerializedName("suspension_end_date") val suspensionEndDate: String? = null,
    @SerializedName("expiry_date") val expiryDate: String = ""
)
