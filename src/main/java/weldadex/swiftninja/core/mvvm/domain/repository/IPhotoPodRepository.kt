/*
 * Declares suspend storage for PhotoPod records, with reads of all or by nonce id, single and bulk
 * updates, and several deletes.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod

interface IPhotoPodRepository {
    suspend fun getAll():List<PhotoPod>
    /**
     * Returns a list, so a single nonce id may match several photo pods.
     */
    suspend fun getPhotoPodByNonceId(nonceId: String): List<PhotoPod>
    suspend fun insert(photoPod: PhotoPod)
    suspend fun update(photoPod: PhotoPod)
    suspend fun delete(photoPod: PhotoPod)
    /**
     * Deletion needs both the path and the waypoint id.
     */
    suspend fun deleteByPathAndWaypointId(path: String,waypointId: Long)
    suspend fun updateAll(photoPods: List<PhotoPod>)
    suspend fun deleteAll()
}
