/*
 * Wraps the handover repository for callers. The full list is read synchronously through the base
 * single-use-case contract. Writes run as fire-and-forget coroutines in the scope the base class
 * provides, and the upload-status query returns a Deferred that callers await.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

import weldadex.swiftninja.core.mvvm.data.repository.HandoverRepository
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class HandoversUseCase(
    private val repository: HandoverRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Void, List<Handover>>(threadExecutor, postExecutionThread) {

    /**
     * runBlocking holds the calling thread until repository.getAll() finishes, so the base class
     * gets a plain list rather than a suspended result; requestValues is ignored.
     */
    @VisibleForTesting
    override fun buildUseCaseObservable(requestValues: Void?): List<Handover> = runBlocking {
        repository.getAll()
    }

    /**
     * Each write returns its Job at once, so a caller that must read the changed data afterwards
     * has to join that Job first.
     */
    fun delete(handover: Handover) = launch {
        repository.delete(handover)
    }

    fun update(handover: Handover) = launch {
        repository.update(handover)
    }

    fun deleteAll() = launch {
        repository.deleteAll()
    }

    fun getAllWithNonNullUploadStatus(): Deferred<List<Handover>> = async {
        repository.getAllWithNonNullUploadStatus()
    }

    fun updateNumPhotosById(value: Int, id: Long) = launch {
        repository.updateNumPhotosById(value, id)
    }

    fun updateParcelCountsById(estimatedCount: Int, actualCount: Int, id: Long) = launch {
        repository.updateParcelCountsById(estimatedCount, actualCount, id)
    }
}
