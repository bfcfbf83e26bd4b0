/*
 * Room access to parcels, which the queries tie to jobs by job_id and to tracking ids; besides
 * inserts, updates and deletes of whole rows, it has bulk column updates for failure reason and
 * verification method, and a COD sum over completed parcels.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.mvvm.domain.model.Parcel

@Dao
interface ParcelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Parcel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: Parcel)

    @Update
    fun update(data: Parcel)

    /**
     * Each row is updated by primary key; rows absent from the table are skipped.
     */
    @Update
    fun update(vararg data: Parcel)

    @Query("SELECT * FROM Parcel WHERE id = :parcelId")
    fun getParcelById(parcelId: Long): Parcel?

    @Query("SELECT * FROM Parcel WHERE id IN(:parcelIds) AND job_id IN (:jobIds)")
    fun getParcelsByIdAndJobId(parcelIds: List<Long>, jobIds: List<Long>): List<Parcel>

    @Query("SELECT * FROM Parcel WHERE id IN(:parcelIds)")
    fun getParcelsById(parcelIds: List<Long>): List<Parcel>

    /**
     * Matches a single tracking id through IN and returns all parcels that share it.
     */
    @Query("SELECT * From Parcel WHERE tracking_id IN(:trackingId)")
    fun getParcelsByTrackingId(trackingId: String): List<Parcel>

    @Query("SELECT * From Parcel WHERE tracking_id IN(:trackingIds)")
    fun getParcelsFromTrackingIds(trackingIds: List<String>): List<Parcel>

    @Query("SELECT * FROM Parcel")
    fun getAll(): List<Parcel>

    /**
     * Adds cash_delivery over rows whose status is exactly 'Completed'.
     */
    @Query("SELECT sum(cash_delivery) From Parcel WHERE status = 'Completed'")
    fun getSumOfParcelsCollectedCod(): Double

    @Delete
    fun delete(data: Parcel)

    @Query("DELETE FROM Parcel")
    fun deleteAll()

    /**
     * Writes the id and the description in one statement, so both columns change together for
     * every listed parcel.
     */
    @Query("UPDATE Parcel SET failure_reason_id = :failureReasonId, failure_reason = :description WHERE id IN (:orderIds)")
    fun updateParcelsFailureReason(orderIds: MutableList<Long>, failureReasonId: Int, description: String)

    @Query("DELETE From Parcel WHERE job_id IN(:jobIds)")
    fun deleteAllParcelsFromJobs(jobIds: List<Long>)

    @Query("SELECT * From Parcel WHERE job_id IN(:jobIds)")
    fun getAllParcelsFromJobs(jobIds: List<Long>): List<Parcel>

    @Query("SELECT * FROM Parcel WHERE tracking_id = :trackingId")
    fun getParcelByTrackingId(trackingId: String): Parcel

    @Query("UPDATE Parcel SET verification_method = :verificationMethod WHERE id IN (:parcelIds)")
    fun updateParcelsVerificationMethod(parcelIds: List<Long>, verificationMethod: String)

    /**
     * A parcel is deleted only if its id is listed and it belongs to jobId.
     */
    @Query("DELETE FROM Parcel WHERE id IN(:parcelIds) AND job_id = (:jobId)")
    fun deleteParcelsByIdsAndJobId(parcelIds: List<Long>, jobId: Long)
}
