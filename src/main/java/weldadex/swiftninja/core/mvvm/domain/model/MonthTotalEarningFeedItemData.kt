/*
 * Pairs title text with a Long amount for a monthly total item.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class MonthTotalEarningFeedItemData(
    val title: String,
    val amount: Long
)
