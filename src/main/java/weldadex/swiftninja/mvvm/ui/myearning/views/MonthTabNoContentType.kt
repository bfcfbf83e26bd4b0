/*
 * Content-type function that returns null for whatever item it receives.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

object MonthTabNoContentType : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
