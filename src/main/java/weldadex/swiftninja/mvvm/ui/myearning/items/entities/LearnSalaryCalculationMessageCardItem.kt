/*
 * Message card entry holding just two Ints, a title and a subtitle.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class LearnSalaryCalculationMessageCardItem(
    val title: Int,
    val subtitle: Int
): ListItem {
    /**
     * Fixed for the class, not passed as a constructor argument.
     */
    override val earningType: EarningItemType get() = EarningItemType.LEARN_SALARY_CALCULATION_CARD
}
