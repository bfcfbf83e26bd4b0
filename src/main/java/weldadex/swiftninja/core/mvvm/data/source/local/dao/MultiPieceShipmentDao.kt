/*
 * Room data-access interface for the MultiPieceShipment table. It reads every row or the rows
 * matched by mps_id, writes single rows, and deletes one, some or all rows.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment

@Dao
interface MultiPieceShipmentDao {

    @Query("SELECT * FROM MultiPieceShipment")
    fun getAll(): List<MultiPieceShipment>

    /**
     * Filters on the mps_id column, and an empty ids list matches no rows.
     */
    @Query("SELECT * FROM MultiPieceShipment WHERE mps_id IN (:ids)")
    fun getByMpsIds(ids: List<Long>): List<MultiPieceShipment>

    /**
     * When a row's key conflicts with a stored row, the stored row is removed and the new one is
     * inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: MultiPieceShipment)

    @Update
    fun update(data: MultiPieceShipment)

    @Delete
    fun delete(data: MultiPieceShipment)

    @Query("DELETE FROM MultiPieceShipment")
    fun deleteAll()

    @Query("DELETE FROM MultiPieceShipment WHERE mps_id IN (:ids)")
    fun deleteByIds(ids: List<Long>)
}
