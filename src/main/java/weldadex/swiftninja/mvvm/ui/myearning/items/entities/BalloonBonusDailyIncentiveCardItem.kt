/*
 * A ListItem pairing two Int ids with an amount, always typed BALLOON_BONUS_DAILY_INCENTIVE_CARD.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class BalloonBonusDailyIncentiveCardItem(
    val headerResId: Int,
    val amountTitleResId: Int,
    val amount: Double,
    val parcels: Int? = null
): ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.BALLOON_BONUS_DAILY_INCENTIVE_CARD
}
