package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * message holds an Int rather than text; nothing here resolves it. A daily bonus check-in card
 * also has a heading, the amount it calculated and the earning date; headingResId 0 means none.
 */
data class BonusCalculationMessageCardItem(
    val message: Int,
    val headingResId: Int = 0,
    val calculatedAmount: Double = 0.0,
    val earningDate: String = ""
) : ListItem{
    override val earningType: EarningItemType
        get() = EarningItemType.BONUS_CALCULATION_MESSAGE_CARD
}
