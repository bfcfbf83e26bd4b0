/*
 * Stamps every order and waypoint photo about to be uploaded with the current time, then saves
 * them all in a single repository call.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

internal suspend fun DataUpload.updateUploadingPhotos(
    uploadingOrderPhotos: List<PhotoPod>,
    uploadingWaypointPhotos: List<PhotoPod>
) {
    (uploadingOrderPhotos + uploadingWaypointPhotos).forEach {
        // Each photo reads the clock separately, so the timestamps may differ slightly.
        it.lastDataUploadEffortAt = getCurrentTimeMillis()
    }

    // Saves the same PhotoPod objects that were stamped above.
    photoPodRepository.updateAll(
        uploadingOrderPhotos + uploadingWaypointPhotos
    )
}
