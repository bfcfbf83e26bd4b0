package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * The month (and pay cycle, -1 when none) that a list shows.
 */
data class SelectMonthCardItem(
    val month: Int,
    val year: Int,
    val cycle: Int = -1
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.SELECT_MONTH_CARD_ITEM
}
