/*
 * RxJava contract for Route records; getRoutes emits a nullable mutable list, while getRouteById
 * emits a non-null Route.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.Route

interface IRouteRepository {
    fun getRoutes(): Single<MutableList<Route>?>
    fun getRouteById(routeId: Long): Single<Route>
    fun saveAll(routes: MutableList<Route>): Completable
    fun save(route: Route): Completable
    fun deleteAll(): Completable
}
