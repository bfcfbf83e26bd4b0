/*
 * Adapts a two-argument key function into an index-only lookup by fetching items[index] first.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

class MonthTabItemKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
