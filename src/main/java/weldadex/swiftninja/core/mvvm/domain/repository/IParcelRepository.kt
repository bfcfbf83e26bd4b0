/*
 * Declares the Parcel storage contract, with reads by id, job, tracking id or order, single and
 * bulk writes, failure-reason and verification updates, van inbound, and call-to-action lookup.
 * Most members are suspend, but two reads are plain functions.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

interface IParcelRepository {
    suspend fun getParcelById(parcelId: Long): Parcel?
    suspend fun getParcelsByJobIds(jobIds: List<Long>): List<Parcel>
    /**
     * This is not a suspend function, so it runs synchronously on the caller's thread and can be
     * called outside a coroutine.
     */
    fun getAllCompletedParcels(): List<Parcel>
    /**
     * It overloads the list form of update further down, so a single Parcel and a List pick
     * different overloads.
     */
    suspend fun update(parcel: Parcel)
    suspend fun insert(parcel: Parcel)
    suspend fun insertAll(parcels: List<Parcel>)
    suspend fun getAll(): List<Parcel>
    suspend fun getParcelsFromTrackingIds(trackingIds: List<String>): List<Parcel>
    suspend fun delete(parcel: Parcel)
    /**
     * Sets one failure reason id and text on every listed parcel in one call.
     */
    suspend fun updateParcelsFailureReasonById(
        parcelIds: List<Long>,
        failureReasonId: Int,
        failureReason: String
    )

    /**
     * Takes an Array rather than a List, so a List caller must convert it first.
     */
    suspend fun upsert(data: Array<Parcel>)
    /**
     * Source and target are both whole parcels, and the signature alone does not say which fields
     * move.
     */
    suspend fun copy(source: Parcel, target: Parcel)
    suspend fun getParcelsByParcelId(parcelIds: List<Long>): List<Parcel>
    suspend fun updateParcelsVerificationMethod(parcelIds: List<Long>, verificationMethod: String)
    /**
     * Besides the parcels, it takes a route id and a createBackup flag that the caller chooses.
     */
    suspend fun vanInboundParcels(createBackup: Boolean, routeId: Long, data: List<Parcel>)
    suspend fun deleteAll()
    suspend fun deleteAllParcelsFromJobs(jobIds: List<Long>)
    suspend fun update(dataList: List<Parcel>)
    /**
     * Nullable, so an unknown tracking id gives no Parcel.
     */
    suspend fun getParcelByTrackingId(trackingId: String): Parcel?
    fun getParcelsByOrderIdsAndJobId(orderIds: List<Long>, jobIds: List<Long>): List<Parcel>
    suspend fun getParcelsCallToActions(parcelId: Long): List<CallToAction>
    /**
     * Scoped to one job, so parcel ids outside that job are not named by this call.
     */
    suspend fun deleteParcelsByIdsAndJobId(parcelIds: List<Long>, jobId: Long)
    suspend fun getParcelsById(parcelIds: List<Long>): List<Parcel>
}
