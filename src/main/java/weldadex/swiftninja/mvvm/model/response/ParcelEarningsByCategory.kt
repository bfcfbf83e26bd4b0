/*
 * One earnings category row, where the JSON key category fills the property categorization.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class ParcelEarningsByCategory(
    @SerializedName("category")
    val categorization: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("amount")
    val amount: Double
)
