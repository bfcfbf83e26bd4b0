/*
 * Gson body for an appeal: the reason id plus an appeal info string.
 */
package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

class SubmitAppealRequest(
    @SerializedName("appeal_reason_id") var appealReasonId: Long,
    @SerializedName("appeal_info") var appealInfo: String
)
