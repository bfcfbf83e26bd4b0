/*
 * Wraps ParcelRepository: the SingleUseCase override loads one parcel by id synchronously, while
 * insert, update and deletion start coroutines and return without waiting, so a read right after a
 * write may not see it.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetParcelUseCase(private val repository: ParcelRepository,
                       private val threadExecutor: ThreadExecutor,
                       postExecutionThread: PostExecutionThread) : SingleUseCase<Long, Parcel>(threadExecutor, postExecutionThread) {

    fun insert(parcel: Parcel) =
        launch { repository.insert(parcel) }

    fun updateParcel(parcel: Parcel) =
        launch { repository.update(parcel) }

    fun deleteAll() =
        launch { repository.deleteAll() }

    override fun buildUseCaseObservable(parcelId: Long?): Parcel {
        parcelId?.let {
            // The !! turns a missing parcel into a NullPointerException thrown out of runBlocking,
            // which differs from the IllegalArgumentException thrown for a null id.
            return runBlocking { repository.getParcelById(it)!! }
        } ?: throw IllegalArgumentException("Required value was null.")
    }
}
