/*
 * Maps one delivery size to its delivered count and bonus amount, read from snake_case JSON keys.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class DeliveredBySize(
    @SerializedName("size")
    val size: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("bonus_amount")
    val bonusAmount: Double
)
