/*
 * Maps a list position to the content type of the earning item at that position.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningListItem

class MonthTabItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<EarningListItem>
) : (Int) -> Any? {

    /**
     * The index must lie within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
