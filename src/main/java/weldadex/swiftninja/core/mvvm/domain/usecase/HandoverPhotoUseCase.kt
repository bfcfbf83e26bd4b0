/*
 * Wraps HandoverPhotoRepository calls for handover photos. Writes and deletes start coroutines in
 * the use case's own coroutine scope and return their Job without waiting. getAllByHandoverId
 * returns a Deferred that the caller must await to get the list. The SingleUseCase path,
 * buildUseCaseObservable, takes no request value and blocks its thread until the repository
 * returns the photos that have a hub handover id.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.HandoverPhotoRepository
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class HandoverPhotoUseCase constructor(
    private val repository: HandoverPhotoRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    SingleUseCase<Void?, List<HandoverPhoto>>(threadExecutor, postExecutionThread) {

    fun insert(handoverPhoto: HandoverPhoto) = launch { repository.insert(handoverPhoto) }
    fun insertAll(handoverPhotos: List<HandoverPhoto>) = launch { repository.insertAll(handoverPhotos) }
    fun getAllByHandoverId(handoverId: Long) = async { repository.getAllByHandoverId(handoverId) }
    fun delete(handoverPhoto: HandoverPhoto) = launch { repository.delete(handoverPhoto) }
    fun deleteAll() = launch { repository.deleteAll() }
    fun deletePhotosByHandoverId(handoverId: Long) = launch {
        repository.deletePhotosByHandoverId(handoverId)
    }

    /**
     * Both parameters are Long, so swapping them at a call site still compiles but hands the
     * repository the two values in the wrong order.
     */
    fun updateHubHandoverIdByHandoverId(value: Long, id: Long) =
        launch {
            repository.updateHubHandoverIdByHandoverId(
                value,
                id
            )
        }

    @VisibleForTesting
    override fun buildUseCaseObservable(requestValues: Void?): List<HandoverPhoto> {
        // runBlocking turns the suspending repository call into the plain return value that the
        // base class expects.
        return runBlocking { repository.getAllWithHubHandoverId() }
    }
}
