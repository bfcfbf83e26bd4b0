/*
 * A list item pairing an Int title with an amount, tagged DAILY_BONUS_TOTAL_CARD; isPayslip is
 * false unless passed.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DailyBonusTotalCardItem(val title: Int, val amount: Double, val isPayslip: Boolean = false) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.DAILY_BONUS_TOTAL_CARD
}
