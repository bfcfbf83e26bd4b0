/*
 * Maps a lazy-list index to the key of the item there.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

@Suppress("PropertyName")
class MonthTabItemsKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
