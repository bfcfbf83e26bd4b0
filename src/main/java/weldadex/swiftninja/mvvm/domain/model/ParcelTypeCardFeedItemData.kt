/*
 * Holds the delivered count, income and price for one parcel type and size.
 */
package weldadex.swiftninja.mvvm.domain.model

data class ParcelTypeCardFeedItemData(
    val totalParcelDelivered: Int,
    val parcelType:String,
    val parcelSize:String = "",
    val totalParcelIncome:Long,
    val parcelPrice:Int
)
