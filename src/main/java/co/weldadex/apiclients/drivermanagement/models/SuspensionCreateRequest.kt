/*
 * Request body for creating a suspension: start date and reason are required, while end date and
 * comments may be left null.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class SuspensionCreateRequest (
    @SerializedName("start_date")
    val startDate: LocalDate,

    @SerializedName("reason")
    val reason: SuspensionReason,

    @SerializedName("end_date")
    val endDate: LocalDate? = null,

    @SerializedName("comments")
    val comments: String? = null
)
