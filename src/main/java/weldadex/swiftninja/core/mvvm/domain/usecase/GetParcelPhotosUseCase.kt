/*
 * Loads and edits parcel photos through the repository. The whole photo list is fetched
 * synchronously for the single use case base, and photos for one parcel come back as a Deferred.
 * Replacing a parcel's photos and deleting a single photo run as launched Jobs that the caller can
 * join.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

class GetParcelPhotosUseCase(
    private val repository: ParcelPhotoRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Void, List<ParcelPhoto>>(threadExecutor, postExecutionThread) {

    // Blocks the calling thread until the photos have been loaded.
    @VisibleForTesting
    override fun buildUseCaseObservable(requestValues: Void?): List<ParcelPhoto> {
        // requestValues is ignored, and runBlocking turns the suspending getPhotos call into a
        // direct return value.
        return runBlocking { repository.getPhotos() }
    }

    /**
     * Returns at once, and await on the Deferred yields the photos for the given parcel id.
     */
    fun getParcelPhotosByParcelId(id: Long) = async {
        repository.getPhotosByParcelId(id)
    }

    fun deleteAndInsertParcelsByParcelId(
        parcelId: Long,
        photos: List<ParcelPhoto>
    ) = launch {
        // The delete runs before the insert inside one coroutine, so the delete does not remove
        // the new photos. If the delete throws, the insert is skipped and the Job completes
        // exceptionally.
        repository.deleteByParcelId(parcelId)
        repository.insertParcelsByParcelId(parcelId,photos)
    }

    /**
     * Returns the Job without waiting for the deletion to finish.
     */
    fun deletePhotosByPhotoPathAndParcelId(photoPath:String,parcelId:Long) = launch {
        repository.deletePhotoByPhotoPathAndParcelId(photoPath,parcelId)
    }
}
