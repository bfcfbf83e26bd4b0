/*
 * Pairs an achieved count with its goal, both read as Int from JSON.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class SuccessRate(
    @SerializedName("achieved")
    val achieved: Int,
    @SerializedName("goal")
    val goal: Int
)
