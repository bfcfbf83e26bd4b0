/*
 * Manages handover photos through HandoverPhotoRepository. Its methods list, insert, delete and
 * relink photos to a hub handover id, each returning the repository's stream without subscribing.
 * executeSingle and executeCompletable subscribe on the ThreadExecutor, observe on the
 * post-execution scheduler and pass the subscription to addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.HandoverPhotoRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class HandoverPhotoUseCase(private val repository: HandoverPhotoRepository,
                           private val threadExecutor: ThreadExecutor,
                           private val postExecutionThread: PostExecutionThread) :
        SingleUseCase<Void, List<HandoverPhoto>>(threadExecutor, postExecutionThread) {

    @VisibleForTesting
    public override fun buildUseCaseObservable(requestValues: Void?): Single<List<HandoverPhoto>> {
        // Takes no id, since the Void request is ignored. It reads
        // repository.getAllWithHubHandoverId rather than the per-handover query that
        // getAllByHandoverId uses.
        return this.repository.getAllWithHubHandoverId()
    }

    fun delete(handoverPhoto: HandoverPhoto): Completable {
        // Deletes by the passed object. Which of its fields select the row is decided by the
        // repository.
        return repository.delete(handoverPhoto)
    }

    fun deletePhotosByHandoverId(handoverId: Long): Completable {
        return repository.deletePhotosByHandoverId(handoverId)
    }

    fun deleteAll(): Completable {
        return repository.deleteAll()
    }

    fun getAllByHandoverId(handoverId: Long): Single<List<HandoverPhoto>> {
        return repository.getAllByHandoverId(handoverId)
    }

    fun insert(handoverPhoto: HandoverPhoto): Completable {
        return repository.insert(handoverPhoto)
    }

    fun insertAll(handoverPhotos: List<HandoverPhoto>): Completable {
        return repository.insertAll(handoverPhotos)
    }

    fun updateHubHandoverIdByHandoverId(value: Long, id: Long): Completable {
        // Both parameters are Long and are forwarded in the same order: value, then id. Callers
        // swapping them would not be caught by the compiler.
        return repository.updateHubHandoverIdByHandoverId(value, id)
    }

    fun executeSingle(single: Single<List<HandoverPhoto>>, observer: DisposableSingleObserver<List<HandoverPhoto>>) {
        // subscribeOn runs the read on the executor, and observeOn hands the list to the
        // post-execution scheduler before the observer sees it.
        val preparedSingle = single.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedSingle.subscribeWith(observer)
        addDisposable(disposable)
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        // Same threading as executeSingle, used for the insert, delete and update Completables
        // above.
        val preparedObservable = completable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedObservable.subscribeWith(observer)
        addDisposable(disposable)
    }

}
