/*
 * Hands a possibly null PodResponse straight to the upload's waypoint unlocking, with no cast
 * needed.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.models.response.PodResponse

internal class UnlockWaypointsAfterPopV2(
    private val upload: DataUpload,
    private val body: PodResponse?
) {

    suspend operator fun invoke() {
        upload.unlockWaypoints(body)
    }
}
