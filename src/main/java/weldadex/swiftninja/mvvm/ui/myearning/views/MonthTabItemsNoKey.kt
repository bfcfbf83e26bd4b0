/*
 * Key function that returns null for every item it is given.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

object MonthTabItemsNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
