/*
 * Specializes the shared item view-data base so that it carries a DailyEarningListItem, and adds
 * no members of its own.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.viewdata

import weldadex.swiftninja.mvvm.subcomponent.items.viewdata.base.BaseItemViewData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningListItem

class DailyEarningItemViewData(): BaseItemViewData<DailyEarningListItem>()
