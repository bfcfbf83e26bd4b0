/*
 * Shared click handler object passed to the salary row's arrow icon.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

internal object MonthTabSalaryItemClick : () -> Unit {
    override fun invoke() {}
}
