package weldadex.swiftninja.mvvm.ui.route

/**
 * Returns the key of the item at the given index.
 */
internal class ItemKeyWrapper(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Index must be within items, or the list access throws.
     */
    override operator fun invoke(index: Int) = key.invoke(items[index])
}
