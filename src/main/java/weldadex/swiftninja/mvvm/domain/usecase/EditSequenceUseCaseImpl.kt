/*
 * Implements the edit-sequence use case by running repository work on the bus thread executor and
 * posting each outcome as an event on the bus. Loading pairs a route's waypoints with its saved
 * partial sequence. Filtering and sorting run in the background before the result is posted.
 * Committing a sequence writes seqNo values, saves the waypoints and then deletes the partial
 * sequence. Every subscription is added to one CompositeDisposable, which dispose() clears.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.mvvm.data.repository.RouteWaypointsSequenceRepository
import weldadex.swiftninja.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.ui.editsequence.EditSequenceEvent
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event
import weldadex.swiftninja.mvvm.utils.Filter
import weldadex.swiftninja.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.utils.addToDisposable
import weldadex.swiftninja.mvvm.utils.observeOnUI

import timber.log.Timber

class EditSequenceUseCaseImpl @JvmOverloads constructor(
    private val waypointRepository: WaypointRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val lockedDeliveryJobRepository: LockedDeliveryJobRepository,
    private val routeWaypointsSequenceRepository: RouteWaypointsSequenceRepository,
    override val bus: RxBus,
    private val disposable: CompositeDisposable = CompositeDisposable(),
) : EditSequenceUseCase {

    override fun getWaypoints(routeId: Long) {
        // Both queries must succeed for the zip to emit, and an error from either posts the Error
        // event. The empty error callback in subscribe consumes the error after doOnError has
        // reported it, so it does not reach RxJava's global error handler.
        waypointRepository.getWaypointsByRouteId(routeId, Schedulers.from(bus.threadExecutor))
            .zipWith(
                routeWaypointsSequenceRepository.getWaypointsSequenceByRouteId(
                    routeId,
                ),
            ) { t1, t2 ->
                ListInputWaypoints(
                    waypoints = t1,
                    routeWaypointsSequence = t2,
                )
            }
            .subscribeOn(Schedulers.from(bus.threadExecutor))
            .observeOn(bus.postExecutionThread.scheduler)
            .doOnSuccess { waypoints ->
                bus.post(
                    EditSequenceEvent.BackgroundResultEvent.OnWaypointsRetrieved.Success(
                        waypoints.waypoints,
                        waypoints.routeWaypointsSequence,
                    ),
                )
            }.doOnError { throwable ->
                bus.post(EditSequenceEvent.BackgroundResultEvent.OnWaypointsRetrieved.Error(throwable))
            }.subscribe({}, {}).addToDisposable(disposable)
    }

    override fun saveHalfSequencedWaypoints(
        routeWaypointsSequence: RouteWaypointsSequence,
    ) {
        // On failure no event is posted; the error only goes to Timber.e.
        observeOnUI(
            routeWaypointsSequenceRepository.save(routeWaypointsSequence),
            bus.threadExecutor,
            bus.postExecutionThread,
        )
            .doOnComplete {
                bus.post(EditSequenceEvent.BackgroundResultEvent.OnHalfWaypointsStored)
            }
            .doOnError {
                Timber.e(it)
            }
            .subscribe({}, {})
            .addToDisposable(disposable)
    }

    override fun sortAndFilterWaypoints(
        forSequenced: Boolean,
        waypoints: List<Waypoint>,
        sortBy: Sorts,
        filters: List<Filter>,
    ) {
        // Filtering and sorting run on the bus thread executor, and the result is posted on the
        // post-execution scheduler. The forSequenced flag selects which event carries it.
        Single.just(waypoints)
            .map {
                applyFilters(it, filters)
            }
            .map {
                handleSort(it, sortBy)
            }
            .subscribeOn(Schedulers.from(bus.threadExecutor))
            .observeOn(bus.postExecutionThread.scheduler)
            .doOnSuccess {
                if (forSequenced) {
                    // Only waypoints that have not been unlocked are reported
                    val data = ArrayList<Waypoint>()
                    it.forEach { waypoint ->
                        if (waypoint.unlockedAt == null) {
                            data.add(waypoint)
                        }
                    }
                    bus.post(EditSequenceEvent.BackgroundResultEvent.OnWaypointsSearchOrFiltered(data))
                } else {
                    bus.post(EditSequenceEvent.BackgroundResultEvent.OnWaypointsSortOrFiltered(it))
                }
            }.doOnError {
                Timber.e("${it.message}")
            }.subscribe().addToDisposable(disposable)
    }

    /**
     * Runs the priority, tag, timeslot, keyword and job tag filters in that order. Each filter
     * passes the list through when its filter is missing, so the result is the intersection of the
     * active filter kinds. For example, priority 1 plus tag COD keeps only priority 1 waypoints
     * that carry a cash amount.
     */
    private fun applyFilters(
        it: List<Waypoint>,
        filters: List<Filter>,
    ) = it.filterByPriorityLevel(filters)
        .filterWaypointByTags(filters)
        .filterByTimeslot(filters)
        .filterByKeyword(filters)
        .filterByJobTags(filters)

    private fun handleSort(
        it: List<Waypoint>,
        sortBy: Sorts,
    ): List<Waypoint> {
        // The sort helpers reorder the list they are given, so a mutable copy is sorted and
        // returned and the input list is left unchanged.
        val waypoints = it.toMutableList()

        when (sortBy) {
            Sorts.SORT_BY_SEQUENCE -> WaypointListUtilRoom.sortBySequence(waypoints)
            Sorts.SORT_BY_DISTANCE -> WaypointListUtilRoom.sortByDistance(waypoints, sharedPref)
            Sorts.SORT_BY_TIMESLOT -> WaypointListUtilRoom.sortByTimeslot(waypoints)
            Sorts.SORT_BY_POSTCODE_LOW_TO_HIGH -> WaypointListUtilRoom.sortByPostcode(waypoints)
            Sorts.SORT_BY_POSTCODE_HIGH_TO_LOW -> WaypointListUtilRoom.sortByPostcode(waypoints, true)
        }
        // Lateness ordering runs after whichever primary sort was chosen, so it is applied on top
        // of that order.
        WaypointListUtilRoom.sortByLateness(waypoints)
        return waypoints
    }

    /**
     * For example, sequence [42, 7] gives waypoint 42 seqNo 0 and waypoint 7 seqNo 1. Ids with no
     * matching waypoint are skipped, and waypoints missing from the sequence keep their old seqNo.
     * The passed Waypoint objects are modified in place before being saved.
     */
    override fun updateWaypointSequence(
        waypoints: List<Waypoint>,
        waypointSequence: List<Long>,
        routeId: Long,
    ) {
        // Each waypoint's sequence number is its position in waypointSequence
        waypointSequence.forEachIndexed { index, item ->
            waypoints.find { it.id == item }?.let { waypoint ->
                waypoint.seqNo = index
            }
        }

        // andThen deletes the route's partial sequence only after the waypoint update completes.
        // If the update fails, the partial sequence remains and the failure event is posted.
        val updateSequence =
            waypointRepository.updateWaypoints(waypoints)
                .andThen(routeWaypointsSequenceRepository.deleteByRouteId(routeId))

        observeOnUI(
            updateSequence,
            bus.threadExecutor,
            bus.postExecutionThread,
        )
            .doOnComplete {
                bus.post(WaypointV2Event.BackgroundResultEvent.OnWaypointSequenceUpdated(success = true))
            }
            .doOnError {
                // An error without a message is not logged, but the failure event is still posted.
                it.message?.let { Timber.e(it) }
                bus.post(WaypointV2Event.BackgroundResultEvent.OnWaypointSequenceUpdated(success = false))
            }
            .subscribe({}, {}).addToDisposable(disposable)
    }

    override fun setPendingRouteSync(pendingRouteSync: Boolean) {
        // Persists the flag under the PENDING_ROUTE_SYNC preference key.
        sharedPref.setPreference("PENDING_ROUTE_SYNC", pendingRouteSync)
    }

    override fun dispose() {
        // clear disposes the running subscriptions but, unlike dispose, leaves the composite
        // usable, so new work can be added after this call.
        disposable.clear()
    }
}
