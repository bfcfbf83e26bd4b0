/*
 * A list item pairing an Int title with a String amount, tagged DEDUCTION_LIST_ITEM.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DeductionListItem(val title: Int, val amount: String) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.DEDUCTION_LIST_ITEM
}
