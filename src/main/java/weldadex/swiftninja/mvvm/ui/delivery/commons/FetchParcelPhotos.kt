/*
 * Extension on SubmitPodUseCaseImpl that returns one parcel's stored photos, looked up by the
 * parcel's id.
 */
package weldadex.swiftninja.mvvm.ui.delivery.commons

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto

internal suspend fun SubmitPodUseCaseImpl.fetchParcelPhotos(parcel: Parcel) : List<ParcelPhoto> {
    return parcelPhotoRepository.getPhotosByParcelId(parcel.id)
}
