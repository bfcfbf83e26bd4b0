/*
 * Immutable state for recording proof of a failed parcel delivery: the failure reasons, the failed
 * and delivered parcels, the photos, the reschedule result and the bottom sheet position. Its
 * helper methods turn these fields into UI decisions, such as which photos match a proof type,
 * whether a photo or screenshot is needed, whether rescheduling is offered, how many photos still
 * fit and whether a signature is required. Each helper reads only the current fields, so callers
 * produce a new copy before asking again.
 */
package weldadex.swiftninja.mvvm.ui.delivery.fail

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.ui.delivery.views.OnRescheduleResult
import app.config.ProofType

data class PodFailParcelViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val routeId: Long? = null,
    val failureReasonToTrackingIdsMap: Map<String, List<String>> = mutableMapOf(),
    val failParcels: List<Parcel> = listOf(),
    val successParcels: List<Parcel> = listOf(),
    val isAtlOrContactless: Boolean = false,
    val frRequiresSignature: Boolean = false,
    val failureReason: String? = null,
    val trackingIdToEdit: String? = null,
    // check if this failure reason allows rescheduling
    val failureReasonAllowReschedule: Boolean = false,
    val trackingIds: List<String> = listOf(),
    val isWaypointFail: Boolean = false,
    val photos: List<WaypointPhoto> = listOf(),
    val maxPhotosReached: Boolean = false,
    val isAllowToContinue: Boolean = false,
    val isSubmitPodLoading: Boolean = false,
    val isPodSubmitted: Boolean = false,
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val maxNumberOfPhotos: Int = 5,
    val failureReasonIdsWithOptionalPhotoUpload: List<Int>? = null,
    val failureReasonIdsWithScreenshotRequired: List<Int>? = null,
    val shouldShowPhotoInstructions: Boolean = false,
    val maxDaysForReschedule: Int = 7,
    val rescheduleResult: OnRescheduleResult? = null,
    val isPlacedAtLocation: Boolean = false,
) {
    fun getPhotosByType(photoType: ProofType): List<WaypointPhoto> {
        // Matches on the enum constant's name, because each photo stores its type as a string.
        return photos.filter { it.photoType == photoType.name }
    }

    // Photo is optional only when every failed parcel's failure reason allows it.
    fun isPhotoOptional(): Boolean {
        // An empty fail list gives false here, although all() on an empty list would return true.
        return if (failParcels.isEmpty()) {
            false
        } else {
            failParcels.all { failureReasonIdsWithOptionalPhotoUpload.orEmpty().contains(it.failureReasonId) }
        }
    }

    fun isScreenshotCompulsory(): Boolean {
        // Unlike isPhotoOptional, one listed failed parcel is enough; a null id list means no
        // screenshot is required.
        return failParcels.any {
            failureReasonIdsWithScreenshotRequired.orEmpty().contains(it.failureReasonId)
        }
    }

    fun showReschedule(): Boolean {
        // An allowReschedule of null counts as not allowed, and the option disappears once a
        // reschedule result exists.
        return failParcels.isNotEmpty() &&
                failParcels.all { it.allowReschedule == true } &&
                failureReasonAllowReschedule == true &&
                rescheduleResult == null
    }

    fun getNumOfPhotosAllowed(): Int {
        // For example, a maximum of 5 with 2 photos taken leaves 3.
        return maxNumberOfPhotos - photos.size
    }

    /**
     * A signature is needed when any parcel succeeded or the failure reason demands one, unless
     * delivery was ATL or contactless.
     */
    fun isRequiresSignature(): Boolean {
        // if isPlacedAtLocation is true, no need signature
        return !isPlacedAtLocation && ((successParcels.isNotEmpty() || frRequiresSignature) && !isAtlOrContactless)
    }

}
