/*
 * Stores, finds, deletes and updates postcode buckets by route id, postcode or expiry time. As
 * with the address repository, each call picks ObjectBox or the Room DAO from the OBJECT_BOX flag
 * in shared preferences.
 */
package weldadex.swiftninja.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.Box
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeBucket
import weldadex.swiftninja.core.mvvm.domain.model.PostcodeBucket_
import weldadex.swiftninja.core.mvvm.domain.repository.IPostcodeBucketRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class PostcodeBucketRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IPostcodeBucketRepository {

    /**
     * The caller supplies the cut-off time. On the ObjectBox path, buckets with expiredAt strictly
     * below `date` are removed.
     */
    override suspend fun deletePostcodeBucketsByExpiryDateBefore(date: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val postcodeBucketBox: Box<PostcodeBucket> =
                boxStore.boxFor(PostcodeBucket::class.java)

            val query = postcodeBucketBox.query(
                PostcodeBucket_.expiredAt.less(date)
            ).build()

            query.remove()
            query.close()
        } else {
            roomDatabase.postcodeBucketsDao().deleteRowsByExpiredDate(date)
        }
    }

    override suspend fun deletePostcodeBucketsByRouteId(routeId: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val postcodeBucketBox: Box<PostcodeBucket> =
                boxStore.boxFor(PostcodeBucket::class.java)

            // Matches every bucket of the route, whatever its postcode.
            val query = postcodeBucketBox.query(
                PostcodeBucket_.routeId.equal(routeId)
            ).build()

            query.remove()
            query.close()
        } else {
            roomDatabase.postcodeBucketsDao().deletePostcodeBucketsByRouteId(routeId)
        }
    }

    override suspend fun getPostcodeBucketsByRouteId(routeId: Long): List<PostcodeBucket> {
        return (if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val postcodeBucketBox: Box<PostcodeBucket> =
                boxStore.boxFor(PostcodeBucket::class.java)

            // This is the same route filter used for deletion, so it returns exactly the buckets
            // that deletePostcodeBucketsByRouteId would remove.
            val query = postcodeBucketBox.query(
                PostcodeBucket_.routeId.equal(routeId)
            ).build()

            val response = query.find()
            query.close()

            response
        } else {
            roomDatabase.postcodeBucketsDao().getPostcodeBucketsByRouteId(routeId)
        })
    }

    override suspend fun insertAll(buckets: List<PostcodeBucket>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore
                .boxFor(PostcodeBucket::class.java)
                .put(buckets)
        } else {
            roomDatabase.postcodeBucketsDao().insertAll(buckets)
        }
    }

    override suspend fun updateVanInboundStatusForPostcodeWithRouteIdAndPostcodes(
        routeId: Long,
        postcodes: List<String>,
        hasVanInboundedParcels: Boolean
    ) {
        // The ObjectBox path reads, modifies and writes back. It finds buckets on the route whose
        // postcodeNumber is in the list, copies each with the new flag, and puts the copies back.
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val postCodeBucketBox = boxStore.boxFor(PostcodeBucket::class.java)
            val query = postCodeBucketBox.query(
                PostcodeBucket_.routeId.equal(routeId)
                    .and(PostcodeBucket_.postcodeNumber.oneOf(postcodes.toTypedArray()))
            ).build()
            val allBuckets = query.find()
            query.close()

            // `map` builds new copies rather than changing the found entities, and `also` stores
            // those copies. Buckets that do not match are left unchanged.
            allBuckets.map { it.copy(hasVanInboundedParcels = hasVanInboundedParcels) }
                .also { postCodeBucketBox.put(it) }

        } else {
            roomDatabase.postcodeBucketsDao()
                .updateVanInboundStatus(routeId, postcodes, hasVanInboundedParcels)
        }
    }
}
