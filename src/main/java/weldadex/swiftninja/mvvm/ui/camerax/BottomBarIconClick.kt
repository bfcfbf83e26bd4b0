/*
 * Builds a thumbnail click handler that reports OnPhotosClicked with the item index to the view
 * model, unless loading was true when the handler was built.
 */
package weldadex.swiftninja.mvvm.ui.camerax

@Suppress("FunctionName")
internal fun BottomBarIconClick(
    loading: Boolean,
    index: Int,
    activity: MultiImageCameraActivity
): () -> Unit {

    return {

        if (!loading) {
            activity.viewModel.onUserAction(
                MultiImageCaptureEvent.UserAction.OnPhotosClicked(
                    index,
                    null, null
                )
            )

        }
    }
}
