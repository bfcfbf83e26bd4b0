/*
 * Maps a list position to the key computed for the earning item at that position.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningListItem

class MonthTabItemKey(
    private val key: (Any) -> Any,
    private val items: List<EarningListItem>
) : (Int) -> Any {

    /**
     * The index must lie within items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
