/*
 * A category name with an amount, using the same JSON keys as EarningDetails and parsed by Gson.
 */
package weldadex.swiftninja.core.mvvm.models.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EarningsByCategory(
    @SerializedName("category")
    val category: String,
    @SerializedName("amount")
    val amount: Double
)
