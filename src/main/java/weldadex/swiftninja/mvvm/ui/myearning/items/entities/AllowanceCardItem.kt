/*
 * A ListItem holding an Int title and an allowance string, always typed as ALLOWANCE_CARD_ITEM.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class AllowanceCardItem(
    val title: Int,
    val allowance: String
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.ALLOWANCE_CARD_ITEM
}
