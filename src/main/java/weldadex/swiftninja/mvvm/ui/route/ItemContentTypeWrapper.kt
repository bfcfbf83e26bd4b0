package weldadex.swiftninja.mvvm.ui.route

/**
 * Returns the content type of the item at the given index.
 */
internal class ItemContentTypeWrapper(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Index must be within items; the content type may be null.
     */
    override operator fun invoke(index: Int) = contentType.invoke(items[index])
}
