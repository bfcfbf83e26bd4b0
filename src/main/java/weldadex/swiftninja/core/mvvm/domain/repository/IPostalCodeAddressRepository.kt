/*
 * Declares suspend storage for postcode addresses, with lookup by a postcode list, bulk insert, a
 * full read and removal of expired entries.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress

interface IPostalCodeAddressRepository {
    suspend fun getAddressesByPostalCodes(postcodes: List<String>): List<PostcodeAddress>
    suspend fun cleanExpiredPostalCodeAddresses()
    suspend fun insertAll(postcodes: List<PostcodeAddress>)
    suspend fun getAll(): List<PostcodeAddress>
}
