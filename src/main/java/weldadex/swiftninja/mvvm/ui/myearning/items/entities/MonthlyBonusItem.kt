/*
 * Earnings list row with an Int title and String value, typed MONTHLY_BONUS_CARD, unlike
 * MonthlyBonusCardItem's MONTHLY_BONUS_CARD_ITEM.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class MonthlyBonusItem(

    val title: Int,
    val value: String

): ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.MONTHLY_BONUS_CARD
}
