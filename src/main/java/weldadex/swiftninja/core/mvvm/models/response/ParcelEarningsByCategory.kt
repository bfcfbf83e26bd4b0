/*
 * Holds one category's parcel count, money amount and bonus points per parcel, read from JSON by
 * Gson through the SerializedName keys.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class ParcelEarningsByCategory(

    @SerializedName("category")
    val categorization: String,

    @SerializedName("count")
    val count: Int,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("bonus_points_per_parcel")
    val bonusPointsPerParcel: Double
)
