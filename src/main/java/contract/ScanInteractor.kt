/*
 * Declares the scan interactor's contract only; no behaviour is given here. The presenters read
 * and change the scanned, erroneous, ordered and to-scan lists directly through their properties,
 * add to them through the ToFront methods and empty them through the clear methods. Several
 * lookups and loads return nothing, so their results must reach the caller by some other path than
 * a return value; startRouteApi is the only suspending member.
 */
package contract

import app.audio.SoundCue
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

/**
 * What the scan presenters ask of the scan interactor: the parcels to scan and scanned, the scans
 * and photos it persists, and the lookups of a scanned input.
 */
interface ScanInteractor {
    /**
     * Settable as a whole, so a caller can swap in the map built by getParcelMapByRoute.
     */
    var parcelMap: HashMap<String, Parcel>
    val scannedParcels: MutableList<Parcel>
    val scannedParcelsWithOrder: MutableList<Parcel>
    val scannedParcelsWithError: MutableList<Parcel>
    val toScanParcels: MutableList<Parcel>
    /**
     * Typed as Any, so these lists may hold items that are not Parcel and readers must check each
     * element's type.
     */
    val toScanParcelsAndMps: MutableList<Any>
    val scannedParcelsAndMps: MutableList<Any>
    /**
     * A plain string with no checked set of values.
     */
    var scanType: String
    /**
     * The ToFront methods put the parcel at the head of its list rather than appending it.
     */
    fun addScannedParcelToFront(parcel: Parcel)
    fun addScannedParcelWithErrorToFront(parcel: Parcel)
    fun addScannedParcelWithOrderToFront(parcel: Parcel)
    fun clearScannedParcels()
    fun clearScannedParcelsWithError()
    fun clearScannedParcelsWithOrder()
    fun clearToScanParcels()
    /**
     * The nullable results here and below leave room for an id that matches nothing.
     */
    fun getBucketNumberByParcelId(parcelId: Long): Int?
    fun getDistributionPointId(trackingId: String): Int?
    fun getDpJobsByWaypointId(waypointId: Long): List<DPJob>
    fun getParcelByStampId(input: String): Parcel?
    fun getParcelByTrackingId(input: String): Parcel?
    fun getParcelMapByRoute(routeId: Long): HashMap<String, Parcel>
    /**
     * Returns Unit: the photos are not handed back from this call.
     */
    fun getPhotosFromWaypoint(waypointId: Long, photoType: String)
    /**
     * Returns Unit as well, so the route is not returned to the caller.
     */
    fun getRouteById(routeId: Long)
    /**
     * Checks a bare tracking id, while isDuplicatedScan takes a whole parcel.
     */
    fun isDuplicateTrackingId(trackingId: String): Boolean
    fun isDuplicatedScan(parcel: Parcel): Boolean
    fun onRestoreScans()
    /**
     * The ordered scans and the unknown parcels are passed as separate lists alongside the route
     * id.
     */
    fun persistScanData(routeId: Long, scannedParcelsWithOrder: List<Parcel>, unknownParcels: List<Parcel>)
    fun removePhotosOfUnScannedParcels(waypointId: Long)
    fun removeScannedParcelWithError(parcel: Parcel)
    fun removeToScanParcel(parcel: Parcel)
    fun replacePhotosForWaypointWithPhotoType(waypointId: Long, photoType: String, photos: List<WaypointPhoto>)
    fun restoreScans()
    fun savePhotosByWaypointId(waypointId: Long, photos: List<WaypointPhoto>)
    fun saveScan(scan: Scan, source: String)
    fun setRoute(route: Route)
    fun setRouteIdAndWaypointId(routeId: Long, waypointId: Long)
    fun setScans(scans: List<Scan>)
    /**
     * Takes no arguments, so it can only work from state set earlier, such as through setRoute or
     * setRouteIdAndWaypointId.
     */
    fun setParcelsToScan()
    /**
     * Takes the empty-scan case as an explicit flag rather than reading the lists itself.
     */
    fun shouldStartRouteOnConfirm(routeId: Long, isEmptyScan: Boolean): Boolean
    /**
     * Returns the cues as a list for the screen's playSounds.
     */
    fun sortSounds(sounds: List<SoundCue>): List<SoundCue>
    /**
     * A suspend function, so it can only be called from a coroutine.
     */
    suspend fun startRouteApi(routeId: Long)
}
