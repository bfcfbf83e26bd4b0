/*
 * Pairs the achieved count with its goal, both as plain integers.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class SuccessRate(
    @SerializedName("achieved")
    val achieved: Int,
    @SerializedName("goal")
    val goal: Int
)
