/*
 * A list item wrapping a list of DailyEarningData entries, always tagged DAILY_EARNING_CARD.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DailyEarningCardItem(val list: List<DailyEarningData>) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.DAILY_EARNING_CARD
}
