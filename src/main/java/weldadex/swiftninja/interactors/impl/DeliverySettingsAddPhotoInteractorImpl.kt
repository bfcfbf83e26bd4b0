/*
 * Connects the waypoint and waypoint-photo use cases to the RxBus. Each method starts work through
 * a use case and, except clearing, reports its outcome by posting an event rather than returning a
 * value, so callers read results from the bus. Clearing blocks until done, so a caller that clears
 * and then adds photos has the deletion finished first.
 */
package weldadex.swiftninja.interactors.impl

import app.config.ProofType
import contract.WaypointPhotoContract
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.core.events.WaypointPhotosByTypeRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosPersistedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrieved
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

class DeliverySettingsAddPhotoInteractorImpl(
    private val bus: RxBus,
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
    private val waypointUseCase: WaypointUseCase
) : WaypointPhotoContract {

    private val LOG_TAG = "DeliverySettingsAddPhotoInteractorImpl"

    override fun addPhotosToWaypoint(photos: List<WaypointPhoto>, waypointId: Long) {

        val completable = getWaypointPhotosUseCase.savePhotosByWaypointId(photos, waypointId)

        getWaypointPhotosUseCase.executeCompletable(completable, object : CompletableObserver() {

            // The success event carries true and the same list that was passed in.
            override fun onComplete() = bus.post(WaypointPhotosPersistedEvent(true, photos))

            override fun onError(error: Throwable) {
                AppLogger.error("An error occurred when inserting waypoint photos")
                // Failure posts false with no photos, so listeners must check the flag before
                // reading any.
                bus.post(WaypointPhotosPersistedEvent(false))
            }
        })
    }

    // Blocks the calling thread until the photos have been deleted
    override fun clearPhotosForWaypointByPhotoType(
        waypointId: Long,
        photoType: ProofType
    ) = runBlocking {
        // The enum constant's name is the stored photo-type key; join suspends until the deletion
        // job ends.
        getWaypointPhotosUseCase.deletePhotosByWaypointIdAndPhotoType(waypointId, photoType.name).join()
    }

    override fun getWaypointById(waypointId: Long) {
        return waypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onSuccess(waypoint: Waypoint) {
                bus.post(WaypointRetrievedEvent(waypoint))
            }
            // A failure is only logged, and no event is posted.
            override fun onError(throwable: Throwable) {
                AppLogger.error(throwable.message)
            }
        }, waypointId)
    }

    
    override fun getWaypointPhotosByPhotoType(waypointId: Long, photoType: ProofType) {

        // The photo type is matched by its enum name, the same key used when deleting.
        val getWaypointPhotosCompletable = getWaypointPhotosUseCase.getPhotosByWaypointIdAndPhotoType(waypointId, photoType.name)

        getWaypointPhotosUseCase.executeSingle(getWaypointPhotosCompletable, object: SingleObserver<List<WaypointPhoto>>() {

            override fun onSuccess(photos: List<WaypointPhoto>) {
                // The event keeps the waypoint id and photo type, so a listener can match it to
                // the request it answers.
                bus.post(WaypointPhotosRetrieved(waypointId, photoType, photos.toMutableList()))
            }
            
            override fun onError(throwable: Throwable) {
                AppLogger.error("An error occurred with retrieving the waypoint photos: ", throwable)
                // Errors post a different event type holding an empty list, without the waypoint
                // id or photo type.
                bus.post(WaypointPhotosByTypeRetrievedEvent(emptyList()))
            }
        })
    }
}
