/*
 * Loads and changes parcels through ParcelRepository. The use-case entry point blocks until the
 * parcels for the given ids are read. The update, delete and tracking-id calls start coroutines in
 * this object's own CoroutineScope and return at once with a Job or Deferred. A caller that needs
 * the outcome must join or await it before reading.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetParcelsUseCase(
    private val repository: ParcelRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<List<Long>, List<Parcel>>(threadExecutor, postExecutionThread) {

    // Blocks the calling thread until the parcels with the given ids are loaded.
    override fun buildUseCaseObservable(requestValues: List<Long>?): List<Parcel> {
        // A null id list throws IllegalArgumentException before the repository is touched.
        requireNotNull(requestValues)
        return runBlocking {
            repository.getParcelsById(requestValues)
        }
    }

    /**
     * The Job is returned before the update has run, so a read made right after may still see the
     * old failure reason unless the Job is joined first.
     */
    fun updateParcelsFailureReasonById(orderIds: List<Long>, failureReasonId: Int, failureReason: String) = launch {
        repository.updateParcelsFailureReasonById(orderIds, failureReasonId, failureReason)
    }

    fun deleteAll() = launch {
        repository.deleteAll()
    }

    /**
     * Gives a Deferred; call await to get the parcels the repository finds for these tracking ids.
     */
    fun getParcelsByTrackingIds(trackingIds: List<String>) = async {
        repository.getParcelsFromTrackingIds(trackingIds)
    }

    fun updateParcelsVerificationMethod(
        parcelIds: List<Long>,
        verificationMethod: String
    ) = launch {
        repository.updateParcelsVerificationMethod(parcelIds, verificationMethod)
    }
}
