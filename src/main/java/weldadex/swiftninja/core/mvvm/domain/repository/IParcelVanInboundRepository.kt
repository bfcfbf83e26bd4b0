/*
 * Declares suspend storage for van-inbound parcel records, with reads by route or of all, bulk
 * insert, deletes by ids, route or everything, and storage of unknown parcels.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound

interface IParcelVanInboundRepository {
    suspend fun getUnknownParcelsByRouteId(routeId: Long): List<ParcelVanInbound>
    suspend fun insertAll(parcelVanInbounds: List<ParcelVanInbound>)
    suspend fun getAllVanInboundedParcels(): List<ParcelVanInbound>
    suspend fun removeLocallyVanInboundedParcelsByIds(ids: List<Long>)
    suspend fun deleteVanInboundedParcelsByRouteId(routeId: Long)
    /**
     * Takes domain Parcel objects, while getUnknownParcelsByRouteId returns ParcelVanInbound
     * records for the same route id.
     */
    suspend fun storeUnknownParcels(routeId: Long, unknownParcels: List<Parcel>)
    suspend fun deleteAll()
}
