/*
 * Maps a lazy-list index to the content type of the item at that position.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

@Suppress("PropertyName")
class MonthTabItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Fails for any index outside the bounds of items.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
