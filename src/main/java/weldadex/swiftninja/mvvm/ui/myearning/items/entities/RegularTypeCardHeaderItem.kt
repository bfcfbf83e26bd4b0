/*
 * Holds the string resource id of a header title and always reports REGULAR_HEADER as its earning
 * type.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import androidx.annotation.StringRes
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * A section header with a title only.
 */
data class RegularTypeCardHeaderItem(
    @StringRes val title: Int
) : ListItem {
    /**
     * This is a body property, so equals, hashCode and copy ignore it.
     */
    override val earningType: EarningItemType
        get() = EarningItemType.REGULAR_HEADER
}
