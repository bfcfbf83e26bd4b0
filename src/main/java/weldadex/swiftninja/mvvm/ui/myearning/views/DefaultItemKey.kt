package weldadex.swiftninja.mvvm.ui.myearning.views

// Default for list items: gives no value for any item.
object DefaultItemKey : (Any) -> Any? {
    /**
     * Always null for every item, so callers get no per-item value from this default.
     */
    override fun invoke(item: Any): Any? = null
}
