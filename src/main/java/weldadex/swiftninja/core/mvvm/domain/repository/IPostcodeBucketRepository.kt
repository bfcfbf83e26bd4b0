/*
 * Declares suspend storage for postcode buckets per route, with reads, bulk insert, deletes by
 * route or expiry, and a van-inbound flag update.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.PostcodeBucket

interface IPostcodeBucketRepository {
    suspend fun getPostcodeBucketsByRouteId(routeId: Long): List<PostcodeBucket>
    suspend fun insertAll(buckets: List<PostcodeBucket>)
    suspend fun deletePostcodeBucketsByRouteId(routeId: Long)
    /**
     * Takes the cutoff as a Long, and deletes buckets whose expiry date is before it.
     */
    suspend fun deletePostcodeBucketsByExpiryDateBefore(date: Long)
    /**
     * Sets hasVanInboundedParcels to one value for every listed postcode on the route.
     */
    suspend fun updateVanInboundStatusForPostcodeWithRouteIdAndPostcodes(
        routeId: Long,
        postcodes: List<String>,
        hasVanInboundedParcels: Boolean
    )
}
