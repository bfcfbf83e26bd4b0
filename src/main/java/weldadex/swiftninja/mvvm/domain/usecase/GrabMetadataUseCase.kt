/*
 * Exposes GrabMetadataRepository through a use case that lists all metadata, inserts one record or
 * clears everything. The write methods return the repository's Completable unsubscribed.
 * executeCompletable runs it on the ThreadExecutor, delivers the outcome on the post-execution
 * scheduler and registers the subscription via addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.GrabMetadataRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.GrabMetadata
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GrabMetadataUseCase(private val repository: GrabMetadataRepository,
                          private val threadExecutor: ThreadExecutor,
                          private val postExecutionThread: PostExecutionThread) :
        SingleUseCase<Void, List<GrabMetadata>>(threadExecutor, postExecutionThread) {

    @VisibleForTesting
    public override fun buildUseCaseObservable(requestValues: Void?): Single<List<GrabMetadata>> {
        // The Void request is ignored, and the whole table comes from repository.getAll.
        return this.repository.getAll()
    }

    fun deleteAll(): Completable {
        return repository.deleteAll()
    }

    fun insert(grabMetadata: GrabMetadata): Completable {
        return repository.insert(grabMetadata)
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        // This class has no executeSingle, so only Completables get the executor-and-scheduler
        // setup here.
        val preparedObservable = completable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedObservable.subscribeWith(observer)
        addDisposable(disposable)
    }

}
