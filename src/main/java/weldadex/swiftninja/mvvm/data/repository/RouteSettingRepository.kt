/*
 * Works with RouteSetting records through routeSettingDao and wraps delete, upsert and getAll in
 * deferred RxJava sources that touch the database only when subscribed. getByRouteId differs: it
 * reads at call time and hands back an already-built Single, or null.
 */
package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.RouteSetting
import weldadex.swiftninja.mvvm.domain.repository.IRouteSettingRepository

@StabilityInferred(parameters = 0)
public class RouteSettingRepository(roomDatabase: NVRoomDatabase) : IRouteSettingRepository {
    private val roomDatabase: NVRoomDatabase
    init {
        this.roomDatabase = roomDatabase
    }

    public override fun delete(routeSetting: RouteSetting): Completable {
        return Completable.defer(fun(): CompletableSource {
            roomDatabase.routeSettingDao().delete(routeSetting)
            return Completable.complete()
        })
    }

    // Queries right away; returns null when the route has no stored setting.
    public override fun getByRouteId(routeId: Long): Single<RouteSetting>? {
        // Because the value is read before the Single exists, every subscription to the result
        // emits that same object and never re-reads the table.
        val routeSetting = roomDatabase.routeSettingDao().getByRouteId(routeId)
        return if (routeSetting != null) Single.just(routeSetting) else null
    }

    public override fun upsert(routeSetting: RouteSetting): Completable {
        return Completable.defer(fun(): CompletableSource {
            // The route ID decides the branch: if no setting is stored for, say, route 7, the
            // record is inserted; otherwise update is called with the given values.
            val existingRoute: RouteSetting? = roomDatabase.routeSettingDao().getByRouteId(routeSetting.routeId)
            if (existingRoute == null) {
                roomDatabase.routeSettingDao().insert(routeSetting)
            } else {
                roomDatabase.routeSettingDao().update(routeSetting)
            }
            return Completable.complete()
        })
    }

    public override fun getAll(): Single<List<RouteSetting>> {
        return Single.defer(fun(): Single<List<RouteSetting>> {
            // Read at subscription time, so each subscriber sees the table as it is then.
            return Single.just(roomDatabase.routeSettingDao().getAll())
        })
    }
}
