/*
 * Earnings row holding a title, a date text and an amount, tagged as today's total.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class TodayTotalEarningItem(
  val title: Int,
  val date: String,
  val amount: Double
) : ListItem {
  override val earningType: EarningItemType get() = EarningItemType.TODAY_TOTAL_EARNING
}
