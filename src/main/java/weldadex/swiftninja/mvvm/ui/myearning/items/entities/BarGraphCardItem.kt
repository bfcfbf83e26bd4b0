/*
 * A ListItem of a day range, per-day totals and a month label, typed BAR_GRAPH_CARD.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class BarGraphCardItem(
    val startDate: Int = 1,
    val endDate: Int,
    val dailyTotalEarningList: List<Double>,
    val month: String
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.BAR_GRAPH_CARD
}
