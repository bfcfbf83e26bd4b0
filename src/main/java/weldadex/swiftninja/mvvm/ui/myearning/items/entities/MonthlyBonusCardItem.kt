/*
 * Earnings list row for a monthly bonus card, pairing an Int title with bonusForMonth text.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class MonthlyBonusCardItem(
    val title: Int,
    val bonusForMonth: String
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.MONTHLY_BONUS_CARD_ITEM
}
