/*
 * Holds successful, failed and total parcel counts, plus a target.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * A plain class rather than a data class, so equals compares identity, not the counts.
 */
class LineProgressItem(
    val successfulParcels: Int,
    val totalParcels: Int,
    val failedParcels: Int,
    val target: Int = -1
) : ListItem {
    override val earningType: EarningItemType get() = EarningItemType.LINE_PROGRESS
}
