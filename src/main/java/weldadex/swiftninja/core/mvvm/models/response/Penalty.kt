/*
 * One Gson-mapped penalty entry: string start date, end date and reason, plus an integer success
 * rate.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class Penalty(
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("success_rate")
    val successRate: Int
)
