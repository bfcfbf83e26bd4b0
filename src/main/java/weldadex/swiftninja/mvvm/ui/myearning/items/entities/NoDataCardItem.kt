/*
 * Earnings list row typed NO_DATA_CARD, with its title and subtitle both held as Int values.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class NoDataCardItem(

    val title: Int,
    val subTitle: Int

): ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.NO_DATA_CARD
}
