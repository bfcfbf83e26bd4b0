/*
 * A list item with an Int title and description, tagged DEDUCTION_EXPANDABLE_LIST; the getter-only
 * tag stays out of equals.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DeductionExpandableListItem(val title: Int, val description: Int) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.DEDUCTION_EXPANDABLE_LIST
}
