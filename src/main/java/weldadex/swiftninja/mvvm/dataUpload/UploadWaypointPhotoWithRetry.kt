/*
 * Uploads one waypoint photo in the same way as the order path. Retry counts below the maximum use
 * the signed URL, and higher counts use a direct upload with the given compression and size limit.
 * On success the response is saved, including image data, within singleThreadDispatcher. Null,
 * unsuccessful or throwing uploads are passed to photoSyncError.
 */
package weldadex.swiftninja.mvvm.dataUpload

import timber.log.Timber
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod

internal suspend fun DataUpload.uploadWaypointPhotoWithRetry(photoPod: PhotoPod, compressionValue: Int, maxSizeInMegaBytes: Int) {
    try {
        // Below the retry limit the photo goes to the signed URL; otherwise it is uploaded directly.
        if (photoPod.retryCount < getMaxSignedUrlUploadRetryCount()) {
            uploadPhotoToSignedUrl(photoPod = photoPod)
        } else {
            // A null response is treated the same as an unsuccessful one.
            val response = uploadWaypointPhoto(photoPod, compressionValue, maxSizeInMegaBytes)
            if (response != null && response.isSuccessful) {
                Timber.d("Photo submitted! Delete locally persisted photo")

                withContext(singleThreadDispatcher) {
                    saveWaypointPhotoResponse(photoPod, response)
                }
            } else {
                photoSyncError(photoPod)
            }
        }
    } catch (e: Exception) {
        // Any exception, including one from the save step, is logged and reported as a sync error.
        Timber.e("Error uploading waypoint photos: $e")
        photoSyncError(photoPod)
    }
}
