/*
 * Holds optional settings for probing network quality over HTTP or ICMP, each with its own latency
 * threshold in milliseconds, plus an interval between checks.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class NetworkQualityListenerConfig(
    @SerializedName("HTTP_THRESHOLD_IN_MS")
    val httpThresholdInMs: Int? = null,

    @SerializedName("HTTP_URL")
    val httpUrl: String? = null,

    @SerializedName("ICMP_SERVER")
    val icmpServer: String? = null,

    @SerializedName("ICMP_THRESHOLD_IN_MS")
    val icmpThresholdInMs: Int? = null,

    @SerializedName("PROTOCOL")
    val protocol: String? = null,

    @SerializedName("INTERVAL_IN_MS")
    val intervalInMs: Int? = null
){
    /**
     * String values to compare protocol against, one for each probe kind.
     */
    companion object{
        const val PROTOCOL_HTTP = "http"
        const val PROTOCOL_ICMP = "icmp"
    }
}
