/*
 * Gson body holding a start timestamp string and a list of postcodes with their waypoint counts.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class DeliveryPredictionRequest(
    @SerializedName("start_timestamp")
    val startTimestamp: String,
    @SerializedName("payload")
    val payload: List<DeliveryPredictionData>
) {
    /**
     * postcode serializes under its property name.
     */
    class DeliveryPredictionData(val postcode: String, @SerializedName("number_of_waypoints") val numberOfWaypoints: Int)
}
