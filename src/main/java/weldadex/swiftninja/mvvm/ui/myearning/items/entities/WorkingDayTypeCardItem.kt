/*
 * Row for one working-day category with its day count, amount and per-day bonus.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class WorkingDayTypeCardItem(
  val category: String,
  val totalDayCount: Int,
  val amount: Double,
  val bonusPerDay: Double
) : ListItem {
  override val earningType: EarningItemType get() = EarningItemType.WORKING_DAY_TYPE_CARD
  /**
   * Known category labels; category is a plain String, so nothing enforces them.
   */
  companion object {
    const val WORKING: String = "Working"
    const val NOT_WORKING: String = "Not Working"
  }
}
