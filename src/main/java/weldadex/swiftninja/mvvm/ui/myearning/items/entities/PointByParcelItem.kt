package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import androidx.annotation.StringRes
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * Bonus points for one parcel type; count is shown beside the points when given, else the points
 * go into the suffix string when one is given.
 */
data class PointByParcelItem(
    val parcelType: String,
    val point: String,
    val count: String? = null,
    @StringRes val suffixResId: Int? = null
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.POINT_BY_PARCEL_TYPE_CARD
}
