/*
 * Models one suspension record that Gson maps from snake_case JSON keys; every field is nullable
 * and defaults to null, so absent keys leave fields null.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.OffsetDateTime

data class Suspension (
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("start_date")
    val startDate: LocalDate? = null,

    @SerializedName("end_date")
    val endDate: LocalDate? = null,

    @SerializedName("suspended_by")
    val suspendedBy: String? = null,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("created_at")
    val createdAt: OffsetDateTime? = null
)
