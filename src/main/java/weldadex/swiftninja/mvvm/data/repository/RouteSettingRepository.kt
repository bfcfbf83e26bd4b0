package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import h7.b_2
import h7.f_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.RouteSetting
import weldadex.swiftninja.mvvm.domain.repository.IRouteSettingRepository

@StabilityInferred(parameters = 0)
public class RouteSettingRepository(roomDatabase: NVRoomDatabase) : IRouteSettingRepository {
    /**
     * Assigned once in init from the constructor argument and never reassigned.
     */
    private val roomDatabase: NVRoomDatabase
    init {
        this.roomDatabase = roomDatabase
    }

    public override fun delete(routeSetting: RouteSetting): b_2 {
        return b_2.g(fun(): f_2 {
            roomDatabase.routeSettingDao().delete(routeSetting)
            return b_2.e()
        })
    }

    // Queries right away; returns null when the route has no stored setting.
    public override fun getByRouteId(routeId: Long): u_2<RouteSetting>? {
        val routeSetting = roomDatabase.routeSettingDao().getByRouteId(routeId)
        return if (routeSetting != null) u_2.n(routeSetting) else null
    }

    /**
     * Insert or update is chosen by looking up routeSetting.routeId. The lookup and the write are
     * separate DAO calls outside runInTransaction.
     */
    public override fun upsert(routeSetting: RouteSetting): b_2 {
        return b_2.g(fun(): f_2 {
            val existingRoute: RouteSetting? = roomDatabase.routeSettingDao().getByRouteId(routeSetting.routeId)
            // No stored row for this routeId means a new one is inserted.
            if (existingRoute == null) {
                roomDatabase.routeSettingDao().insert(routeSetting)
            } else {
                roomDatabase.routeSettingDao().update(existingRoute)
            }
            return b_2.e()
        })
    }

    public override fun getAll(): u_2<List<RouteSetting>> {
        return u_2.d(fun(): u_2<List<RouteSetting>> {
            return u_2.n(roomDatabase.routeSettingDao().getAll())
        })
    }
}
