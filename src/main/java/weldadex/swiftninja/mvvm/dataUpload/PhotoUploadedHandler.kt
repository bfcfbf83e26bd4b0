/*
 * Handles a successful photo upload by removing the photo pod from the database, then applying any
 * image data the response returns.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.api.model.response.NotifyPhotoUploadedResponse
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import retrofit2.Response

internal class PhotoUploadedHandler(
    private val upload: DataUpload,
    private val pod: PhotoPod,
    private val dsResponse: Response<*>
) {

    suspend operator fun invoke() {
        // Delete the photopod from the database
        upload.deleteWaypointPhotoInDb(pod)

        // A missing body or missing data returns early, so only the deletion is done.
        val response = dsResponse.body() as NVResponse<NotifyPhotoUploadedResponse>? ?: return
        val data = response.data ?: return

        upload.updateImagesInDb(data, pod)
    }
}
