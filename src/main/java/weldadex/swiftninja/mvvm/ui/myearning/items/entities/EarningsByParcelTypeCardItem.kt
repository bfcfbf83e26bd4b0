/*
 * Pairs a parcel category String with an Int count and a Double income.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class EarningsByParcelTypeCardItem(
    val totalParcelDelivered: Int,
    val parcelCategory: String,
    val totalParcelIncome: Double
): ListItem {
    override val earningType: EarningItemType get() = EarningItemType.EARNINGS_BY_PARCEL_CARD
}
