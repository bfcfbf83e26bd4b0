/*
 * Stores and looks up postcode address records in one of two local databases, either ObjectBox or
 * the Room DAO. The choice depends on the OBJECT_BOX feature flag read from shared preferences.
 * Every method checks the flag on each call, so flipping it switches the backend for the next
 * call. This class copies no records from one store to the other. Expiry is measured against the
 * current time in milliseconds.
 */
package weldadex.swiftninja.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.Box
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress_
import weldadex.swiftninja.core.mvvm.domain.repository.IPostalCodeAddressRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

class PostalCodeAddressRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) :
    IPostalCodeAddressRepository {

    override suspend fun cleanExpiredPostalCodeAddresses() {
        // Delete all expired postcode address records
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val postcodeAddressBox: Box<PostcodeAddress> =
                boxStore.boxFor(PostcodeAddress::class.java)
            // ObjectBox `less` is strict, so a record whose expiredAt equals the current
            // millisecond is kept. For example, with now at 1000, expiredAt 999 is removed and
            // expiredAt 1000 stays.
            val query = postcodeAddressBox.query(
                PostcodeAddress_.expiredAt.less(getCurrentTimeMillis())
            ).build()

            // Deletes every match of the built query in one call, without loading the entities
            // first.
            query.remove()
            // A built ObjectBox query holds native resources, so it is closed once it is no longer
            // needed.
            query.close()
        } else {
            roomDatabase.postalCodeAddressDao()
                .deleteRowsByExpiredDate(getCurrentTimeMillis())
        }
    }

    override suspend fun getAddressesByPostalCodes(postcodes: List<String>): List<PostcodeAddress> {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val postcodeAddressBox: Box<PostcodeAddress> =
                boxStore.boxFor(PostcodeAddress::class.java)
            // Case sensitive query
            val query = postcodeAddressBox.query(
                PostcodeAddress_.postcode.oneOf(postcodes.toTypedArray())
            ).build()

            // `find` returns a fully loaded list, so closing the query on the next line does not
            // affect the returned results.
            val response = query.find()
            query.close()

            response
        } else {
            roomDatabase.postalCodeAddressDao()
                .getByPostcodes(postcodes)
        }
    }

    override suspend fun getAll(): List<PostcodeAddress> {
        return (if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            // `all` loads every stored postcode address into memory at once.
            boxStore
                .boxFor(PostcodeAddress::class.java)
                .all
        } else {
            roomDatabase.postalCodeAddressDao().getAll()
        })
    }

    override suspend fun insertAll(postcodes: List<PostcodeAddress>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            // ObjectBox `put` inserts entities whose id is 0 and overwrites those with an existing
            // id.
            boxStore
                .boxFor(PostcodeAddress::class.java)
                .put(postcodes)
        } else {
            roomDatabase.postalCodeAddressDao().insertAll(postcodes)
        }
    }
}
