/*
 * Casts an untyped response body to a nullable PodResponse and passes it to the upload's waypoint
 * unlocking.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.models.response.PodResponse

internal class UnlockWaypointsAfterPod(
    private val upload: DataUpload,
    private val body: Any?
) {

    suspend operator fun invoke() {
        upload.unlockWaypoints(body as PodResponse?)
    }
}
