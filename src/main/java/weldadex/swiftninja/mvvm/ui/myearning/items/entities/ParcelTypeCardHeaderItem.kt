/*
 * Header row for a parcel type card, typed PARCEL_TYPE_CARD_HEADER and holding an Int title.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * isDailyBonusHeader defaults to false, so a caller must pass true explicitly to mark a daily
 * bonus header.
 */
data class ParcelTypeCardHeaderItem(

    val title: Int,
    val isDailyBonusHeader: Boolean = false

) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.PARCEL_TYPE_CARD_HEADER
}
