/*
 * Suspend contract for storing PostcodeAddress records: bulk insert, fetch all or by several
 * postal codes at once, and purge expired entries.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress

interface IPostalCodeRepository {
    suspend fun getAll(): List<PostcodeAddress>

    suspend fun insertAll(postcodes: List<PostcodeAddress>)

    suspend fun getAddressesByPostalCodes(postcodes: List<String>): List<PostcodeAddress>

    suspend fun cleanExpiredPostalCodeAddresses()
}
