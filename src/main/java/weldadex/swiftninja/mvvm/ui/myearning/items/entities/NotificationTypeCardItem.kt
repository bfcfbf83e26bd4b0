/*
 * Earnings list row carrying previous and current density as non-null strings, typed
 * NOTIFICATION_TYPE_CARD.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class NotificationTypeCardItem (

    val prevDensity: String,
    val currentDensity: String

) : ListItem {

    override val earningType: EarningItemType
        get() = EarningItemType.NOTIFICATION_TYPE_CARD

}
