/*
 * Records a failed photo sync by raising the retry count and saving the photo pod.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod

internal suspend fun DataUpload.recordPhotoSyncError(photoPod: PhotoPod) {
    // For example, a retryCount of 2 becomes 3 before update persists it.
    photoPod.retryCount = photoPod.retryCount + 1
    photoPodRepository.update(photoPod)
}
