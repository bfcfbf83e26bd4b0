/*
 * Keeps one waypoint sequence per route in the Room database. Each DAO call sits inside an RxJava
 * Completable or Single, so it runs only when subscribed and runs again on every new subscription.
 * save and deleteByRouteId also maintain a string set in shared preferences under
 * LOCALLY_SEQUENCED_ROUTE_SET, which holds the route ids written through save. saveAll and the
 * other writes leave that set unchanged.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.mvvm.domain.repository.IRouteWaypointsSequenceRepository
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository

class RouteWaypointsSequenceRepository(private val roomDatabase: NVRoomDatabase,
                                       private val sharedPref: NVSharedPreferencesRepository
    ) : IRouteWaypointsSequenceRepository {

    override fun delete(data: RouteWaypointsSequence): Completable {
        return Completable.defer {
            roomDatabase.routeWaypointsSequenceDao().delete(data)
            Completable.complete()
        }
    }

    /**
     * Replaces any row with the same routeId by deleting the old row first and then inserting the
     * new one, so this path leaves at most one sequence per route. For example, saving route 42
     * twice leaves one row and a set containing "42".
     */
    override fun save(sequence: RouteWaypointsSequence): Completable {
        return Completable.defer {
            val localSequence =
                roomDatabase.routeWaypointsSequenceDao().getByRouteId(sequence.routeId)
            localSequence?.let {
                roomDatabase.routeWaypointsSequenceDao().delete(it)
            }
            roomDatabase.routeWaypointsSequenceDao().insert(sequence)

            // toHashSet works on a copy of the stored set, and the whole copy is written back
            // afterwards. Adding an id that is already present leaves the set unchanged.
            val set = sharedPref.getPreference(
                "LOCALLY_SEQUENCED_ROUTE_SET",
                hashSetOf<String>()
            ).toHashSet()
            set.add(sequence.routeId.toString())
            sharedPref.setPreference("LOCALLY_SEQUENCED_ROUTE_SET", set)

            Completable.complete()
        }
    }

    override fun saveAll(sequences: List<RouteWaypointsSequence>): Completable {
        return Completable.defer {
            roomDatabase.routeWaypointsSequenceDao().insertAll(*sequences.toTypedArray())
            Completable.complete()
        }
    }

    override fun update(data: RouteWaypointsSequence): Completable {
        return Completable.defer {
            roomDatabase.routeWaypointsSequenceDao().update(data)
            Completable.complete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            roomDatabase.routeWaypointsSequenceDao().deleteAll()
            Completable.complete()
        }
    }

    override fun deleteByRouteId(routeId: Long): Completable {
        return Completable.defer {

            // The id is removed from the preference set before the rows are deleted. Removing an
            // id that is absent leaves the set as it was.
            val set = sharedPref.getPreference(
                "LOCALLY_SEQUENCED_ROUTE_SET", hashSetOf<String>()
            ).toHashSet()
            set.remove(routeId.toString())
            sharedPref.setPreference("LOCALLY_SEQUENCED_ROUTE_SET", set)

            roomDatabase.routeWaypointsSequenceDao().deleteByRouteId(routeId)
            Completable.complete()
        }
    }

    override fun getWaypointsSequenceById(id: Long): Single<RouteWaypointsSequence> {
        return Single.fromCallable {
            // A Single cannot emit null, so a missing row becomes a sequence built with -1, -1 and
            // null. Callers must tell this apart from a real result.
            roomDatabase.routeWaypointsSequenceDao().getById(id) ?: RouteWaypointsSequence(-1, -1, null)
        }
    }

    override fun getWaypointsSequenceByRouteId(routeId: Long): Single<RouteWaypointsSequence> {
        return Single.fromCallable {
            roomDatabase.routeWaypointsSequenceDao().getByRouteId(routeId) ?: RouteWaypointsSequence(-1, -1, null)
        }
    }

    override fun getWaypointsSequenceList(): Single<List<RouteWaypointsSequence>> {
        return Single.defer {
            Single.just(roomDatabase.routeWaypointsSequenceDao().getAll())
        }
    }
}
