package weldadex.swiftninja.mvvm.ui.myearning.items.entities

/**
 * Today's bonus for one parcel category: the points per parcel and how many parcels earned them.
 */
data class TodayDailyBonus(
    val category: String,
    val points: Double,
    val count: Int
)
