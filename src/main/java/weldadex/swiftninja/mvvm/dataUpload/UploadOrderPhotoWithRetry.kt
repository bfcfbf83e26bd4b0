/*
 * Uploads one order photo. While its retry count is below the configured maximum, it uses a
 * signed-URL upload; after that it uses a direct upload with compression and size limits. A
 * successful direct response is saved within singleThreadDispatcher. A null or unsuccessful
 * response, or any exception, goes to photoSyncError.
 */
package weldadex.swiftninja.mvvm.dataUpload

import timber.log.Timber
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod

internal suspend fun DataUpload.uploadOrderPhotoWithRetry(photoPod: PhotoPod, compressionValue: Int, maxSizeInMegaBytes: Int) {
    try {
        // Below the retry limit the photo goes to the signed URL; otherwise it is uploaded directly.
        if (photoPod.retryCount < getMaxSignedUrlUploadRetryCount()) {
            uploadPhotoToSignedUrl(photoPod = photoPod)
        } else {
            // For example, with a maximum of 3, retry counts 0 to 2 take the signed-URL branch and
            // counts of 3 or more reach this direct upload.
            val response = uploadOrderPhoto(photoPod, compressionValue, maxSizeInMegaBytes)
            if (response != null && response.isSuccessful) {
                Timber.d("Photo submitted! Delete locally persisted photo")

                withContext(singleThreadDispatcher) {
                    saveOrderPhotoResponse(photoPod, response)
                }
            } else {
                photoSyncError(photoPod)
            }
        }
    } catch(e: Exception) {
        // This catch also covers failures from the signed-URL branch.
        Timber.e("Error uploading order photos: $e")
        photoSyncError(photoPod)
    }
}
