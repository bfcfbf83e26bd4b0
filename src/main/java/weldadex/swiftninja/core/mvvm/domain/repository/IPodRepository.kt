/*
 * Declares suspend storage for two proof types, Pod and PopV2. Most operations have a paired form
 * for each type: insert, update, count, photo-url update and image update by nonce id, and marking
 * records as syncing with an upload-effort timestamp. Pod also has reads by id, route and waypoint
 * and a delete that removes its dependencies, while PopV2 has a plain delete.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2

interface IPodRepository {
    suspend fun getAll(): List<Pod>
    suspend fun getById(id: Long): Pod?
    suspend fun getPodsByRouteId(routeId: Long): List<Pod>
    suspend fun getPodsByWaypointId(waypointId: Long): List<Pod>
    suspend fun insert(pod: Pod): Long
    suspend fun update(pod: Pod)
    /**
     * Delete overloads on PopV2 only, and Pod is removed through deletePodAndDependencies instead.
     */
    suspend fun delete(popV2: PopV2)
    /**
     * Overloads insert by argument type, and both forms return a Long.
     */
    suspend fun insert(popV2: PopV2): Long
    suspend fun getAllPopV2(): List<PopV2>
    suspend fun update(pod: PopV2)
    suspend fun getAllCount(): Int
    suspend fun getAllCountPopV2(): Int
    /**
     * Addresses the record by nonce id rather than by numeric id, and the PopV2 variant follows.
     */
    suspend fun updatePhotoUrls(nonceId: String, photoUrl: String)
    suspend fun updatePhotoUrlsPopV2(nonceId: String, photoUrl: String)
    suspend fun updateImage(nonceId: String, image: Image)
    suspend fun updateImagePopV2(nonceId: String, image: Image)
    suspend fun deletePodAndDependencies(pod: Pod)
    /**
     * Takes the batch and a Long timestamp that the caller supplies, which is the same value for
     * every pod in the call.
     */
    suspend fun setPodsSyncing(pods: List<Pod>, lastDataUploadEffortAt: Long)
    suspend fun setPopsSyncing(pops: List<PopV2>, lastDataUploadEffortAt: Long)
}
