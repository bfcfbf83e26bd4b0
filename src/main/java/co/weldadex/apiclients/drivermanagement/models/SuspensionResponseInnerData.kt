/*
 * Holds one suspension record as Gson maps it from snake_case JSON keys to Kotlin properties
 * through SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves that property null instead of failing construction.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The start and end are day-only LocalDate values, while cancelledAt and createdAt are
 * OffsetDateTime timestamps that keep their zone offset.
 */
data class SuspensionResponseInnerData(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("driver_id")
    val driverId: Long? = null,
    @SerializedName("start_date")
    val startDate: LocalDate? = null,
    @SerializedName("end_date")
    val endDate: LocalDate? = null,
    @SerializedName("suspended_by")
    val suspendedBy: String? = null,
    @SerializedName("reason")
    val reason: SuspensionReason? = null,
    @SerializedName("comments")
    val comments: String? = null,
    @SerializedName("cancellation_reason")
    val cancellationReason: SuspensionCancellationReason? = null,
    @SerializedName("cancelled_by")
    val cancelledBy: String? = null,
    @SerializedName("cancelled_at")
    val cancelledAt: OffsetDateTime? = null,
    @SerializedName("created_at")
    val createdAt: OffsetDateTime? = null
)
