/*
 * Wraps ParcelPhotoRepository so that reads and writes of parcel photos can run off the calling
 * thread. The query and mutation methods only forward to the repository and return its Single or
 * Completable without subscribing. The caller then passes that stream to executeSingle or
 * executeCompletable. These subscribe on the ThreadExecutor, deliver results on the post-execution
 * scheduler and register the subscription through addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetParcelPhotosUseCase(private val repository: ParcelPhotoRepository,
                             private val threadExecutor: ThreadExecutor,
                             private val postExecutionThread: PostExecutionThread) :
        SingleUseCase<Void, List<ParcelPhoto>>(threadExecutor, postExecutionThread) {

    @VisibleForTesting
    public override fun buildUseCaseObservable(requestValues: Void?): Single<List<ParcelPhoto>> {
        return this.repository.photos
    }

    fun deletePhotosByPhotoPathAndParcelId(photoPath: String, parcelId: Long): Completable {
        return repository.deletePhotoByPhotoPathAndParcelId(photoPath, parcelId)
    }

    fun insertAll(photos: List<ParcelPhoto>): Completable {
        return repository.insertAll(photos)
    }

    fun clearAndSavePhotosByParcelId(photos: List<ParcelPhoto>,
                                     id: Long,
                                     jobId: Long): Completable {
        // The repository takes its arguments in a different order from this method: jobId first,
        // then the parcel id, then the photos. Since id and jobId are both Long, swapping them
        // here would still compile.
        return repository.clearAndSavePhotosByParcelIdWithJobId(jobId, id, photos)
    }

    fun deleteAndInsertParcelsByParcelId(parcelId: Long, photos: List<ParcelPhoto>): Completable {
        return repository.deleteAndInsertParcelsByParcelId(parcelId, photos)
    }

    fun getParcelPhotosByParcelId(id: Long): Single<List<ParcelPhoto>> {
        return repository.getPhotosByParcelId(id)
    }

    fun getAll(): Single<List<ParcelPhoto>> {
        return repository.photos
    }

    fun executeSingle(single: Single<List<ParcelPhoto>>, observer: DisposableSingleObserver<List<ParcelPhoto>>) {
        // subscribeOn runs the repository work on the executor, and observeOn moves onSuccess and
        // onError onto the post-execution scheduler, so the observer's callbacks do not run on the
        // worker.
        val preparedSingle = single.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        // subscribeWith returns the observer itself, which is already a Disposable, so that same
        // object is what gets registered.
        val disposable = preparedSingle.subscribeWith(observer)
        addDisposable(disposable)
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        // Uses the same scheduling as executeSingle, but for the delete and insert streams, which
        // signal only completion or an error.
        val preparedObservable = completable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedObservable.subscribeWith(observer)
        addDisposable(disposable)
    }
}
