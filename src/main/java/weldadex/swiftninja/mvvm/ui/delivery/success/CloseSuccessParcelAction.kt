/*
 * A no-argument callback that runs the activity's back-press handling when invoked.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

class CloseSuccessParcelAction(private val activity: PodSuccessParcelActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
