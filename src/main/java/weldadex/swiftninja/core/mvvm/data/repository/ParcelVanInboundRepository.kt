/*
 * Records parcels scanned into a van for a route, keeping them in ObjectBox or Room depending on
 * the OBJECT_BOX feature flag stored in shared preferences. storeUnknownParcels turns Parcel
 * objects into ParcelVanInbound rows stamped with the current time and hands them to insertAll in
 * batches. The other methods read those rows or delete them by route, by id list or in full. The
 * flag is checked on each call, and per batch in the id removal, so the store used can differ
 * between calls.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound
import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound_
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled
import weldadex.swiftninja.core.utils.convertDateTimeForApiRequest
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

class ParcelVanInboundRepository(
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository,
    private val roomDatabase: NVRoomDatabase
) : IParcelVanInboundRepository {
    /**
     * Splits the input into batches of at most 300; for example 650 parcels give batches of 300,
     * 300 and 50, each written by its own insertAll call. An empty list creates no batch and
     * writes nothing.
     */
    override suspend fun storeUnknownParcels(routeId: Long, unknownParcels: List<Parcel>) {
        for (chunk in unknownParcels.chunked(300)) {
            val newlyVanInboundedParcels = mutableListOf<ParcelVanInbound>()
            // Each row gets the route id, the parcel's trackingId and a timestamp from
            // getCurrentTimeMillis formatted by convertDateTimeForApiRequest, with both leading
            // numeric arguments set to 0; the time is read per parcel, so rows in one batch can
            // differ slightly.
            chunk.map {
                newlyVanInboundedParcels.add(
                    ParcelVanInbound(
                        0,
                        0,
                        routeId,
                        it.trackingId,
                        convertDateTimeForApiRequest(
                            getCurrentTimeMillis()
                        )
                    )
                )
            }
            insertAll(newlyVanInboundedParcels)
        }
    }

    override suspend fun deleteVanInboundedParcelsByRouteId(routeId: Long) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val parcelVanInboundBox = boxStore.boxFor(ParcelVanInbound::class.java)
            // remove deletes every row whose routeId matches straight from the query, without
            // loading them into a list first; the query is closed afterwards.
            val parcelVanInboundQuery = parcelVanInboundBox
                .query(ParcelVanInbound_.routeId.equal(routeId))
                .build()
            parcelVanInboundQuery.remove()
            parcelVanInboundQuery.close()
        } else {
            roomDatabase.parcelVanInboundDao().deleteByRouteId(routeId)
        }
    }

    override suspend fun removeLocallyVanInboundedParcelsByIds(ids: List<Long>) {
        // The flag is read inside the loop, so each batch of up to 300 ids goes to whichever store
        // is active at that moment.
        for (chunk in ids.chunked(300)) {
            if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
                val parcelVanInboundBox = boxStore.boxFor(ParcelVanInbound::class.java)

                val listOfParcelIds: LongArray = ids.toLongArray()
                val query = parcelVanInboundBox
                    .query(ParcelVanInbound_.parcelId.oneOf(listOfParcelIds))
                    .build()
                query.remove()
                query.close()
            } else {
                // Room receives each batch of at most 300 ids separately, which keeps the id list
                // of each delete call to that size.
                roomDatabase.parcelVanInboundDao().removeLocallyVanInboundedParcelByIds(chunk)
            }
        }
    }

    override suspend fun getAllVanInboundedParcels(): List<ParcelVanInbound> {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val parcelVanInboundBox = boxStore.boxFor(ParcelVanInbound::class.java)
            parcelVanInboundBox.all
        } else {
            roomDatabase.parcelVanInboundDao().getAll()
        }
    }

    override suspend fun getUnknownParcelsByRouteId(routeId: Long): List<ParcelVanInbound> {
        return if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val parcelVanInboundBox = boxStore.boxFor(ParcelVanInbound::class.java)
            // Rows count as unknown here when they belong to this route and have waypointId equal
            // to 0; rows for the route with any other waypointId are left out.
            val parcelVanInboundQuery = parcelVanInboundBox
                .query(
                    ParcelVanInbound_.routeId.equal(routeId)
                        .and(ParcelVanInbound_.waypointId.equal(0))
                )
                .build()
            val result = parcelVanInboundQuery.find()
            parcelVanInboundQuery.close()
            result
        } else {
            roomDatabase.parcelVanInboundDao().getUnknownParcelsByRouteId(routeId)
        }
    }

    override suspend fun insertAll(parcelVanInbounds: List<ParcelVanInbound>) {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val parcelVanInboundBox = boxStore.boxFor(ParcelVanInbound::class.java)
            // Both stores take the list as varargs through the spread operator, so the whole batch
            // goes in with one call.
            parcelVanInboundBox.put(*parcelVanInbounds.toTypedArray())
        } else {
            roomDatabase.parcelVanInboundDao().insertAll(*parcelVanInbounds.toTypedArray())
        }
    }

    override suspend fun deleteAll() {
        if (sharedPrefs.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) {
            val parcelVanInboundBox = boxStore.boxFor(ParcelVanInbound::class.java)
            // The else branch has no braces, so only the Room deleteAll belongs to it.
            parcelVanInboundBox.removeAll()
        } else
            roomDatabase.parcelVanInboundDao().deleteAll()
    }

}
