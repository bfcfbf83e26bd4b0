/*
 * Pairs an integer target with a Double amount from matching JSON keys.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class TargetDetails(
    @SerializedName("target")
    val target: Int,
    @SerializedName("amount")
    val amount: Double
)
