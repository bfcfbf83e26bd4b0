/*
 * Runs one filter-and-sort pass over a waypoint list and posts the result on the use case's bus
 * instead of returning it. Waypoints are filtered, sorted (optionally by the route's stored
 * sequence), locally adjusted for van inbound, wrapped with status and, without ODL, regrouped. A
 * performance trace times the pass, and scope checks between steps let cancellation end it
 * quietly.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import com.google.firebase.perf.metrics.Trace

import perf.PerformanceContext

import tracing.TraceFactory

import analytics.Analytics

import logging.AppLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event

internal class SortAndFilterWaypoints(
    private val routeId: Long?,
    private val waypoints: List<Waypoint>,
    private val useCase: WaypointV2UseCaseImpl,
    private val filters: List<Filter>,
    private val sortBy: Sorts
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Stop before any repository read if the scope is already cancelled.
        if (!scope.isActive) return
        // A null routeId skips the lookup and handleSort gets null.
        val routeWaypointSequence = routeId?.let {
            useCase.routeWaypointsSequenceRepository.getWaypointsSequenceByRouteId(it)
        }
        val trace: Trace = TraceFactory.create(PerformanceContext.INSTANCE)
            .newTrace("waypointList_sortAndFilterWaypoints")
        trace.start()
        // This counts the unfiltered input, so 40 waypoints filtered down to 10 still record 40.
        trace.putMetric("waypoints_count", waypoints.size.toLong())
        try {
            // ensureActive throws on cancellation, and the catch then returns without reporting.
            scope.ensureActive()
            val filteredWaypoints = useCase.applyFilters(waypoints, filters)
            scope.ensureActive()
            val sortedWaypoints =
                useCase.handleSort(filteredWaypoints, sortBy, routeWaypointSequence)
            scope.ensureActive()
            val unboundLocallyVanInboundWaypoints =
                sortedWaypoints.toMutableList().let {
                    useCase.unboundLocallyVanInboundIfNotWpSequencing(
                        it
                    )
                }
            val withStatusList =
                useCase.toWaypointWithStatusList(unboundLocallyVanInboundWaypoints)

            // The innermost call runs first, so unscanned-parcel waypoints are moved up before the
            // moves to the bottom are applied.
            val reArrangedWaypoints = if (!useCase.isUsingODL()) {
                useCase.moveCodExceededWpToBottom(
                    useCase.moveLockedAndCancelledWpToBottom(
                        useCase.moveWpWithUnscannedParcelToTop(withStatusList)
                    )
                )
            } else withStatusList
            scope.ensureActive()
            useCase.bus.post(WaypointV2Event.BackgroundResultEvent.OnWaypointsSortOrFiltered(reArrangedWaypoints))
        } catch (t: Throwable) {
            if (!scope.isActive) return
            // A throwable with a null message is posted and logged by its class name.
            (t.message ?: t.toString()).let {
                // A failure is posted as a retrieval Error event that carries the throwable
                // itself.
                useCase.bus.post(
                    WaypointV2Event.BackgroundResultEvent.OnWaypointsRetrieved.Error(t)
                )
                AppLogger.instance.log(it)
                // Analytics receives a fixed message and the scope's class name, not the
                // throwable's text.
                Analytics.logError(
                    className = scope::class.java.simpleName,
                    message = "Failed sort and filter waypoints"
                )
            }
        }
        trace.stop()
    }
}
