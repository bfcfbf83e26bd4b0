/*
 * RxJava contract for RouteSetting records, read all or by route id, and written through one
 * upsert rather than separate insert and update.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.RouteSetting

interface IRouteSettingRepository {

    fun getAll(): Single<List<RouteSetting>>
    fun getByRouteId(routeId: Long): Single<RouteSetting>
    fun upsert(routeSetting: RouteSetting): Completable
    fun delete(routeSetting: RouteSetting): Completable
}
