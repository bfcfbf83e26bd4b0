/*
 * Maps a prediction reply nested in three levels: the root holds a data object, which holds a
 * start timestamp and a list of payloads, one per postcode.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class DeliveryPredictionResponse(
    val data: DeliveryPredictionData
) {
    /**
     * The start timestamp stays a raw string and is not parsed here.
     */
    class DeliveryPredictionData(
        @SerializedName("start_timestamp")
        val startTimestamp: String,
        val payload: List<DeliveryPredictionPayload>
    ) {
        /**
         * Pairs a postcode's waypoint count and calculated start and end times with its delivery
         * window, all times kept as strings.
         */
        class DeliveryPredictionPayload(
            val postcode: String,
            @SerializedName("number_of_waypoints")
            val numberOfWaypoints: Int,
            @SerializedName("calculated_start_time")
            val calculatedStartTime: String,
            @SerializedName("calculated_end_time")
            val calculatedEndTime: String,
            @SerializedName("delivery_window_start_time")
            val deliveryWindowStartTime: String,
            @SerializedName("delivery_window_end_time")
            val deliveryWindowEndTime: String
        )
    }
}
