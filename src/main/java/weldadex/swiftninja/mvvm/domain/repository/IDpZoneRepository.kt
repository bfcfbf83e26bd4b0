/*
 * RxJava contract for DPZone records with a bulk read, single inserts and a clear-all.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.DPZone

interface IDpZoneRepository {
    fun getDpZones(): Single<List<DPZone?>?>
    fun insert(dpZone: DPZone?): Completable
    fun deleteAll(): Completable
}
