/*
 * Room data access for cached delivery window predictions keyed by route and postcode. Rows are
 * replaced in bulk, purged per route or once expired, and read per route or per route and
 * postcode.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction

@Dao
interface DeliveryWindowPredictionDao {
    @Query("DELETE FROM DeliveryWindowPrediction WHERE route_id = :routeId")
    fun deleteByRouteId(routeId: Long)

    /**
     * Removes rows whose expired_at is at or before currentDate, in the same unit as the stored
     * values; for example, currentDate 100 removes rows at 99 and 100 but keeps a row at 101.
     */
    @Query("DELETE FROM DeliveryWindowPrediction WHERE expired_at <= :currentDate")
    fun deleteRowsByExpiredDate(currentDate: Long)

    @Query("SELECT * FROM DeliveryWindowPrediction WHERE route_id = :routeId AND postcode = :postcode")
    fun deliveryFindOne(routeId: Long, postcode: String): DeliveryWindowPrediction?

    @Query("SELECT * FROM DeliveryWindowPrediction WHERE route_id = :routeId")
    fun getByRouteId(routeId: Long): List<DeliveryWindowPrediction>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<DeliveryWindowPrediction>)
}
