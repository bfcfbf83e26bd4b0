/*
 * Common contract for every row in the earnings list, exposing the EarningItemType that selects
 * its view type.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

interface ListItem {

    val earningType: EarningItemType
}
