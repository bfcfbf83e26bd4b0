/*
 * Runs waypoint, photo and parcel operations through use cases and reports their outcomes as
 * events on bus. Retrieval and the parcel update pass observer callbacks to the use cases. Photo
 * replacement runs as one coroutine, so the delete is finished before the save starts. Failures
 * are handled differently: getWaypointById and getWaypointPhotos only log them, while the other
 * two methods post an event flagged false.
 */
package weldadex.swiftninja.interactors.impl

import timber.log.Timber
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.InsertWaypointPhotosCompleteEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedWithSourceEvent
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.utils.CoroutineExt
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

class RecipientDetailsInteractorImpl(
    private val waypointUseCase: WaypointUseCase,
    private val parcelsUseCase: GetParcelsUseCase,
    private val waypointPhotosUseCase: GetWaypointPhotosUseCase
) : BaseDaoAccess() {

    private val LOG_TAG = "Recipient Details Interactor"

    fun getWaypointById(waypointId: Long, source: String) {
        // On failure nothing is posted, so a listener waiting for WaypointRetrievedWithSourceEvent
        // gets no event. source is passed back unchanged so a listener can tell which request the
        // waypoint answers.
        waypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onError(e: Throwable) {
                Timber.e("An error occurred with retrieving the waypoint")
            }

            override fun onSuccess(waypoint: Waypoint) {
                bus.post(WaypointRetrievedWithSourceEvent(
                    waypoint,
                    source
                ))
            }

        }, waypointId)
    }

    fun getWaypointPhotos(waypointId: Long) {
        val deferred = waypointPhotosUseCase.getPhotosByWaypointId(waypointId)
        waypointPhotosUseCase.executeSingle(deferred, object : SingleObserver<List<WaypointPhoto>>() {
            override fun onError(e: Throwable) {
                Timber.e(e, "An error occurred with retrieving the waypoint photos: ")
            }

            override fun onSuccess(waypointPhotos: List<WaypointPhoto>) {
                // Posts a new mutable copy, so a listener that changes it does not alter the list
                // the use case returned.
                bus.post(WaypointPhotosRetrievedEvent(waypointPhotos.toMutableList()))
            }
        })
    }

    /**
     * Both awaits run inside one safeLaunch block, so the true event is posted only after both
     * steps have completed. An exception from either step goes to onError and posts false, and if
     * the delete fails nothing is saved.
     */
    fun replacePhotosForWaypoint(waypointId: Long, photos: List<WaypointPhoto>) {
        // existing photos are deleted before the new ones are saved
        with(CoroutineExt) { waypointPhotosUseCase.safeLaunch(block = {
            val deleteDeferred = waypointPhotosUseCase.deletePhotosByWaypointId(waypointId)
            deleteDeferred.await()

            val savePhotosDeferred =
                waypointPhotosUseCase.savePhotosByWaypointId(photos, waypointId)
            savePhotosDeferred.await()


            bus.post(InsertWaypointPhotosCompleteEvent(true))
        }, onError = {
            Timber.e("An error occurred with clearing the waypoint photos: ", it.message)
            bus.post(InsertWaypointPhotosCompleteEvent(false))
        }) }
    }

    fun updateParcelsVerificationMode(parcels: List<Parcel>, verificationMethod: String) {
        // Each id is the parcel's second component (component2), so this depends on the order of
        // Parcel's constructor properties.
        val parcelIds: List<Long> = parcels.map { parcel ->
            parcel.component2()
        }

        val completable = parcelsUseCase.updateParcelsVerificationMethod(parcelIds, verificationMethod)
        parcelsUseCase.executeCompletable(
            completable,
            object : CompletableObserver() {
                // The error itself is dropped: listeners see only a false flag, and nothing is
                // logged.
                override fun onError(e: Throwable) {
                    bus.post(CompletableCompleteEvent(false))
                }

                override fun onComplete() {
                    bus.post(CompletableCompleteEvent(true))
                }
            })
    }

}
