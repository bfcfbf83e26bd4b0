/*
 * Earnings list row holding a single Int text value, typed MESSAGE_CARD_ITEM.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class MessageCardItem(
    val text: Int
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.MESSAGE_CARD_ITEM
}
