/*
 * A ListItem of three text labels, left, middle and right, always typed BONUS_BY_WEIGHT_HEADER.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class BonusByWeightHeader(
    val leftText: String,
    val middleText: String,
    val rightText: String
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.BONUS_BY_WEIGHT_HEADER
}
