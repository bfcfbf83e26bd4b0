/*
 * Gson request body carrying the chosen appeal reason id and free-text appeal details.
 */
package weldadex.swiftninja.api.model.request

import com.google.gson.annotations.SerializedName

class SubmitAppealRequest(@SerializedName("appeal_reason_id") var appealReasonId: Long, @SerializedName("appeal_info") var appealInfo: String)
