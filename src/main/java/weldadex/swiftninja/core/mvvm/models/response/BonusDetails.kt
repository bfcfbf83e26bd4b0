package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Bonus points earned per parcel of a category.
 */
data class BonusDetails(
    @SerializedName("category")
    val category: String,
    @SerializedName("points")
    val points: Double
)
