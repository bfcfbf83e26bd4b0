package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import weldadex.swiftninja.core.events.JobsRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosByTypeRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosPersistedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

/**
 * Every method reports through events on bus and returns nothing. A failure posts an empty, false
 * or null event.
 */
class FailureConfirmationInteractorImpl(
    private val getJobsUseCase: GetJobsUseCase,
    private val getWaypointUseCase: WaypointUseCase,
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
    internal val bus: RxBus,
    private val mAppExecutors: AppExecutors) {

    private val LOG_TAG = "FAILURE_REASON_PICKUP_INTERACTOR"

    /**
     * Persist the given list of waypoint photos and then post the [WaypointPhotosPersistedEvent] event with the
     * result.
     * @param photos List of waypoint photos to add
     * @param waypointId The ID of the waypoint to add them to
     */
    fun addPhotosToWaypoint(photos: List<WaypointPhoto>, waypointId: Long) {
        val useCase = getWaypointPhotosUseCase.savePhotosByWaypointId(photos, waypointId)

        getWaypointPhotosUseCase.executeCompletable(useCase, object : CompletableObserver() {
            override fun onComplete() {
                // The success event carries the same photos list that was passed in, so listeners
                // get what was saved without reloading it.
                bus.post(WaypointPhotosPersistedEvent(true, photos))
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred when inserting waypoint photos")
                // The failure event is built without the photo list.
                bus.post(WaypointPhotosPersistedEvent(false))
            }
        })
    }

    /**
     * Clears the waypoint photos of the same type and adds the given photos.
     * @param waypointId The ID of the waypoint to add the photos to
     * @param photoType The type of photo to be clearing
     * @param photos The list of [WaypointPhoto] to add to the waypoint.
     */
    fun replacePhotosForWaypointWithPhotoType(waypointId: Long, photoType: String, photos: List<WaypointPhoto>) {
        val deleteUseCase = getWaypointPhotosUseCase.deletePhotosByWaypointIdAndPhotoType(waypointId, photoType)

        // Adding runs only from onComplete, so the delete of this photo type finishes before the
        // new photos are inserted and cannot remove them. If the delete fails nothing is added.
        // Either way the caller gets a single WaypointPhotosPersistedEvent.
        getWaypointPhotosUseCase.executeCompletable(deleteUseCase, object : CompletableObserver() {
            override fun onComplete() {
                addPhotosToWaypoint(photos, waypointId)
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred with clearing the waypoint photos: ", e)
                bus.post(WaypointPhotosPersistedEvent(false))
            }
        })
    }

    /**
     * Consume a list of jobs by their ids.
     * @param jobIds The ids of the Jobs to be retrieved.
     */
    fun retrieveJobsByIds(jobIds: List<Long>) {
        val useCase = getJobsUseCase.getJobsByIds(jobIds)

        getJobsUseCase.executeSingle(useCase, object : SingleObserver<List<Job>>() {
            override fun onSuccess(jobs: List<Job>) {
                bus.post(JobsRetrievedEvent(jobs))
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred with retrieving the jobs")
                // A failure posts an empty list, so listeners cannot tell an error apart from ids
                // that matched no jobs.
                bus.post(JobsRetrievedEvent(emptyList()))
            }
        })
    }

    /**
     * Retrieve waypoint photos with the given type and post the [WaypointPhotosByTypeRetrievedEvent] event.
     * @param waypointId The ID of the waypoint to lookup photos for.
     * @param photoType the type of photo to lookup.
     */
    fun retrievePhotosFromWaypointWithPhotoType(waypointId: Long, photoType: String) {
        val useCase = getWaypointPhotosUseCase.getPhotosByWaypointIdAndPhotoType(waypointId, photoType)

        getWaypointPhotosUseCase.executeSingle(useCase, object : SingleObserver<List<WaypointPhoto>>() {
            override fun onSuccess(waypointPhotos: List<WaypointPhoto>) {
                bus.post(WaypointPhotosByTypeRetrievedEvent(waypointPhotos))
            }

            // A failure posts an empty list, like the other lookups in this class.
            override fun onError(e: Throwable) {
                AppLogger.logger.error("An error occurred with retrieving the waypoint photos: ", e)
                bus.post(WaypointPhotosByTypeRetrievedEvent(emptyList()))
            }
        })
    }

    /**
     * Consume a single [Waypoint] by it's ID.
     * @param waypointId The ID of the waypoint to be retrieved.
     */
    fun retrieveWaypointById(waypointId: Long) {
        // This is the only method that starts its use case from the disk IO executor instead of
        // the calling thread.
        mAppExecutors.diskIO().execute {
            getWaypointUseCase.execute(object: SingleObserver<Waypoint>() {
                override fun onSuccess(waypoint: Waypoint) {
                    bus.post(WaypointRetrievedEvent(waypoint))
                }

                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An error occurred with retrieving the waypoint")
                    // A failed lookup posts a null waypoint, so listeners must treat null as the
                    // error case.
                    bus.post(WaypointRetrievedEvent(null))
                }
            }, waypointId)
        }
    }

}
