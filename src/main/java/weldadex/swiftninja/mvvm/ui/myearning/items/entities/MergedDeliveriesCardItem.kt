/*
 * Earnings list row for merged deliveries, carrying title, optional helper title and subtitle
 * text.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * Plain class rather than data class, so two instances with equal fields are still unequal.
 */
class MergedDeliveriesCardItem (

    val title: String,
    val helperTitle: String? = null,
    val subTitle: String

) : ListItem {

    override val earningType: EarningItemType
        get() = EarningItemType.MERGED_DELIVERIES_ITEM

}
