/*
 * Records a successful waypoint photo upload by deleting the local waypoint photo, saving any
 * returned image data, and then storing the URL by nonceId.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import retrofit2.Response

internal suspend fun DataUpload.saveWaypointPhotoResponse(photoPod: PhotoPod, response: Response<PhotoPodResponse>) {
    deleteWaypointPhotoInDb(photoPod)
    // Images are updated only when the body carries data, but the URL update below still runs and
    // may receive null.
    response.body()?.data?.also {
        updateImagesInDb(it, photoPod)
    }
    updatePhotoUrlInDb(
        nonceId = photoPod.nonceId,
        photoUrl = response.body()?.data?.url
    )
}
