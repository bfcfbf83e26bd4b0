/*
 * Pairs a delivered parcel count with a goal count, both read as integers.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class ParcelsDelivered(
    @SerializedName("delivered")
    val delivered: Int,
    @SerializedName("goal")
    val goal: Int
)
