/*
 * Immutable list entry pairing an Int title with a deduction total already held as a String.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DeductionTotalCardItem(
    val title: Int,
    val totalDeduction: String
): ListItem {
    override val earningType: EarningItemType get() = EarningItemType.DEDUCTION_TOTAL_ITEM
}
