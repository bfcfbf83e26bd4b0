/*
 * Room access to PodJobParcel rows, filtered by pod_job_id or pod_id and written through replacing
 * insert, update and delete. It also totals the cash on parcels whose action is SUCCESS.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.mvvm.domain.model.PodJobParcel

@Dao
interface PodJobParcelDao {
    @Query("SELECT * FROM PodJobParcel")
    fun getAll(): List<PodJobParcel>

    @Query("SELECT * FROM PodJobParcel WHERE pod_job_id = :podJobId")
    fun getPodJobParcelByPodJobId(podJobId: Long): List<PodJobParcel>

    @Query("SELECT * FROM PodJobParcel WHERE pod_id =:podId")
    fun getPodJobParcelByPodId(podId : Long):List<PodJobParcel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(podJobParcel: PodJobParcel): Long

    @Update
    fun update(podJobParcel: PodJobParcel)

    @Delete
    fun delete(podJobParcel: PodJobParcel)

    @Query("DELETE FROM PodJobParcel")
    fun deleteAll()

    /**
     * Adds cash_delivery and cash_pickup on each SUCCESS row, then sums them. For example, rows
     * (10, 5) and (0, 3) give 18.0. In SQL a row where either column is NULL adds nothing.
     */
    @Query("SELECT SUM(cash_delivery + cash_pickup) FROM PodJobParcel WHERE `action` = 'SUCCESS'")
    fun getSumOfSuccessPodParcelsCod(): Double
}
