/*
 * Header list entry that carries only an Int year.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

// Header entity
data class HistoryEarningHeaderItem(
    val year: Int
): ListItem {
    /**
     * Because this is a getter, two headers with equal years compare equal.
     */
    override val earningType: EarningItemType get() = EarningItemType.HISTORY_HEADER_EARNING_ITEM
}
