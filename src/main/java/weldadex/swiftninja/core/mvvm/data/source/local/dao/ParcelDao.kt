/*
 * Room data-access interface for the Parcel table, whose rows are looked up by four different
 * keys: the id column, the parcel_id column, job_id and tracking_id. Besides plain insert, update
 * and delete, it bulk-updates the failure reason, the verification method and the van-inbound flag
 * for a list of row ids.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

@Dao
interface ParcelDao {

    @Query("SELECT * FROM Parcel")
    fun getAll(): List<Parcel>

    /**
     * Matches the parcel_id column, not id; getParcelsById is the lookup that uses the id column.
     */
    @Query("SELECT * FROM Parcel WHERE parcel_id IN(:parcelIds)")
    fun getParcelsByParcelId(parcelIds: List<Long>): List<Parcel>

    @Query("SELECT * From Parcel WHERE job_id IN(:jobIds)")
    fun getAllParcelsFromJobs(jobIds: List<Long>): List<Parcel>

    @Query("SELECT * FROM Parcel WHERE id = :id")
    fun getParcelById(id: Long): Parcel

    @Query("SELECT * FROM Parcel WHERE id IN(:ids)")
    fun getParcelsById(ids: List<Long>): List<Parcel>

    /**
     * The two lists are applied independently, not pairwise: ids [1, 2] with jobIds [10, 20] also
     * returns parcel 1 if it belongs to job 20.
     */
    @Query("SELECT * FROM Parcel WHERE id IN(:ids) AND job_id IN (:jobIds)")
    fun getParcelsByIdAndJobId(ids: List<Long>, jobIds: List<Long>): List<Parcel>

    /**
     * A row is removed only if its id is listed and its job_id equals jobId, so listed ids that
     * belong to another job are kept.
     */
    @Query("DELETE FROM Parcel WHERE id IN(:parcelIds) AND job_id = (:jobId)")
    fun deleteParcelsByIdsAndJobId(parcelIds: List<Long>, jobId: Long)

    /**
     * Returns one Parcel, and if several rows share the tracking id only the first is returned.
     */
    @Query("SELECT * FROM Parcel WHERE tracking_id = :trackingId")
    fun getParcelByTrackingId(trackingId: String): Parcel

    /**
     * With a single string, IN behaves like equality, so this returns every parcel that shares
     * that tracking id.
     */
    @Query("SELECT * From Parcel WHERE tracking_id IN(:trackingId)")
    fun getParcelsByTrackingId(trackingId: String): List<Parcel>

    @Query("SELECT * From Parcel WHERE status = 'Completed'")
    fun getAllCompletedParcels(): List<Parcel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Parcel)

    /**
     * The vararg lets callers pass zero, one or many parcels in one call, and each conflicting row
     * is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: Parcel)

    @Update
    fun update(data: Parcel)

    @Update
    fun update(vararg data: Parcel)

    @Delete
    fun delete(data: Parcel)

    @Query("DELETE FROM Parcel")
    fun deleteAll()

    @Query("DELETE From Parcel WHERE job_id IN(:jobIds)")
    fun deleteAllParcelsFromJobs(jobIds: List<Long>)

    @Query("SELECT * From Parcel WHERE tracking_id IN(:trackingIds)")
    fun getParcelsFromTrackingIds(trackingIds: List<String>): List<Parcel>

    /**Updating failure reason of the given parcels*/
    @Query("UPDATE Parcel SET failure_reason_id = :failureReasonId, failure_reason = :description WHERE id IN (:orderIds)")
    fun updateParcelsFailureReason(
        orderIds: List<Long>,
        failureReasonId: Int,
        description: String
    )

    /**
     * Sets the same verificationMethod string on every row whose id is in parcelIds.
     */
    @Query("UPDATE Parcel SET verification_method = :verificationMethod WHERE id IN (:parcelIds)")
    fun updateParcelsVerificationMethod(parcelIds: List<Long>, verificationMethod: String)

    //***Van-inbound
    /**
     * update parcels as van-inbounded
     */
    @Query("UPDATE Parcel SET is_van_inbounded = 1 WHERE id in (:parcelIds)")
    fun updateVanInbounded(parcelIds: List<Long>)
}
