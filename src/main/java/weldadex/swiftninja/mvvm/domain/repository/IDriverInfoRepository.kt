/*
 * RxJava contract for DriverInfo; get takes no key and emits one nullable DriverInfo, not a list.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.DriverInfo

interface IDriverInfoRepository {
    fun get(): Single<DriverInfo?>
    fun insert(driverInfo: DriverInfo?): Completable
    fun update(driverInfo: DriverInfo?): Completable
    fun deleteAll(): Completable
}
