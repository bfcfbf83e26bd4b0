/*
 * Holds the parcel count, type, size (blank by default), income and price for a card.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class ParcelTypeCardFeedItemData(
    val totalParcelDelivered: Int,
    val parcelType: String,
    val parcelSize: String = "",
    val totalParcelIncome: Long,
    val parcelPrice: Int,
)
