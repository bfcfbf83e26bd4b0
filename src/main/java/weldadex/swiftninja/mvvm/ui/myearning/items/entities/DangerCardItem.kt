/*
 * A list item carrying a single Int message, always tagged DANGER_CARD by earningType.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DangerCardItem(val message: Int) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.DANGER_CARD
}
