/*
 * Answers pickup-screen lookups by posting events on the shared bus instead of returning values,
 * so a listener must already be subscribed to the matching event type. The failure-reason checks
 * read the repository in a coroutine on the bus's worker dispatcher, then switch to the
 * post-execution dispatcher to post. Photo and waypoint lookups go through use cases with
 * SingleObserver callbacks. When a lookup fails, it still posts its event with a false, empty or
 * null result. Photo replacement is the one synchronous call, and it returns only after the delete
 * and then the save have finished.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import app.config.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.CheckShouldNavigateToPopSummaryEvent
import weldadex.swiftninja.core.events.CommonProgressEvent
import weldadex.swiftninja.core.events.FailureReasonsRequiresSignatureCheckedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

/**
 * The bus and mAppExecutors used below are not declared in this class, so they come from
 * BaseDaoAccess.
 */
class PickupManagementInteractorImpl(
    private val getWaypointUseCase: WaypointUseCase,
    private val failureReasonRepository: FailureReasonRepository,
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
    private val nvSharedPreferences: NVSharedPreferencesRepository
) : BaseDaoAccess() {

    private val LOG_TAG: String = "PICKUP_MANAGEMENT_INTERACTOR"

    // Constructor for tests
    @VisibleForTesting
    constructor(
        bus: RxBus,
        getWaypointUseCase: WaypointUseCase,
        failureReasonRepository: FailureReasonRepository,
        getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
        nvSharedPreferences: NVSharedPreferencesRepository
    ) : this(getWaypointUseCase, failureReasonRepository, getWaypointPhotosUseCase, nvSharedPreferences) {
        // Replaces the inherited bus after the primary constructor has run, so a test can supply
        // its own RxBus.
        this.bus = bus
    }

    /**
     * The posted flag is true only when the waypoint supports the POP call-to-action flow and no
     * failure reason of a failed parcel lists FORCE_SUCCESS among its call-to-actions.
     */
    fun checkIfShouldNavigateToPopSummary(
        waypoint: Waypoint?,
        successParcels: List<Parcel>,
        failedParcels: List<Parcel>,
    ) {
        // A null waypoint turns the safe call into null, which fails the != true test just like
        // false. The false event is then posted straight away on the caller's thread, and the
        // repository is never queried.
        if (waypoint?.isPopCtaFlowSupported(
                ConfigExt.isFeatureEnabled(nvSharedPreferences, FeatureFlag.FM_CTA_FLOW_V2),
                ConfigExt.isFeatureEnabled(nvSharedPreferences, FeatureFlag.FM_CTA_PUDO),
            ) != true
        ) {
            bus.post(
                CheckShouldNavigateToPopSummaryEvent(
                    successParcels,
                    failedParcels,
                    false
                )
            )
            return
        }

        // Parcels without a failure reason add null ids here, and those are dropped before the
        // query. With no failed parcels the query gets an empty list, any() on an empty result is
        // false, and shouldNavigate becomes true.
        val failureReasonIds = failedParcels.map { it.failureReasonId }

        CoroutineScope(bus.threadExecutor.dispatcher).launch {
            try {
                // For example, ids [3, null, 7] become the query [3L, 7L].
                val failureReasons =
                    failureReasonRepository.getFailureReasonsByIds(failureReasonIds.filterNotNull()
                        .map {
                            it.toLong()
                        })

                // Any failure reason forcing success skips the POP summary
                val shouldNavigate =
                    !failureReasons.any { it.callToActions?.contains("FORCE_SUCCESS") == true }

                withContext(bus.postExecutionThread.dispatcher) {
                    bus.post(
                        CheckShouldNavigateToPopSummaryEvent(
                            successParcels,
                            failedParcels,
                            shouldNavigate
                        )
                    )
                }
            } catch (e: Exception) {
                // An exception with no message is not logged, but the listener still receives a
                // false flag.
                e.message?.let { AppLogger.logger.error(it) }
                withContext(bus.postExecutionThread.dispatcher) {
                    bus.post(
                        CheckShouldNavigateToPopSummaryEvent(
                            successParcels,
                            failedParcels,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Posts true if at least one matching failure reason has requiresSignature set to true. A null
     * flag counts as not required, and an empty id list or empty result posts false.
     */
    fun checkRequiresSignature(failureReasonIds: List<Int?>) {
        CoroutineScope(bus.threadExecutor.dispatcher).launch {
            try {
                val failureReasons = failureReasonRepository.getFailureReasonsByIds(
                    failureReasonIds.filterNotNull().map {
                        it.toLong()
                    })
                val requiresSignature = failureReasons.any { it.requiresSignature == true }

                withContext(bus.postExecutionThread.dispatcher) {
                    bus.post(FailureReasonsRequiresSignatureCheckedEvent(requiresSignature))
                }
            } catch (e: Exception) {
                e.message?.let { AppLogger.logger.error(it) }
                withContext(bus.postExecutionThread.dispatcher) {
                    bus.post(FailureReasonsRequiresSignatureCheckedEvent(false))
                }
            }
        }
    }

    /**
     * The parameters are built on the caller's thread, and the use case runs on the disk IO
     * executor. Unlike the coroutine methods, this method does not switch to the post-execution
     * dispatcher before its observer posts.
     */
    fun getPhotosFromWaypoint(waypointId: Long, photoType: String) {
        val params = getWaypointPhotosUseCase.getPhotosByWaypointIdAndPhotoType(
            waypointId, photoType
        )

        mAppExecutors.diskIO().execute {
            getWaypointPhotosUseCase.executeSingle(params,
                object : SingleObserver<List<WaypointPhoto>>() {
                    override fun onError(e: Throwable) {
                        // An error posts an empty list, so a listener cannot tell a failed read
                        // from a waypoint that has no photos of this type.
                        bus.post(WaypointPhotosRetrievedEvent(ArrayList()))
                        AppLogger.logger.error(
                            "An error occurred with retrieving the waypoint photos: ", e
                        )
                    }

                    override fun onSuccess(waypointPhotos: List<WaypointPhoto>) {
                        bus.post(WaypointPhotosRetrievedEvent(waypointPhotos.toMutableList()))
                    }
                })
        }
    }

    /**
     * The progress indicator is turned on first, and both callbacks turn it off after posting the
     * waypoint event. A failed lookup posts a null waypoint.
     */
    fun getWaypointById(waypointId: Long) {
        bus.post(CommonProgressEvent(true))
        getWaypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onError(e: Throwable) {
                bus.post(WaypointRetrievedEvent(null))
                AppLogger.logger.error("An error occurred with retrieving the waypoint: ", e)

                bus.post(CommonProgressEvent(false))
            }

            override fun onSuccess(waypoint: Waypoint) {
                bus.post(WaypointRetrievedEvent(waypoint))
                bus.post(CommonProgressEvent(false))
            }
        }, waypointId)
    }

    fun replacePhotosForWaypointWithPhotoType(
        waypointId: Long, photoType: String, photos: List<WaypointPhoto>
    ) {
        // runBlocking holds the calling thread until both jobs complete. Joining the delete before
        // starting the save keeps the delete from removing the photos that are being saved.
        runBlocking {
            val deletePhotosJob = getWaypointPhotosUseCase.deletePhotosByWaypointIdAndPhotoType(
                waypointId, photoType
            )
            deletePhotosJob.join()

            val savePhotosJob = getWaypointPhotosUseCase.savePhotosByWaypointId(photos, waypointId)
            savePhotosJob.join()
        }
    }
}
