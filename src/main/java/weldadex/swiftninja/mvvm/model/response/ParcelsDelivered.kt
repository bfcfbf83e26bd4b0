/*
 * Pairs the delivered parcel count with its goal count.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class ParcelsDelivered(
    @SerializedName("delivered")
    val delivered: Int,
    @SerializedName("goal")
    val goal: Int
)
