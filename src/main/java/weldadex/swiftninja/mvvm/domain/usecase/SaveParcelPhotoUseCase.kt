package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting

import h7.b_2

import io.reactivex.observers.a

import weldadex.swiftninja.mvvm.data.repository.ParcelPhotoRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.mvvm.domain.usecase.base.CompletableUseCase

class SaveParcelPhotoUseCase (private val repository: ParcelPhotoRepository, private val threadExecutor: ThreadExecutor,
                              private val postExecutionThread: PostExecutionThread) : CompletableUseCase<ParcelPhoto>(threadExecutor,postExecutionThread){

    /**
     * Made public so tests can call it directly. A null photo is not thrown; it comes back wrapped
     * by b_2.l, so nothing is saved.
     */
    @VisibleForTesting
    public override fun buildUseCaseObservable(photo: ParcelPhoto?): b_2 {
        photo?.let {
            return repository.savePhoto(photo)
        }

        return b_2.l( NullPointerException("Photo passed in is null"))
    }


    /**
     * Uses the same scheduling order as InboxMessageUseCase: threadExecutor, then
     * postExecutionThread.scheduler, with the subscription tracked through addDisposable.
     */
    fun executeCompletable(completable: b_2, observer: a) {
        val subscribedCompletable: b_2 = completable.r(w8.a.b(threadExecutor)).n(postExecutionThread.scheduler)
        addDisposable(subscribedCompletable.s(observer))
    }


    /**
     * These passthroughs apply no scheduling; callers pass the result to executeCompletable or
     * subscribe to it themselves.
     */
    fun insertAll(parcelPhotos: List<ParcelPhoto> ) : b_2 {
        return repository.insertAll(parcelPhotos)
    }

    fun delete(parcelPhoto : ParcelPhoto) : b_2 {
        return repository.delete(parcelPhoto)
    }

    fun deletePhotoWithJobId(parcelJobId : Long, photo: ParcelPhoto) : b_2 {
        return repository.deletePhotoWithJobId(parcelJobId, photo)
    }

    fun updateAll(parcelPhotos: List<ParcelPhoto> ) : b_2 {
        return repository.updateAll(parcelPhotos)
    }

    fun deleteAll() : b_2 {
        return repository.deleteAll()
    }
}
