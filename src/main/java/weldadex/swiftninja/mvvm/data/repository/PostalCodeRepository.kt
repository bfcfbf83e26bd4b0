/*
 * Wraps the postcode-address DAO of the local Room database, passing lists straight through and
 * adding only the current time for expiry cleanup.
 */
package weldadex.swiftninja.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress
import weldadex.swiftninja.core.mvvm.domain.repository.IPostalCodeRepository
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

class PostalCodeRepository(
    private val roomDatabase: NVRoomDatabase
) : IPostalCodeRepository {

    override suspend fun getAll() = roomDatabase.postalCodeAddressDao().getAll()

    override suspend fun insertAll(postcodes: MutableList<PostcodeAddress>) {
        roomDatabase.postalCodeAddressDao().insertAll(postcodes)
    }

    override suspend fun getAddressesByPostalCodes(postcodes: MutableList<String>) = roomDatabase.postalCodeAddressDao()
        .getByPostcodes(postcodes)

    /**
     * Gives the DAO the current epoch millis as the cutoff for deleting expired rows. The time is
     * read once per call.
     */
    override suspend fun cleanExpiredPostalCodeAddresses() {
        roomDatabase.postalCodeAddressDao()
            .deleteRowsByExpiredDate(getCurrentTimeMillis())
    }
}
