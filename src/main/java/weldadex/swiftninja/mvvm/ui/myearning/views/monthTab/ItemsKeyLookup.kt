/*
 * Wraps a per-item key function as a lookup by index; an out-of-range index throws.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

class ItemsKeyLookup <T> (
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
