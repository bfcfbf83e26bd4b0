/*
 * Carries network-quality check settings read from upper-case JSON keys; every field is nullable
 * with a null default, so an absent key leaves null.
 */
package weldadex.swiftninja.mvvm.model.response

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
) {
    /**
     * String constants to compare against the protocol field.
     */
    companion object {
        const val PROTOCOL_HTTP = "http"
        const val PROTOCOL_ICMP = "icmp"
    }
}
