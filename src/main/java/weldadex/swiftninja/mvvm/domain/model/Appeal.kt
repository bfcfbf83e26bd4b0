/*
 * Appeal record mapped from JSON by Gson, with every property nullable and defaulting to null, so
 * a missing key leaves that property null; the timestamps stay raw strings and are not parsed
 * here.
 */
package weldadex.swiftninja.mvvm.domain.model

import com.google.gson.annotations.SerializedName

data class Appeal(
    @SerializedName("appeal_reason_id")
    val appealReasonId: Long? = null,
    @SerializedName("appeal_info")
    val appealInfo: String? = null,
    @SerializedName("appealed_at")
    val appealedAt: String? = null,
    @SerializedName("appeal_outcome")
    val appealOutcome: String? = null,
    @SerializedName("appeal_validated_at")
    val appealValidatedAt: String? = null,
    @SerializedName("appeal_invalid_reason")
    val appealInvalidReason: String? = null
)
