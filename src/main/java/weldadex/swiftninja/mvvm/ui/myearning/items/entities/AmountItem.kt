/*
 * A plain class, not a data class, so equals compares identity; earningType is always AMOUNT_ITEM.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

class AmountItem(
    val amount: Double
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.AMOUNT_ITEM
}
