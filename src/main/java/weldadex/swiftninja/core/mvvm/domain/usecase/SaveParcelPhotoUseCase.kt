/*
 * Deletes parcel photos through the repository. Each public call starts its own coroutine on the
 * thread executor's dispatcher and returns at once, so deletes run concurrently and in no fixed
 * order. The inherited single-use-case build step is left empty, so these three methods are the
 * only way the class is used.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import kotlin.coroutines.CoroutineContext
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class SaveParcelPhotoUseCase(
    private val repository: ParcelPhotoRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : SingleUseCase<Unit, Unit>(threadExecutor, postExecutionThread), CoroutineScope {

    // Supervisor job so a failing operation does not cancel the others
    override val coroutineContext: CoroutineContext = SupervisorJob() + threadExecutor.dispatcher

    override fun buildUseCaseObservable(requestValues: Unit?) {
        // Nothing to build; the operations below launch their own coroutines
    }

    /**
     * Returns the launched Job; a caller that must wait for the delete to finish can join it.
     */
    fun delete(parcelPhoto: ParcelPhoto) = launch {
        repository.delete(parcelPhoto)
    }

    fun deleteAll() = launch {
        repository.deleteAll()
    }

    /**
     * Narrows the delete to the given parcelJobId as well as the photo.
     */
    fun deletePhotoWithJobId(parcelJobId: Long, photo: ParcelPhoto) = launch {
        repository.deletePhotoWithJobId(parcelJobId, photo)
    }
}
