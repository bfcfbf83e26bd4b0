/*
 * Wraps a per-item content-type function as a lookup by list index.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

class ItemsContentTypeLookup <T> (
    private val contentType: (T) -> Any?,
    private val items: List<T>,
    ) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
