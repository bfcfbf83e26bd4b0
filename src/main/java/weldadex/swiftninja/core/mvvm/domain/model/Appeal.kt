/*
 * Carries one appeal's details as Gson parses them from JSON; each snake_case key maps to a
 * nullable property that stays null when the key is absent.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import com.google.gson.annotations.SerializedName

data class Appeal(
    @SerializedName("appeal_reason_id") val appealReasonId: Long? = null,
    @SerializedName("appeal_info") val appealInfo: String? = null,
    @SerializedName("appealed_at") val appealedAt: String? = null,
    @SerializedName("appeal_outcome") val appealOutcome: String? = null,
    @SerializedName("appeal_validated_at") val appealValidatedAt: String? = null,
    @SerializedName("appeal_invalid_reason") val appealInvalidReason: String? = null,
)
