/*
 * Gives access to WaypointPhotoRepository for photos grouped by waypoint, photo type or file path.
 * Each query or mutation method returns the repository's unsubscribed Single or Completable.
 * executeSingle and executeCompletable run those streams on the ThreadExecutor and report results
 * on the post-execution scheduler. They keep each subscription through addDisposable.
 * buildUseCaseObservable needs no input and returns every stored photo.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetWaypointPhotosUseCase(private val repository: WaypointPhotoRepository,
                               private val threadExecutor: ThreadExecutor,
                               private val postExecutionThread: PostExecutionThread) :
        SingleUseCase<Void, List<WaypointPhoto>>(threadExecutor, postExecutionThread) {

    @VisibleForTesting
    public override fun buildUseCaseObservable(requestValue: Void?): Single<List<WaypointPhoto>> {
        return this.repository.photos
    }

    fun deletePhotosByPhotoPath(photoPath: String): Completable {
        return repository.deletePhotoByPhotoPath(photoPath)
    }

    fun getPhotosByWaypointId(requestValue: Long): Single<List<WaypointPhoto>> {
        return repository.getPhotosByWaypointId(requestValue)
    }

    fun getPhotosByWaypointIdAndPhotoType(waypointId: Long, photoType: String): Single<List<WaypointPhoto>> {
        // photoType is a free-form String and is passed to the repository unchanged, with no check
        // here.
        return repository.getPhotosByWaypointIdAndPhotoType(waypointId, photoType)
    }

    fun getWaypointPhotoByPath(photoPath: String): Single<WaypointPhoto> {
        // This yields a single WaypointPhoto, but executeSingle in this class accepts only list
        // streams, so this result cannot be run through it.
        return repository.getWaypointPhotoByPath(photoPath)
    }

    fun savePhotosByWaypointId(photos: List<WaypointPhoto>, waypointId: Long): Completable {
        // The waypointId argument is passed alongside the photos. Nothing here checks that it
        // matches any id already held by those photos.
        return repository.savePhotosByWaypointId(photos, waypointId)
    }

    fun deletePhotosByWaypointId(waypointId: Long): Completable {
        return repository.deletePhotosByWaypointId(waypointId)
    }

    fun deletePhotosByWaypointIdAndPhotoType(waypointId: Long, photoType: String): Completable {
        return repository.deletePhotosByWaypointIdAndPhotoType(waypointId, photoType)
    }

    fun deleteAll(): Completable {
        return repository.deleteAll()
    }

    fun executeSingle(single: Single<List<WaypointPhoto>>, observer: DisposableSingleObserver<List<WaypointPhoto>>) {
        // subscribeOn puts the repository call on the worker executor, and observeOn sends the
        // result to the post-execution scheduler. The observer, which is also the returned
        // Disposable, is then registered.
        val preparedSingle = single.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedSingle.subscribeWith(observer)
        addDisposable(disposable)
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        // Completable variant for the save and delete streams, which carry no value, only success
        // or failure.
        val preparedObservable = completable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedObservable.subscribeWith(observer)
        addDisposable(disposable)
    }
}
