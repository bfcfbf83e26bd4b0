/*
 * A ListItem of a weight kept as a String with base and bonus amounts, typed BONUS_BY_WEIGHT_ITEM.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class BonusByWeightItem(
    val weight: String,
    val baseAmount: Double,
    val bonusAmount: Double
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.BONUS_BY_WEIGHT_ITEM
}
