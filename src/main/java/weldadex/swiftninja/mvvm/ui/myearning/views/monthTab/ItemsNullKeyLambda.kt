/*
 * Key function that ignores its item and always returns null.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

private object ItemsNullKeyLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
