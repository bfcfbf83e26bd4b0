/*
 * Runs the grab-parcel requests and reports results as RxBus events rather than return values.
 * Most methods build an anonymous observer and hand it, with a query or completable, to an
 * injected use case; the observer posts a success or failure event when the use case finishes. The
 * DP-job request differs: however the use case ends, the posted list comes from a blocking walk
 * over the waypoint's jobs and parcels through the two repositories.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

import interactors.GrabParcelInteractor

import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.DPJobsRetrievedEvent
import weldadex.swiftninja.core.events.DpZonesLoadedEvent
import weldadex.swiftninja.events.ParcelPhotoDeletedEvent
import weldadex.swiftninja.core.events.ParcelPhotosLoadedEvent
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.DPZone
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase

import logging.AppLogger

class GrabParcelInteractorImpl(private val getDpJobsUseCase: GetDpJobsUseCase,
                               private val getDpZonesUseCase: GetDpZonesUseCase,
                               private val getParcelPhotosUseCase: GetParcelPhotosUseCase,
                               private val saveParcelPhotoUseCase: SaveParcelPhotoUseCase,
                               private val waypointRepository: WaypointRepository,
                               private val dpJobRepository: DPJobRepository,
                               private val rxBus: RxBus) : BaseDaoAccess(), GrabParcelInteractor {

    private val LOG_TAG = "GRAB_PARCEL_INTERACTOR_IMPL"

    // Also makes the base class post to the given bus.
    @VisibleForTesting
    constructor(rxBus: RxBus, getDpJobsUseCase: GetDpJobsUseCase, getDpZonesUseCase: GetDpZonesUseCase, getParcelPhotosUseCase: GetParcelPhotosUseCase, saveParcelPhotoUseCase: SaveParcelPhotoUseCase, waypointRepository: WaypointRepository, dpJobRepository: DPJobRepository)
            : this (getDpJobsUseCase, getDpZonesUseCase, getParcelPhotosUseCase, saveParcelPhotoUseCase, waypointRepository, dpJobRepository, rxBus) {
        bus = rxBus
    }

    override fun getAllDPZones() {
        val dpZonesObserver = object : SingleObserver<List<DPZone>>() {

            override fun onSuccess(t: List<DPZone>) {
                rxBus.post(DpZonesLoadedEvent(t))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with loading the DP Zones: ", e)
                // Posts the event with no list here too, so a subscriber waiting for zones is
                // notified even when loading fails.
                rxBus.post(DpZonesLoadedEvent())
            }

        }

        getDpZonesUseCase.execute(dpZonesObserver)
    }

    override fun getDpJobsByWaypointId(waypointId: Int) {

        val dpJobObserver = object : SingleObserver<List<DPJob>>() {

            // The list from the use case is not used: this path and the error path both post the
            // result of getDpJobsByWaypointIdLegacy, so the legacy lookup always runs and blocks
            // the callback's thread.
            override fun onSuccess(dpJobs: List<DPJob>) {
                rxBus.post(DPJobsRetrievedEvent(getDpJobsByWaypointIdLegacy(waypointId)))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with getting DP Jobs from DPJobRepository: ", e)
                rxBus.post(DPJobsRetrievedEvent(getDpJobsByWaypointIdLegacy(waypointId)))
            }
        }

        getDpJobsUseCase.executeSingle(getDpJobsUseCase.getDPJobsByWaypointId(waypointId.toLong()), dpJobObserver as SingleObserver<List<DPJob>>)

    }

    /**
     * Collects the distinct non-null dpJobId values of all parcels across the waypoint's jobs, in
     * first-seen order, then loads the unprocessed DP jobs with those ids. Both repository calls
     * run inside runBlocking, so the caller waits. Example: parcels with dpJobId 5, null, 5, 7
     * give [5, 7] and one query for those two ids.
     */
    fun getDpJobsByWaypointIdLegacy(waypointId: Int): List<DPJob> {

        val dpJobIds = ArrayList<Long?>()

        // The !! throws a NullPointerException when no waypoint exists for the id, rather than
        // yielding an empty list.
        for (job in runBlocking { waypointRepository.getWaypointById(waypointId.toLong()) }!!.jobs) {
            for (parcel in job.parcels) {
                if (parcel.dpJobId != null && !dpJobIds.contains(parcel.dpJobId)) {
                    dpJobIds.add(parcel.dpJobId)
                }
            }
        }

        // When no parcel carries a dpJobId, the repository is not queried and an empty list is
        // returned.
        return if (dpJobIds.size != 0 && dpJobIds[0] != null) {
            runBlocking { dpJobRepository.getDPJobsByIdsAndIsProcessed(dpJobIds as List<Long>, false) }
        } else {
            ArrayList()
        }

    }

    override fun getParcelPhotos(parcelId: Long) {

        val getParcelPhotosObserver = object : SingleObserver<List<ParcelPhoto>>() {
            override fun onSuccess(parcelPhotos: List<ParcelPhoto>) {
                rxBus.post(ParcelPhotosLoadedEvent(parcelPhotos))
            }

            // Only logs, without the throwable; no ParcelPhotosLoadedEvent is posted on failure.
            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with loading the parcel photos from the repository")
            }

        }

        getParcelPhotosUseCase.executeSingle(getParcelPhotosUseCase.getParcelPhotosByParcelId(parcelId), getParcelPhotosObserver)
    }

    /**
     * Reports ParcelPhotoDeletedEvent with true on completion and false on error, the false event
     * posted before logging.
     */
    override fun deletePhoto(parcelJobId: Long, selectedPhoto: ParcelPhoto) {

        val completableObserver = object : CompletableObserver() {
            override fun onComplete() {
                rxBus.post(ParcelPhotoDeletedEvent(true))
            }

            override fun onError(e: Throwable) {
                rxBus.post(ParcelPhotoDeletedEvent(false))
                AppLogger.error("An error occurred with deleting the parcel photo: ", e)
            }

        }

        saveParcelPhotoUseCase.executeCompletable(saveParcelPhotoUseCase.deletePhotoWithJobId(parcelJobId, selectedPhoto), completableObserver)

    }

    /**
     * Reports CompletableCompleteEvent with isSuccess true on completion and false on error.
     */
    override fun clearAndSavePhotosForParcel(parcelJobId: Long, id: Long, photos: List<ParcelPhoto>) {
        val completableObserver = object : CompletableObserver() {
            override fun onComplete() {
                rxBus.post(CompletableCompleteEvent(isSuccess = true))
            }

            override fun onError(e: Throwable) {
                rxBus.post(CompletableCompleteEvent(isSuccess = false))
                AppLogger.error("An error occurred with saving the parcel photos: ", e)
            }

        }

        // The use case replaces the photos of parcel id; parcelJobId is not needed for that.
        getParcelPhotosUseCase.executeCompletable(getParcelPhotosUseCase.deleteAndInsertParcelsByParcelId(id, photos), completableObserver)
    }

    /**
     * Throws a NullPointerException when l is null; otherwise the call resolves to the non-null
     * Long overload, so it does not recurse.
     */
    override fun deletePhoto(l: Long?, photo: ParcelPhoto) {
        deletePhoto(l!!, photo)
    }
}
