/*
 * Key function that returns null for every item it is given.
 */
package weldadex.swiftninja.mvvm.ui.route

internal object ItemsDefaultKey : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null
}
