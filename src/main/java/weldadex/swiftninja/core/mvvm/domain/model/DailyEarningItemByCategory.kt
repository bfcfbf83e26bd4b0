/*
 * Pairs an earning category label with its Long amount.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class DailyEarningItemByCategory(
    val category: String,
    val amount: Long
)
