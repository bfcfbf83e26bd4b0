/*
 * Saves, updates and deletes parcel photos through the photo repository as RxJava Completables.
 * The overridden builder turns one photo into a save. The list and delete helpers return
 * repository Completables unchanged. Callers run those Completables through executeCompletable,
 * which does the work on the thread executor, delivers results on the post-execution scheduler and
 * registers the subscription through addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting

import io.reactivex.Completable

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

import weldadex.swiftninja.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.mvvm.domain.usecase.base.CompletableUseCase

class SaveParcelPhotoUseCase (private val repository: ParcelPhotoRepository, private val threadExecutor: ThreadExecutor,
                              private val postExecutionThread: PostExecutionThread) : CompletableUseCase<ParcelPhoto>(threadExecutor,postExecutionThread){

    /**
     * Made public so tests can call it directly. A null photo is not thrown; it comes back wrapped
     * by Completable.error, so nothing is saved.
     */
    @VisibleForTesting
    public override fun buildUseCaseObservable(photo: ParcelPhoto?): Completable {
        photo?.let {
            return repository.savePhoto(photo)
        }

        return Completable.error( NullPointerException("Photo passed in is null"))
    }


    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        // Uses the same scheduling as the inbox use case: because observeOn comes after
        // subscribeOn, only the observer callbacks move to the post-execution scheduler.
        val subscribedCompletable: Completable = completable.subscribeOn(Schedulers.from(threadExecutor)).observeOn(postExecutionThread.scheduler)
        addDisposable(subscribedCompletable.subscribeWith(observer))
    }


    fun insertAll(parcelPhotos: List<ParcelPhoto> ) : Completable {
        return repository.insertAll(parcelPhotos)
    }

    fun delete(parcelPhoto : ParcelPhoto) : Completable {
        return repository.delete(parcelPhoto)
    }

    /**
     * Passes the job id and the photo together to the repository, which decides which stored rows
     * they match.
     */
    fun deletePhotoWithJobId(parcelJobId : Long, photo: ParcelPhoto) : Completable {
        return repository.deletePhotoWithJobId(parcelJobId, photo)
    }

    fun updateAll(parcelPhotos: List<ParcelPhoto> ) : Completable {
        return repository.updateAll(parcelPhotos)
    }

    fun deleteAll() : Completable {
        return repository.deleteAll()
    }
}
