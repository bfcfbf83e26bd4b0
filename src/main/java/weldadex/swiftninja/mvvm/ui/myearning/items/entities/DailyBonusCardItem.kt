/*
 * A list item holding a bonus quantity, tier and amount, always tagged DAILY_BONUS_CARD by
 * earningType.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DailyBonusCardItem(val quantity: Int, val tier: String, val amount: Double) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.DAILY_BONUS_CARD
}
