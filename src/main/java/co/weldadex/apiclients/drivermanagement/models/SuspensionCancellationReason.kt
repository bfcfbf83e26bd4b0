/*
 * Lists the allowed reasons for cancelling a suspension. Gson reads and writes each one under its
 * serialized name, and decode and encode convert loose values to and from that same text.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

enum class SuspensionCancellationReason(val value: String) {
    @SerializedName("NATURAL_DISASTER") NATURAL_DISASTER("NATURAL_DISASTER"),
    @SerializedName("VEHICLE_BREAKDOWN") VEHICLE_BREAKDOWN("VEHICLE_BREAKDOWN"),
    @SerializedName("UNEXPECTED_TRAFFIC_CONDITIONS") UNEXPECTED_TRAFFIC_CONDITIONS("UNEXPECTED_TRAFFIC_CONDITIONS"),
    @SerializedName("CASE_EXCEPTION") CASE_EXCEPTION("CASE_EXCEPTION"),
    @SerializedName("MET_ONBOARDING_REQUIREMENTS") MET_ONBOARDING_REQUIREMENTS("MET_ONBOARDING_REQUIREMENTS"),
    @SerializedName("MET_TRAINING_REQUIREMENTS") MET_TRAINING_REQUIREMENTS("MET_TRAINING_REQUIREMENTS"),
    @SerializedName("STATION_BACKLOG") STATION_BACKLOG("STATION_BACKLOG"),
    @SerializedName("NOT_ENOUGH_RIDERS") NOT_ENOUGH_RIDERS("NOT_ENOUGH_RIDERS"),
    @SerializedName("INCORRECT_SUSPENSION") INCORRECT_SUSPENSION("INCORRECT_SUSPENSION");

    /**
     * Returns the wire value, which both decode and encode rely on.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns null for null or unmatched input; the match ignores case, so "vehicle_breakdown"
         * decodes to VEHICLE_BREAKDOWN.
         */
        fun decode(data: Any?): SuspensionCancellationReason? {
            data?.let { fromValue ->
                val dataStr = fromValue.toString().lowercase()
                for(enum in values()) {
                    // Identity check lets an enum instance pass straight through.
                    if (fromValue === enum) {
                        return enum
                    }
                    if (dataStr == enum.toString().lowercase()) {
                        return enum
                    }
                }
            }
            return null
        }

        /**
         * Only instances of this enum encode; any other type, including a matching string, gives
         * null.
         */
        fun encode(data: Any?): String? {
            data?.let {
                if (it is SuspensionCancellationReason) {
                    return data.toString()
                }
            }
            return null
        }
    }
}
