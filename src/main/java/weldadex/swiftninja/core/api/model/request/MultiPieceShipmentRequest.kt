/*
 * Data class whose only field, a private id list, serializes as mps_ids.
 */
package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

data class MultiPieceShipmentRequest (
    @SerializedName("mps_ids") private var mpsIds: List<Long>? = null,
)
