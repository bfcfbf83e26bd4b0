package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * One parcel category row: count, category and size labels, total earned, price per parcel and
 * bonus per parcel.
 */
data class ParcelTypeCardItem(
    val totalParcelDelivered: Int,
    val parcelCategory: String,
    val parcelSize: String,
    val totalAmount: Double,
    val parcelPrice: Double,
    val bonusPointsPerParcel: Double
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.PARCEL_TYPE_CARD
}
