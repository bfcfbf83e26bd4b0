/*
 * Loads failure reasons, parcels, a waypoint and waypoint photos through use cases and hands every
 * result back by posting an event on the bus instead of returning it. Each loading method passes
 * an anonymous observer to a use case: onSuccess posts the result event, while onError logs the
 * error. For parcels, photos and the waypoint, onError also posts a fallback event, so listeners
 * still hear back. The one call that does not report through the bus is the photo replacement,
 * which blocks the calling thread until the delete and then the save have finished.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import contract.FailureReasonRepository2
import app.config.JobKind
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.ChildFailureReasonsRetrievedEvent
import weldadex.swiftninja.core.events.FailureReasonsRetrievedEvent
import weldadex.swiftninja.core.events.ParcelsLoadedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

class DistributionPointFailureReasonInteractorImpl(
    private val getFailureReasonsUseCase: GetFailureReasonsUseCase,
    private val getParcelsUseCase: GetParcelsUseCase,
    private val getWaypointUseCase: WaypointUseCase,
    private val parcelRepository: ParcelRepository,
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
) : BaseDaoAccess(),
    FailureReasonRepository2 {
    private val LOG_TAG = "DISTRIBUTION_POINT_FAILURE_REASON_INTERACTOR"

    /**
     * Test-only constructor that also sets the inherited bus, which the primary constructor leaves
     * untouched, so tests can observe the posted events on their own bus.
     */
    @VisibleForTesting
    constructor(rxBus: RxBus,
                getFailureReasonsUseCase: GetFailureReasonsUseCase,
                getParcelsUseCase: GetParcelsUseCase,
                getWaypointUseCase: WaypointUseCase,
                parcelRepository: ParcelRepository,
                getWaypointPhotosUseCase: GetWaypointPhotosUseCase): this(getFailureReasonsUseCase, getParcelsUseCase, getWaypointUseCase, parcelRepository, getWaypointPhotosUseCase) {
        // Runs after the primary constructor has stored the use cases, so only the bus still needs
        // setting here.
        this.bus = rxBus
    }

    /**
     * Asks for the children of the reason with this id. On failure it only logs, so no
     * ChildFailureReasonsRetrievedEvent is posted and listeners get nothing.
     */
    override fun getChildrenFailureReasons(id: Long) {
        val completable = getFailureReasonsUseCase.getChildFailureReasonsById(id)

        getFailureReasonsUseCase.executeSingle(completable, object : SingleObserver<List<FailureReason>>() {
            override fun onError(e: Throwable) {
                AppLogger.logger.error(
                    "An error occurred with retrieving the child failure reasons: ",
                    e
                )
            }

            override fun onSuccess(failureReasons: List<FailureReason>) {
                bus.post(ChildFailureReasonsRetrievedEvent(failureReasons))
            }

        })
    }

    /**
     * Fetches every failure reason with no parameters and filters the list here rather than in the
     * query. On failure it only logs and posts no event.
     */
    override fun getFailureReasonParents() {
        getFailureReasonsUseCase.execute(object : SingleObserver<List<FailureReason>>() {
            override fun onError(e: Throwable) {
                AppLogger.logger.error(
                    "An error occurred with retrieving the child failure reasons: ",
                    e
                )
            }

            override fun onSuccess(failureReasons: List<FailureReason>) {
                // Keep only top-level DP delivery reasons
                val filtered = ArrayList<FailureReason>()
                failureReasons.forEach {
                    it.apply {
                        // A reason is kept only when all three checks pass. For example, a reason
                        // with the DP waypoint type and delivery mode but with a parent set is
                        // dropped.
                        if (parent == null &&
                                this.type == JobKind.JOB_TYPE_WAYPOINT_DP.toString() &&
                                this.mode == JobKind.JOB_MODE_DELIVERY.toString())
                            filtered.add(it)
                    }
                }
                // Posted even when nothing matched, in which case listeners receive an empty list.
                bus.post(FailureReasonsRetrievedEvent(filtered))
            }

        })
    }

    /**
     * Tries the use case first and falls back to the parcel repository only if that fails.
     */
    override fun getParcelsByTrackingIds(trackingIds: List<String>) {
        val completable = getParcelsUseCase.getParcelsByTrackingIds(trackingIds)

        getParcelsUseCase.executeSingle(completable, object : SingleObserver<List<Parcel>>() {
            override fun onError(e: Throwable) {
                // Fall back to the locally stored parcels
                bus.post(ParcelsLoadedEvent(runBlocking {
                    parcelRepository.getParcelsFromTrackingIds(trackingIds)
                }))

                AppLogger.logger.error("An error occurred with retrieving the parcels: ", e)
            }

            override fun onSuccess(parcels: List<Parcel>) {
                bus.post(ParcelsLoadedEvent(parcels))
            }
        })
    }

    override fun getPhotosFromWaypoint(waypointId: Long, photoType: String) {
        val completable = getWaypointPhotosUseCase.getPhotosByWaypointIdAndPhotoType(waypointId, photoType)

        // The Single is built on the caller's thread, but it is executed inside a task on the disk
        // IO executor.
        mAppExecutors.diskIO().execute {
            getWaypointPhotosUseCase.executeSingle(completable, object : SingleObserver<List<WaypointPhoto>>() {
                override fun onError(e: Throwable) {
                    // An empty list stands for failure, so every call ends with exactly one
                    // WaypointPhotosRetrievedEvent.
                    bus.post(WaypointPhotosRetrievedEvent(arrayListOf()))

                    AppLogger.logger.error(
                        "An error occurred with retrieving the waypoint photos: ",
                        e
                    )
                }

                override fun onSuccess(waypointPhotos: List<WaypointPhoto>) {
                    // toMutableList copies the result into a new mutable list, which is the form
                    // the event also gets on the error path.
                    bus.post(WaypointPhotosRetrievedEvent(waypointPhotos.toMutableList()))
                }
            })
        }
    }

    override fun getWaypointByWaypointId(waypointId: Long) {
        // The waypoint id is passed as execute's trailing parameter rather than being built into a
        // Single first.
        getWaypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onError(e: Throwable) {
                // A null waypoint tells listeners that the lookup failed.
                bus.post(WaypointRetrievedEvent(null))

                AppLogger.logger.error(
                    "An error occurred with retrieving the waypoint: ",
                    e
                )
            }

            override fun onSuccess(waypoint: Waypoint) {
                bus.post(WaypointRetrievedEvent(waypoint))
            }
        }, waypointId)
    }

    override fun replacePhotosForWaypointWithPhotoType(waypointId: Long, photoType: String, photos: List<WaypointPhoto>) {
        // Blocks the calling thread until both steps are done, so callers can rely on the new
        // photos being stored when this returns.
        runBlocking {
            // join waits for the delete of all photos of this type to finish before the save
            // starts, so the two never overlap.
            getWaypointPhotosUseCase.deletePhotosByWaypointIdAndPhotoType(waypointId, photoType).join()

            getWaypointPhotosUseCase.savePhotosByWaypointId(photos, waypointId).join()
        }
    }
}
