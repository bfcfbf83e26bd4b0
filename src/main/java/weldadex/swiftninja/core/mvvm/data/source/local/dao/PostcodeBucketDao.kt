/*
 * Room data-access interface for PostcodeBucket rows per route. Rows are read, and
 * replace-inserted in batches, deleted per route or by expiry, and have a flag updated for van
 * inbound.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.core.mvvm.domain.model.PostcodeBucket

@Dao
interface PostcodeBucketDao {

    @Query("SELECT * FROM PostcodeBucket")
    fun getAll(): List<PostcodeBucket>

    @Query("SELECT * FROM PostcodeBucket WHERE route_id = :routeId")
    fun getPostcodeBucketsByRouteId(routeId: Long): List<PostcodeBucket>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(postcodeBuckets: List<PostcodeBucket>)

    @Query("Delete FROM PostcodeBucket WHERE route_id = :routeId")
    fun deletePostcodeBucketsByRouteId(routeId: Long)

    /**
     * Inclusive, as in PostalCodeAddressDao, so rows whose expired_at equals currentDate are
     * removed too.
     */
    @Query("DELETE FROM PostcodeBucket WHERE expired_at <= :currentDate")
    fun deleteRowsByExpiredDate(currentDate: Long)

    //---van-inbound

    @Query("UPDATE PostcodeBucket SET has_van_inbounded_parcels = :hasVanInboundedParcels WHERE route_id = :routeId and postcode_number IN (:postcodes)")
    fun updateVanInboundStatus(routeId: Long, postcodes: List<String>, hasVanInboundedParcels: Boolean)
}
