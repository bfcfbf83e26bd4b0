/*
 * Immutable state for a screen that records failed parcels and proof-of-delivery photos for a
 * waypoint. Every field is a read-only val, so any change means building a new copy. The signature
 * flag and the photo allowance are recomputed from the current fields on each read.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import app.config.ProofType

data class GuidedPodFailParcelViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val routeId: Long? = null,
    val failureReasonToTrackingIdsMap: Map<String, List<String>> = mutableMapOf(),
    val failureReasonIdToTrackingIdsMap: Map<Long, List<String>> = mutableMapOf(),
    val failParcels: List<Parcel> = emptyList(),
    val successParcels: List<Parcel> = emptyList(),
    val isAtlOrContactless: Boolean = false,
    val frrRequiresSignature: Boolean = false,
    val failureReason: String? = null,
    val failureReasonsWithRequirements: List<FailureReasonDto> = emptyList(),
    val trackingIdToEdit: String? = null,
    val trackingIds: List<String> = emptyList(),
    val isWaypointFail: Boolean = false,

    // POD state
    val photos: List<WaypointPhoto> = emptyList(),
    val isAllowToContinue: Boolean = false,
    val isSubmitPodLoading: Boolean = false,
    val isPodSubmitted: Boolean = false,
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,

    val maxNumberOfPhotos: Int = 5,
    val isPlacedAtLocation: Boolean = false,
    val isLoading: Boolean = true
) {
    /**
     * True only when the parcel is not placed at location, delivery is not ATL or contactless, and
     * either some parcels succeeded or the failure reason demands a signature.
     */
    val isRequiresSignature: Boolean
        get() = !isPlacedAtLocation && (successParcels.isNotEmpty() || frrRequiresSignature) && !isAtlOrContactless

    /**
     * Counts photos whose failure reason id matches; a null id matches photos with a null id. A
     * non-empty requirement name must match too. For example, a maximum of 5 with 2 matching
     * photos leaves 3, and the result goes negative if matches exceed the maximum.
     */
    fun getNumOfPhotosAllowed(failureReasonId: Long? = null, requirementName: String? = null): Int {
        return maxNumberOfPhotos - if (requirementName.isNullOrEmpty()) {
            photos.filter { it.failureReasonId == failureReasonId }.size
        } else {
            photos.filter {
                it.failureReasonId == failureReasonId && it.failureReasonRequirementName == requirementName
            }.size
        }
    }

    fun getPhotosByType(photoType: ProofType): List<WaypointPhoto>{
        return photos.filter { it.photoType == photoType.name }
    }

    /**
     * A missing or empty list gives null; ["A","B"] gives "A, B".
     */
    fun getTrackingIdsForFailureReasonId(failureReasonId: Long): String? {
        val trackingIds = failureReasonIdToTrackingIdsMap[failureReasonId]
        return if (!trackingIds.isNullOrEmpty()) {
            trackingIds.joinToString(", ")
        } else null
    }

    fun getTrackingIdsWatermarkStringForFailureReasonId(failureReasonId: Long): String? {
        val watermarkString = getTrackingIdsForFailureReasonId(failureReasonId) ?: return null
        // Only the first 100 characters are kept.
        return watermarkString.take(100)
    }
}
