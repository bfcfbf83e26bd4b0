/*
 * Index-based key lookup that maps an index to key(items[index]).
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

private class ItemsKeyLambda(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
