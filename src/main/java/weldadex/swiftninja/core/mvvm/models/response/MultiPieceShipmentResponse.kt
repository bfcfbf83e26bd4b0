/*
 * Wraps multi-piece shipment data under the JSON key "data" for Gson.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MultiPieceShipmentResponse(
    @SerializedName("data") val data: MpsData
)
