/*
 * Amount earned in one category, used as one entry in a day's breakdown.
 */
package weldadex.swiftninja.mvvm.domain.model

data class DailyEarningItemByCategory(
    val category: String,
    val amount: Long
)
