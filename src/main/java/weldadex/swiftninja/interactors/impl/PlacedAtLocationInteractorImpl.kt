package weldadex.swiftninja.interactors.impl

import timber.log.Timber
import weldadex.swiftninja.mvvm.bus.RxBus
import app.config.ProofType
import weldadex.swiftninja.core.events.WaypointPhotosByTypeRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosPersistedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import contract.PhotoContract

/**
 * Every method reports its result by posting an event on bus rather than returning it, so callers
 * must subscribe to the matching event type.
 */
class PlacedAtLocationInteractorImpl(
    private val getWaypointUseCase: WaypointUseCase,
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
    private val bus: RxBus
) : PhotoContract {
    private val LOG_TAG = "PLACED_AT_LOCATION_INTERACTOR"

    /**
     * Save photos to waypoint
     * @param photos list of photos to be saved
     * @param waypointId id of waypoint to be saved with
     */
    fun addPhotosToWaypoint(photos: List<WaypointPhoto>, waypointId: Long) {
        val savePhotosDeferred = getWaypointPhotosUseCase
            .savePhotosByWaypointId(photos, waypointId)

        // On success the event carries the same photos list passed in, not rows read back. On
        // failure it carries no photos.
        getWaypointPhotosUseCase.executeCompletable(savePhotosDeferred,
            object : CompletableObserver() {
                override fun onComplete() {
                    bus.post(WaypointPhotosPersistedEvent(
                        isSuccessful = true,
                        photos = photos
                    ))
                }

                override fun onError(e: Throwable) {
                    Timber.e("An error occurred when inserting waypoint photos")
                    bus.post(WaypointPhotosPersistedEvent(
                        isSuccessful = false
                    ))
                }
            })
    }

    /**
     * Clear existing photos for a certain proof type to replace with new photos
     * @param waypointId id of waypoint to be saved with
     * @param photoType photo type to query for
     * @param photos new photos to be saved
     */
    override fun replacePhotosForWaypointWithPhotoType(
        waypointId: Long,
        photoType: String,
        photos: List<WaypointPhoto>
    ) {
        val deleteDeferred = getWaypointPhotosUseCase.deletePhotosByWaypointIdAndPhotoType(
            waypointId, photoType
        )

        // Saving starts only from onComplete, so if the delete fails the old photos stay and only
        // a failure event is posted. Either way listeners get exactly one
        // WaypointPhotosPersistedEvent.
        getWaypointPhotosUseCase.executeCompletable(
            completable = deleteDeferred,
            observer = object : CompletableObserver() {
                override fun onComplete() {
                    addPhotosToWaypoint(photos, waypointId)
                }

                override fun onError(e: Throwable) {
                    Timber.e("An error occurred with clearing the waypoint photos: ", e)
                    bus.post(WaypointPhotosPersistedEvent(
                        isSuccessful = false
                    ))
                }
            }
        )
    }

    /**
     * Get existing photos for a certain proof type
     * @param waypointId id of the target waypoint
     * @param photoType photo type to query for
     */
    override fun retrievePhotosFromWaypointWithPhotoType(waypointId: Long, photoType: String) {
        val deferred = getWaypointPhotosUseCase.getPhotosByWaypointIdAndPhotoType(waypointId, photoType)
        getWaypointPhotosUseCase.executeSingle(deferred, object: SingleObserver<List<WaypointPhoto>>() {
            // Failure posts an empty list, so a listener waiting for the photos still gets an event.
            override fun onError(e: Throwable) {
                Timber.e("An error occurred with retrieving the waypoint photos: ", e)
                bus.post(WaypointPhotosByTypeRetrievedEvent(emptyList()))
            }

            override fun onSuccess(waypointPhotos: List<WaypointPhoto>) {
                bus.post(WaypointPhotosByTypeRetrievedEvent(waypointPhotos))
            }
        })
    }

    /**
     * Get existing photos for a collection of proof types
     * @param waypointId id of the target waypoint
     * @param photoTypes photo types to query for
     */
    override fun retrievePhotosFromWaypointWithPhotoTypes(
        waypointId: Long,
        photoTypes: List<ProofType>
    ) {
        // Proof types are matched by enum name, so stored photo types must equal ProofType.name
        // exactly.
        val deferred = getWaypointPhotosUseCase.getPhotosByWaypointIdAndPhotoTypes(
            waypointId,
            photoTypes.map { it.name }
        )
        getWaypointPhotosUseCase.executeSingle(deferred, object: SingleObserver<List<WaypointPhoto>>() {
            override fun onError(e: Throwable) {
                Timber.e("An error occurred with retrieving the waypoint photos: ", e)
                bus.post(WaypointPhotosByTypeRetrievedEvent(emptyList()))
            }

            override fun onSuccess(waypointPhotos: List<WaypointPhoto>) {
                bus.post(WaypointPhotosByTypeRetrievedEvent(waypointPhotos))
            }
        })
    }

    /**
     * Failure posts WaypointRetrievedEvent with a null waypoint, so listeners must handle null.
     */
    override fun retrieveWaypointById(waypointId: Long) {
        getWaypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onError(e: Throwable) {
                Timber.e("An error occurred with retrieving the waypoint")
                bus.post(WaypointRetrievedEvent(null))
            }

            override fun onSuccess(waypoint: Waypoint) {
                bus.post(WaypointRetrievedEvent(waypoint))
            }

        }, waypointId)
    }
}
