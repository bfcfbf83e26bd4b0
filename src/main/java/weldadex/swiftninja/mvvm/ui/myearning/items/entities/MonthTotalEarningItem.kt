/*
 * Earnings list row summarizing a month's totals: amount, successful parcels, progress and cycle,
 * with Int title and subtitle and a String date.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class MonthTotalEarningItem(
    val title: Int,
    val subTitle: Int,
    val cycle: Int,
    val date: String,
    val amount: Double,
    val successfulParcels: Int,
    val progress: Int
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.MONTH_TOTAL_EARNING
}
