/*
 * Exposes repository and use-case calls as plain blocking functions, so callers outside coroutines
 * get their results directly, and adds a helper that removes repeated scans. Each wrapper runs its
 * one call inside runBlocking, so the calling thread waits until that call completes. The photo
 * helper clears a waypoint's photos of one type, saves the new ones and then announces them on the
 * bus, strictly in that order.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.mvvm.bus.RxBus

import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.core.events.WaypointPhotosRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase

object ScanInteractorExt {

    /**
     * Blocks the caller until the jobs matching both the ids and the processed flag are returned.
     */
    fun DPJobRepository.getDPJobsByIdsAndIsProcessed(ids: List<Long>, isProcessed: Boolean): List<DPJob> {
        return runBlocking {
            getDPJobsByIdsAndIsProcessed(ids, isProcessed)
        }
    }

    fun ParcelVanInboundRepository.getAllVanInboundedParcelsBlocking(): List<ParcelVanInbound> {
        return runBlocking {
            getAllVanInboundedParcels()
        }
    }

    fun ParcelVanInboundRepository.getUnknownParcelsByRouteIdBlocking(routeId: Long): List<ParcelVanInbound> {
        return runBlocking {
            getUnknownParcelsByRouteId(routeId)
        }
    }

    fun IRouteRepository.getRouteByIdBlocking(routeId: Long): Route? {
        return runBlocking {
            getRouteById(routeId)
        }
    }

    /**
     * Returns Unit once the van-inbound call for the route has finished, so the caller can rely on
     * it being done.
     */
    fun IParcelRepository.vanInboundParcelsBlocking(
        createBackup: Boolean,
        routeId: Long,
        data: List<Parcel>,
    ) {
        return runBlocking {
            vanInboundParcels(
                createBackup,
                routeId,
                data,
            )
        }
    }

    fun ParcelVanInboundRepository.storeUnknownParcelsBlocking(
        routeId: Long,
        unknownParcels: List<Parcel>
    ) {
        return runBlocking {
            storeUnknownParcels(
                routeId,
                unknownParcels,
            )
        }
    }

    /**
     * Waits until every van-inbounded parcel for the route is deleted before returning.
     */
    fun ParcelVanInboundRepository.deleteVanInboundedParcelsByRouteIdBlocking(routeId: Long) {
        return runBlocking {
            deleteVanInboundedParcelsByRouteId(
                routeId,
            )
        }
    }

    // Keeps the first scan for each distinct scan value
    fun filterDuplicate(scans: List<Scan>): List<Scan> {
        // The set accepts null, so all scans with a null value count as one value. For example,
        // scans "A", "B", "A" give "A", "B": add returns false for the second "A", and filter
        // drops it while keeping the original order.
        val seen = HashSet<String?>()
        return scans.filter { element -> seen.add(element.scan) }
    }

    fun GetWaypointPhotosUseCase.replacePhotosForWaypointWithPhotoType(
        waypointId: Long,
        photoType: String,
        photos: List<WaypointPhoto>,
        bus: RxBus,
    ) {
        runBlocking {
            // Joining the delete job before saving means the new photos are written only after the
            // old ones of this type are gone.
            deletePhotosByWaypointIdAndPhotoType(waypointId, photoType).join()
            savePhotosByWaypointId(photos, waypointId).join()
            // Posted only after both jobs finish, carrying a new mutable list built from the saved
            // photos.
            bus.post(WaypointPhotosRetrievedEvent(photos.toMutableList()))
        }
    }

}
