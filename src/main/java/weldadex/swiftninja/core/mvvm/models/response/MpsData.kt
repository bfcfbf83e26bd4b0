/*
 * Holds Gson-parsed lists of multi-piece shipments, each pairing an id and tracking number with
 * the tracking ids to deliver.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MpsData (
    @SerializedName("mps_list") val mpsList: List<MpsList>
) {
    data class MpsList (
        @SerializedName("mps_id") val mpsId: Long,
        @SerializedName("tracking_number") val trackingNumber: String,
        @SerializedName("tids_to_deliver") val trackingIdsToDeliver: List<String>,
        @SerializedName("documents_required") val documentsRequired: List<String>?
    )
}
