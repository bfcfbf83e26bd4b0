/*
 * One earning line, a category label and its amount, read by Gson from JSON.
 */
package weldadex.swiftninja.core.mvvm.models.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EarningDetails(
    @SerializedName("category")
    val category: String,
    @SerializedName("amount")
    val amount: Double
)
