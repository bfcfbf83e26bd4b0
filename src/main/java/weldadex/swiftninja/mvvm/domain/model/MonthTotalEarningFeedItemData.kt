/*
 * Plain holder of the title and amount for one monthly earnings feed item.
 */
package weldadex.swiftninja.mvvm.domain.model

data class MonthTotalEarningFeedItemData(
  val title: String,
  val amount: Long,
)
