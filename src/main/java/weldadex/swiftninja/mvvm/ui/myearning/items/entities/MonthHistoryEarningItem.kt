/*
 * Earnings list row for one month of history, holding month, year, cycle, amount and a nested list
 * of child rows.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * cycle falls back to -1 when the caller omits it.
 */
data class MonthHistoryEarningItem(

    val month: Int,
    val year: Int,
    val cycle: Int = -1,
    val amount: Double,
    val data: List<ListItem>

) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.MONTH_HISTORY_EARNING_ITEM
}
