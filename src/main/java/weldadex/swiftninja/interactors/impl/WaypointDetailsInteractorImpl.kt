/*
 * Loads and saves waypoint data, waypoint photos, locked delivery jobs, message templates and
 * pods, and reports results by posting events on the RxBus instead of returning them. Callers
 * start a fetch and then listen on the bus for the matching event. Some methods hand their work to
 * the disk IO executor, while others call the use case straight from the calling thread. The
 * executors and the bus come from BaseDaoAccess; the secondary constructor sets them directly.
 * Only lockedJobIdSet returns a value, and it blocks the caller while it does so.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting

import logging.AppLogger

import weldadex.swiftninja.mvvm.bus.RxBus

import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.CommonProgressEvent
import weldadex.swiftninja.core.events.LockedJobRetrievedEvent
import weldadex.swiftninja.core.events.MessageTemplateEvent
import weldadex.swiftninja.core.events.PodsLoadedEvent
import weldadex.swiftninja.core.events.WaypointPhotosPersistedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetLockedDeliveryJobUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.enums.MessageTemplateProvider
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

/**
 * Performs data fetches and reports the results on the event bus.
 */
class WaypointDetailsInteractorImpl(
    private val waypointUseCase: WaypointUseCase,
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
    private val getLockedDeliveryJobUseCase: GetLockedDeliveryJobUseCase,
    private val getMessageTemplatesUseCase: GetMessageTemplatesUseCase,
    private val lockedDeliveryJobRepository: LockedDeliveryJobRepository,
    private val podRepository: PodRepository,
) : BaseDaoAccess() {
    private val LOG_TAG = "WAYPOINT_DETAILS_INTERACTOR"

    /**
     * Lets a test inject its own executors and bus, which are inherited members that the primary
     * constructor leaves untouched.
     */
    @VisibleForTesting
    constructor(
        mAppExecutors: AppExecutors, bus: RxBus,
        waypointUseCase: WaypointUseCase,
        getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
        getLockedDeliveryJobUseCase: GetLockedDeliveryJobUseCase,
        getMessageTemplatesUseCase: GetMessageTemplatesUseCase,
        lockedDeliveryJobRepository: LockedDeliveryJobRepository,
        podRepository: PodRepository
    ) : this(
        waypointUseCase,
        getWaypointPhotosUseCase,
        getLockedDeliveryJobUseCase,
        getMessageTemplatesUseCase,
        lockedDeliveryJobRepository,
        podRepository
    ) {
        this.mAppExecutors = mAppExecutors
        this.bus = bus
    }

    fun getWaypointById(waypointId: Long) {
        // Hands the lookup to the disk IO executor, so the method returns at once and the event
        // arrives later from another thread.
        mAppExecutors.diskIO().execute {
            waypointUseCase.execute(
                object : SingleObserver<Waypoint>() {
                    override fun onSuccess(waypoint: Waypoint) {
                        bus.post(WaypointRetrievedEvent(waypoint))
                    }

                    // Failure is only logged and no event is posted, so a listener waiting for
                    // WaypointRetrievedEvent gets nothing when the lookup fails.
                    override fun onError(e: Throwable) {
                        AppLogger.logError("An error occurred with retrieving the waypoint: ", e)
                    }

                },
                waypointId
            )
        }
    }

    fun addPhotosToWaypoint(waypointPhotos: List<WaypointPhoto>, waypointId: Long) {
        // Unlike the fetches, this does not go through the disk IO executor; the save runs on
        // whatever the use case schedules.
        getWaypointPhotosUseCase.executeCompletable(
            getWaypointPhotosUseCase.savePhotosByWaypointId(
                waypointPhotos,
                waypointId
            ),
            object : CompletableObserver() {
                override fun onComplete() {
                    // The success event carries the same photo list that was passed in, not a list
                    // read back from storage.
                    bus.post(WaypointPhotosPersistedEvent(true, waypointPhotos))
                }

                override fun onError(e: Throwable) {
                    AppLogger.logError("An error occurred when inserting waypoint photos")
                    // The failure event holds no photos, only the false flag.
                    bus.post(WaypointPhotosPersistedEvent(false))
                }
            }
        )
    }

    /**
     * Deletes first and adds afterwards; the success event therefore comes from
     * addPhotosToWaypoint once both steps finish.
     */
    fun replacePhotosForWaypoint(waypointId: Long, photos: List<WaypointPhoto>) {
        getWaypointPhotosUseCase.executeCompletable(
            getWaypointPhotosUseCase.deletePhotosByWaypointId(waypointId),
            object : CompletableObserver() {
                override fun onComplete() {
                    addPhotosToWaypoint(photos, waypointId)
                }

                // If the delete fails, the add never runs, so the old photos may still be stored
                // and only one false event is posted.
                override fun onError(e: Throwable) {
                    AppLogger.logError("An error occurred with clearing the waypoint photos: ", e)
                    bus.post(WaypointPhotosPersistedEvent(false))
                }

            }
        )
    }

    fun getPhotosFromWaypoint(waypointId: Long) {
        // The query source is built on the calling thread; only its execution moves to the disk IO
        // executor.
        val photosByWaypointId = getWaypointPhotosUseCase.getPhotosByWaypointId(waypointId)
        mAppExecutors.diskIO().execute {
            getWaypointPhotosUseCase.executeSingle(
                photosByWaypointId,
                object : SingleObserver<List<WaypointPhoto>>() {
                    override fun onSuccess(waypointPhotos: List<WaypointPhoto>) {
                        bus.post(WaypointPhotosRetrievedEvent(waypointPhotos.toMutableList()))
                    }

                    override fun onError(e: Throwable) {
                        // Posts an empty list on failure, so listeners always get a
                        // WaypointPhotosRetrievedEvent and cannot tell an error from a waypoint
                        // with no photos.
                        bus.post(WaypointPhotosRetrievedEvent(arrayListOf()))
                        AppLogger.logError("An error occurred with retrieving the waypoint photos: ", e)
                    }
                }
            )
        }
    }

    /**
     * Blocks the calling thread until the repository returns. Any exception is logged and leaves
     * the list empty, so a failed read returns an empty set. Duplicate ids collapse: jobs with ids
     * 5, 5 and 7 give the set {5, 7}.
     */
    fun lockedJobIdSet(): Set<Long> {
        var lockedJobList: List<LockedDeliveryJob> = emptyList()
        try {
            lockedJobList = runBlocking { lockedDeliveryJobRepository.getAll() }
        } catch (ex: Exception) {
            AppLogger.logError("Locked Job is null")
        }
        return lockedJobList.map { it.id }.toSet()
    }

    fun fetchMessageTemplateByType(
        messageTemplateProvider: MessageTemplateProvider,
        templateTypes: List<String>
    ) {
        // Progress is switched on before the request, and each outcome switches it off before
        // posting the template event.
        bus.post(CommonProgressEvent(true))
        getMessageTemplatesUseCase.executeSingle(
            getMessageTemplatesUseCase.getMessageTemplatesByProvider(
                messageTemplateProvider.value,
                templateTypes
            ),
            object : SingleObserver<List<MessageTemplate>>() {
                override fun onSuccess(messageTemplates: List<MessageTemplate>) {
                    bus.post(CommonProgressEvent(false))
                    bus.post(MessageTemplateEvent(true, messageTemplates.toMutableList()))
                }

                override fun onError(e: Throwable) {
                    bus.post(CommonProgressEvent(false))
                    // On failure the event carries false and an empty list, so listeners should
                    // check the flag rather than the list size.
                    bus.post(MessageTemplateEvent(false, arrayListOf()))
                    AppLogger.logError("An error occurred with retrieving the message templates: ", e)
                }

            }
        )
    }

    fun fetchLockedJob(jobId: Long) {
        mAppExecutors.diskIO().execute {
            getLockedDeliveryJobUseCase.execute(
                object : SingleObserver<LockedDeliveryJob?>() {
                    // A null job is passed through as it is when nothing is stored for this id.
                    override fun onSuccess(lockedDeliveryJob: LockedDeliveryJob?) {
                        bus.post(LockedJobRetrievedEvent(lockedDeliveryJob))
                    }

                    override fun onError(e: Throwable) {
                        // Errors are also reported as null, so listeners see the same event for a
                        // missing job and for a failed read.
                        bus.post(LockedJobRetrievedEvent(null))
                    }

                },
                jobId
            )
        }
    }

    fun fetchPod() {
        mAppExecutors.diskIO().execute {
            // runBlocking keeps the executor thread busy until the suspending getAll returns.
            // Nothing here catches its exceptions, so a failure posts no PodsLoadedEvent.
            runBlocking {
                bus.post(PodsLoadedEvent(podRepository.getAll()))
            }
        }
    }
}
