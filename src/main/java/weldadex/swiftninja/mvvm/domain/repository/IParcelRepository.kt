/*
 * RxJava contract for Parcel records: reads by ids, tracking ids, job id, or order ids with job
 * ids, bulk field updates over id lists, and a COD total.
 */
package weldadex.swiftninja.mvvm.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.domain.model.CallToAction
import weldadex.swiftninja.mvvm.domain.model.Parcel

interface IParcelRepository {
    fun insertAll(parcels: List<Parcel>): Completable
    fun getAll(): Single<MutableList<Parcel>>
    fun deleteAll(): Completable
    /**
     * Sets one verificationMethod string on every listed parcel id.
     */
    fun updateParcelsVerificationMethod(parcelIds: List<Long?>?, verificationMethod: String): Completable
    fun update(dataList: List<Parcel?>?): Completable
    fun update(data: Parcel?): Completable
    /**
     * Emits the total as a nullable Double.
     */
    fun getSumOfParcelsCollectedCod(): Single<Double?>
    /**
     * Writes the same failureReasonId and nullable failureReason text to all listed parcels; the
     * reason id is an Int here.
     */
    fun updateParcelsFailureReasonById(parcelIds: List<Long?>?, failureReasonId: Int, failureReason: String?): Completable
    fun insert(data: Parcel?): Completable?
    fun getParcelsById(parcelIds: List<Long>): Single<List<Parcel>>
    fun getParcelsFromTrackingIds(trackingIds: List<String>): Single<List<Parcel>>
    fun getParcelsByTrackingId(trackingId: String): Single<List<Parcel>>
    /**
     * Emits one Parcel for a tracking id, while getParcelsByTrackingId emits a list for the same
     * key.
     */
    fun getParcelByTrackingId(trackingId: String): Single<Parcel>
    fun getParcelById(parcelId: Long): Single<Parcel>
    /**
     * Unlike every other read here, this returns a List directly instead of a Single, so the
     * caller blocks until it returns.
     */
    fun getParcelsByOrderIdsAndJobId(orderIds: List<Long>, jobIds: List<Long>): List<Parcel>
    fun delete(data: Parcel?): Completable?
    fun vanInboundParcels(data: List<Parcel>): Completable
    fun getParcelsByJobId(jobId: Long): Single<List<Parcel>>
    fun getParcelsCallToActions(parcelId: Long): Single<MutableList<CallToAction>>

}
