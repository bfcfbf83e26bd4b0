/*
 * List entry carrying only a region String.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DriverInformationItem(
    val region: String
): ListItem {
    /**
     * Computed getter, so the type stays out of equals, hashCode and copy.
     */
    override val earningType: EarningItemType get() = EarningItemType.INSTRUCTION_DRIVER_INFORMATION
}
