/*
 * After an order photo upload succeeds, deletes the local parcel photo record and then stores the
 * returned URL under the photo's nonceId.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.models.response.PhotoPodResponse
import retrofit2.Response

internal suspend fun DataUpload.saveOrderPhotoResponse(
    photoPod: PhotoPod,
    response: Response<PhotoPodResponse>
) {
    deleteParcelPhotoInDb(photoPod)
    // A missing body or data passes a null URL.
    updatePhotoUrlInDb(
        nonceId = photoPod.nonceId,
        photoUrl = response.body()?.data?.url
    )
}
