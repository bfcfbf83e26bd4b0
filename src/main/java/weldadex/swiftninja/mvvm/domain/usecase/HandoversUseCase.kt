/*
 * Handles collections of handovers through HandoverRepository: listing them, deleting them and
 * updating single fields by id. Every data method returns the repository's Single or Completable
 * without subscribing. executeSingle and executeCompletable then run the stream on the
 * ThreadExecutor, deliver on the post-execution scheduler and register the subscription through
 * addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.HandoverRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class HandoversUseCase(private val repository: HandoverRepository,
                       private val threadExecutor: ThreadExecutor,
                       private val postExecutionThread: PostExecutionThread) :
        SingleUseCase<Void, List<Handover>>(threadExecutor, postExecutionThread) {

    @VisibleForTesting
    public override fun buildUseCaseObservable(requestValues: Void?): Single<List<Handover>> {
        // The Void request is unused, and the full list comes from repository.getAll.
        return this.repository.getAll()
    }

    fun delete(handover: Handover): Completable {
        return repository.delete(handover)
    }

    fun deleteAll(): Completable {
        return repository.deleteAll()
    }

    fun getAllWithNonNullUploadStatus(): Single<List<Handover>> {
        // Filters on the upload status, unlike the buildUseCaseObservable list, which applies no
        // such filter.
        return repository.getAllWithNonNullUploadStatus()
    }

    fun update(handover: Handover): Completable {
        return repository.update(handover)
    }

    fun updateIsPohById(value: Boolean, id: Long): Completable {
        // Each single-field update takes the new value first and the target id last, matching the
        // repository's parameter order.
        return repository.updateIsPohById(value, id)
    }

    fun updateNumPhotosById(value: Int, id: Long): Completable {
        return repository.updateNumPhotosById(value, id)
    }

    fun updateParcelCountsById(estimatedCount: Int, actualCount: Int, id: Long): Completable {
        // estimatedCount comes before actualCount and both are Int, so passing them the other way
        // round would compile and store the counts swapped.
        return repository.updateParcelCountsById(estimatedCount, actualCount, id)
    }

    fun updateRetryCountById(value: Int, id: Long): Completable {
        // The new retry count is written as given. It is not incremented here, so the caller must
        // compute it.
        return repository.updateRetryCountById(value, id)
    }

    fun executeSingle(single: Single<List<Handover>>, observer: DisposableSingleObserver<List<Handover>>) {
        // subscribeOn runs the query on the worker executor, and observeOn delivers the list on
        // the post-execution scheduler.
        val preparedSingle = single.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedSingle.subscribeWith(observer)
        addDisposable(disposable)
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        // Same pattern for the delete and update Completables, which report only completion or an
        // error.
        val preparedObservable = completable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedObservable.subscribeWith(observer)
        addDisposable(disposable)
    }

}
