/*
 * Suspend contract for DriverInfo storage, where get takes no key and may return null.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo

interface IDriverInfoRepository {
    suspend fun insert(driverInfo: DriverInfo)
    suspend fun update(driverInfo: DriverInfo)
    suspend fun deleteAll()
    suspend fun get(): DriverInfo?
}
