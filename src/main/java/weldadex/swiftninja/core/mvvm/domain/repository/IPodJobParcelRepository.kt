/*
 * Declares suspend storage for PodJobParcel records, with reads by pod job or pod, single-row
 * insert, update and delete, and a read of parcels to mark successful.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel

interface IPodJobParcelRepository {
    suspend fun getPodJobParcelByPodJobId(podJobId: Long): List<PodJobParcel>
    suspend fun getPodJobParcelByPodId(podId: Long): List<PodJobParcel>
    /**
     * Returns a Long, the same type that the pod and pod-job lookups take as ids.
     */
    suspend fun insert(podJobParcel: PodJobParcel): Long
    suspend fun update(podJobParcel: PodJobParcel)
    suspend fun delete(podJobParcel: PodJobParcel)
    suspend fun getAllToSuccessPodParcels(): List<PodJobParcel>
}
