/*
 * Wraps the string it receives in a parcel-location-selected user action and sends it to the
 * activity's view model.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

class ParcelLocationSelectedAction(private val activity: PodSuccessParcelActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnParcelLocationSelected(it))
    }
}
