/*
 * Pairs an earnings category name with its amount, read from the JSON keys "category" and
 * "amount".
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class EarningsByCategory(
  @SerializedName("category")
  val category: String,
  @SerializedName("amount")
  val amount: Double
)
