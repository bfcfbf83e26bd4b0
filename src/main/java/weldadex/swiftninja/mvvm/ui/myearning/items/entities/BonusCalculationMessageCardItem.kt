package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * message holds an Int rather than text; nothing here resolves it.
 */
data class BonusCalculationMessageCardItem(
    val message: Int
) : ListItem{
    override val earningType: EarningItemType
        get() = EarningItemType.BONUS_CALCULATION_MESSAGE_CARD
}
