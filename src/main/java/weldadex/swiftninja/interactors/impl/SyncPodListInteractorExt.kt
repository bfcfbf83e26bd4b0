/*
 * Wraps suspending repository getters in runBlocking so that code outside coroutines can get their
 * lists synchronously.
 */
package weldadex.swiftninja.interactors.impl

import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository

/**
 * Blocking wrappers around the repositories' suspending getters.
 */
object SyncPodListInteractorExt {

    /**
     * Blocks the calling thread until the fetch returns. The two getAll overloads are told apart
     * by receiver type. Since they are members of an object, callers need it in scope, for example
     * by importing SyncPodListInteractorExt.getAll.
     */
    fun PodRepository.getAll(): List<Pod> = runBlocking { getAll() }

    fun PodRepository.getAllPopV2(): List<PopV2> = runBlocking { getAllPopV2() }

    fun WaypointRepository.getAllWaypoints(): List<Waypoint> = runBlocking { getAllWaypoints() }

    fun LockedDeliveryJobRepository.getAll(): List<LockedDeliveryJob> = runBlocking { getAll() }
}
