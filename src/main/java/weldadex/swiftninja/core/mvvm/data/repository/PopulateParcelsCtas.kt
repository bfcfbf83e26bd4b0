/*
 * Fills in the CTAs of every parcel across a waypoint's jobs. It collects all the parcels, fetches
 * CTAs for their ids in concurrent batches, merges the results, then gives each parcel the CTAs
 * that match it.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

internal suspend fun populateParcelsCtas(
    scope: CoroutineScope,
    waypoint: Waypoint,
    repository: WaypointRepository
) {
    waypoint.jobs.asSequence().flatMap { _job ->
        _job.parcels.asSequence()
    }.toList().let { _parcels ->
        // Fetch the CTAs in batches of 50 parcel ids
        _parcels.map { _parcel ->
            _parcel.id
        }.chunked(50).map { _ids ->
            scope.async {
                // Each chunk of up to 50 ids becomes its own async fetch, so 120 parcels give
                // three requests of 50, 50 and 20 ids.
                fetchCtasForParcelIds(repository, _ids)
            }
        }.awaitAll().flatten().let { _ctas ->
            _parcels.map { _parcel ->
                scope.launch {
                    setParcelCtas(_parcel, _ctas)
                }
            }.joinAll()
        }
    }
}
