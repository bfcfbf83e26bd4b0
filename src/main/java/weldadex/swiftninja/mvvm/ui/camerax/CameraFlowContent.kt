/*
 * Wraps the activity's camera screen composable in a lambda so it can be passed as content.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal fun CameraFlowContent(
    activity: MultiImageCameraActivity
): @Composable () -> Unit {
        return {
            activity.MultiImageCaptureCameraScreen()
        }
}
