/*
 * Holds failed, successful, pending and planned parcel counts for one progress-bar row, whose view
 * type is fixed by its getter.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class TotalParcelProgressBarItem(
  val failedParcel: Int,
  val successParcel: Int,
  val pendingParcel: Int,
  val plannedParcel: Int
) : ListItem {
  override val earningType: EarningItemType get() = EarningItemType.TOTAL_PARCEL_PROGRESS_BAR
}
