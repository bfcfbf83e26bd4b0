/*
 * Stores, reads and deletes delivery window predictions by route, postcode and expiry, sending
 * each call either to an ObjectBox box or to the Room DAO. Every method rereads the OBJECT_BOX
 * feature flag through the shared preferences repository. Flipping the flag therefore switches
 * storage on the next call, but rows already written to the other store are not moved. The
 * ObjectBox branches build a query, run it, close it and return early, so the Room call below is
 * skipped.
 */
package weldadex.swiftninja.core.mvvm.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.query.Query
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction_
import weldadex.swiftninja.core.mvvm.domain.repository.IDeliveryWindowPredictionRepository
import weldadex.swiftninja.core.utils.ConfigExt

class DeliveryWindowPredictionRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository,
) : IDeliveryWindowPredictionRepository {

    override suspend fun deleteDeliveryWindowPredictionByRouteId(routeId: Long) {
        // The flag is checked on each call rather than cached, so one instance can serve both
        // stores over its lifetime.
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val query: Query<DeliveryWindowPrediction> =
                boxStore.boxFor(DeliveryWindowPrediction::class.java).query(
                    DeliveryWindowPrediction_.routeId.equal(routeId)
                ).build()
            // remove deletes every prediction on the route in one query, and deleting a route with
            // no rows does nothing.
            query.remove()
            // The query must be closed only after remove has run, because closing it releases the
            // query's native resources.
            query.close()
            return
        }
        roomDatabase.deliveryPredictionDao().deleteByRouteId(routeId = routeId)
    }

    override suspend fun deleteDeliveryWindowPredictionsByExpiredDateBefore(date: Long) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val query: Query<DeliveryWindowPrediction> =
                boxStore.boxFor(DeliveryWindowPrediction::class.java).query(
                    DeliveryWindowPrediction_.expiredAt.less(date)
                ).build()
            query.remove()
            query.close()
            return
        }
        roomDatabase.deliveryPredictionDao().deleteRowsByExpiredDate(currentDate = date)
    }

    override suspend fun getDeliveryWindowPredictionForRouteIdAndPostcode(
        routeId: Long,
        postCode: String
    ): DeliveryWindowPrediction? {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val query: Query<DeliveryWindowPrediction> =
                boxStore.boxFor(DeliveryWindowPrediction::class.java).query(
                    DeliveryWindowPrediction_.routeId.equal(routeId)
                        .and(DeliveryWindowPrediction_.postcode.equal(postCode))
                ).build()
            // findFirst yields null when no row matches both route and postcode; if several match,
            // only one is returned.
            val result: DeliveryWindowPrediction? = query.findFirst()
            query.close()
            result
        } else {
            roomDatabase.deliveryPredictionDao()
                .deliveryFindOne(postcode = postCode, routeId = routeId)
        }
    }

    override suspend fun getDeliveryWindowPredictionsByRouteId(routeId: Long): List<DeliveryWindowPrediction> {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val query: Query<DeliveryWindowPrediction> =
                boxStore.boxFor(DeliveryWindowPrediction::class.java).query(
                    DeliveryWindowPrediction_.routeId.equal(routeId)
                ).build()
            // The query result is held in a local so the query can be closed before the list is
            // returned.
            val result: List<DeliveryWindowPrediction> = query.find()
            query.close()
            result
        } else {
            roomDatabase.deliveryPredictionDao().getByRouteId(routeId = routeId)
        }
    }

    override suspend fun insertAll(deliveryWindowPredictions: List<DeliveryWindowPrediction>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            // put stores the whole list in one call; rows whose id already exists in the box are
            // overwritten rather than duplicated.
            boxStore.boxFor(DeliveryWindowPrediction::class.java)
                .put(deliveryWindowPredictions)
            return
        }
        roomDatabase.deliveryPredictionDao()
            .insertAll(data = deliveryWindowPredictions)
    }
}
