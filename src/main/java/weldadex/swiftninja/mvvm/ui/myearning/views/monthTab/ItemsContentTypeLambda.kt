/*
 * Turns a per-item contentType function into an index-based one by reading items[index] first.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

private class ItemsContentTypeLambda(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
