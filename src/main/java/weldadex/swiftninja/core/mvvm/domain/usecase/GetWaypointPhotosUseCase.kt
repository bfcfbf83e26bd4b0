/*
 * Gives coroutine-based access to waypoint photos kept by WaypointPhotoRepository.
 * buildUseCaseObservable overrides the SingleUseCase hook and blocks on getPhotos to return a
 * plain list. Reads and one delete are wrapped in async, so callers await a Deferred result. The
 * other deletes use launch and hand back only a Job. Saving starts lazily and does nothing until
 * the caller starts or awaits it.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor

class GetWaypointPhotosUseCase
constructor(private val repository: WaypointPhotoRepository, private val threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : SingleUseCase<Void, List<WaypointPhoto>>(threadExecutor, postExecutionThread) {

    @VisibleForTesting
    override fun buildUseCaseObservable(requestValue: Void?): List<WaypointPhoto> {
        // runBlocking holds the calling thread until getPhotos returns; requestValue is ignored,
        // so null is accepted.
        return runBlocking { repository.getPhotos() }
    }

    fun getPhotosByWaypointId(requestValue: Long) = async {
        repository.getPhotosByWaypointId(requestValue)
    }

    fun getPhotosByWaypointIdAndPhotoType(waypointId: Long, photoType: String) = async {
        repository.getPhotosByWaypointIdAndPhotoType(waypointId, photoType)
    }

    // Loads every photo type concurrently and concatenates the results in the given order
    fun getPhotosByWaypointIdAndPhotoTypes(waypointId: Long, photoTypes: List<String>) = async {
        photoTypes.map {
            // Every inner async is created by map before the first await, so all types are
            // requested before any result is awaited; an empty photoTypes list gives an empty
            // result, and a failed lookup rethrows from await.
            async { repository.getPhotosByWaypointIdAndPhotoType(waypointId, it) }
        }.flatMap { it.await() }
    }

    fun savePhotosByWaypointId(photos: List<WaypointPhoto>,
                               waypointId: Long) = async(start = CoroutineStart.LAZY) {
        repository.savePhotosByWaypointId(photos, waypointId)
    }

    fun deletePhotosByWaypointIdAndPhotoType(waypointId : Long, photoType: String) = launch {
        repository.deletePhotosByWaypointIdAndPhotoType(waypointId, photoType)
    }

    fun deletePhotosByWaypointIdAndPhotoTypeAndTids(waypointId : Long, photoType: String, trackingIds: List<String>) = launch {
        repository.deletePhotosByWaypointIdAndPhotoTypeAndTids(waypointId, photoType, trackingIds)
    }

    fun deleteAll() = launch {
        repository.deleteAll()
    }

    fun deletePhotosByPhotoPath(photoPath: String) = launch {
        repository.deletePhotoByPhotoPath(photoPath)
    }


    // Unlike the other deletes, this returns a Deferred so callers can await the repository's
    // result.
    fun deletePhotosByWaypointId(waypointId: Long) = async {
        repository.deletePhotosByWaypointId(waypointId)
    }
}
