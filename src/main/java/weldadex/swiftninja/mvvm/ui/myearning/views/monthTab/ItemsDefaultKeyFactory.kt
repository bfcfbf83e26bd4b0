package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

// Default per-item lookup that yields no value for any item.
object ItemsDefaultKeyFactory : (Any?) -> Nothing? {
    /**
     * Same result for every input, including null.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
