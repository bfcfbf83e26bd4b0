/*
 * Holds the state of the pickup summary screen and decides from it whether the driver may
 * continue. Parcel counts come from either the implant manifest totals or the successful and
 * failed parcel sets. The continue check combines the recipient, signature and failure reason
 * rules with the photo rules. Waypoint and job checks are delegated to WaypointListUtil and
 * WaypointListUtilRoom.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv2

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.model.isImplantManifest
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.utils.WaypointListUtil

/**
 * pickupParcelCount takes successfulParcels.size only when the object is built, so adding to the
 * mutable set afterwards does not change it.
 */
data class SummaryV2ViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val comments: String = "",
    val successfulParcels: MutableSet<Parcel> = mutableSetOf(),
    val unmanifestedParcels: Set<Parcel> = emptySet(),
    val failedParcels: MutableSet<Parcel> = mutableSetOf(),
    val failureReasonFromIntent: FailureReason? = null,
    val selectedRecipient: String = "",
    val selectedRelationship: String = "",
    val substituteName: String = "",
    val signature: String? = null,
    val cameraInstructions: String? = null,
    val isWaypointFail: Boolean = false,
    val photos: List<WaypointPhoto> = emptyList(),
    val pickupParcelCount: Int = successfulParcels.size,
    val showPhotoInstructionsForDelivery: Boolean = false,
    val failureReasonIdsWithScreenshotRequired: List<Long>? = null,
    val failureReasonIdsWithOptionalPhotoUpload: List<Int>? = null,
    val isScreenshotCompulsory: Boolean = false,
    val maxNumberOfPhotos: Int = 200,
    val cancelledTrackingIds: List<String>? = null,
    val isPhotosExpanded: Boolean = true,
    val implantManifestId: Long? = null,
    val implantManifestSuccessParcelsCount: Int = 0,
    val implantManifestFailedParcelsCount: Int = 0,
    val shouldUploadPOPSignatureToGCS: Boolean = false
) {
    private fun hasSignature(): Boolean {
        return !signature.isNullOrEmpty()
    }

    /**
     * Precedence is: a set implantManifestId, then any implant manifest job, then the failed set.
     * For example, jobs with totals 3, null and 2 give 5.
     */
    fun getFailedParcelsCount(): Int {
        return if (implantManifestId != null) {
            implantManifestFailedParcelsCount
        } else {
            // Implant manifest jobs report their parcel totals directly
            val jobs = waypoint?.jobs
            val hasImplantManifest = jobs?.any { it.isImplantManifest() } ?: false
            if (hasImplantManifest) {
                jobs?.mapNotNull { it.totalParcelsCount }
                    ?.sum() ?: 0
            } else {
                failedParcels.size
            }
        }
    }

    /**
     * With the default maximum of 200 and 3 photos, this gives 197.
     */
    fun getNumOfPhotosAllowed(): Int {
        return maxNumberOfPhotos - photos.size
    }

    fun getPickupSplashScreenType(): SplashViewType {
        return WaypointListUtil.getPickupSplashScreenType(successfulParcels, failedParcels, waypoint)
    }

    /**
     * If the recipient differs from the waypoint name and a signature is needed, a relationship, a
     * substitute name and a signature are all required. Naming the waypoint itself needs only a
     * signature. For example, recipient "Alice" at waypoint "Bob" with an empty relationship is
     * blocked.
     */
    fun isAllowToContinue(): Boolean {
        val recipient = selectedRecipient
        val allowToContinue: Boolean

        allowToContinue = if (recipient != waypoint?.name && requiresSignature()) {
            selectedRelationship.isNotEmpty() &&
                    substituteName.isNotEmpty() &&
                    hasSignature()
        } else if (recipient == waypoint?.name) {
            hasSignature()
        } else {
            true
        }

        // These photo and signature checks can still block a recipient choice that passed above.
        if (isScreenshotCompulsory && shouldShowPhotoInstructions()) {
            if (photos.none { it.photoType == "SCREENSHOT" }) {
                return false
            }
        }
        if (!isPhotoOptional() && photos.isEmpty()) {
            return false
        }
        if (requiresSignature() && !hasSignature()) {
            return false
        }

        return allowToContinue
    }

    fun isPhotoOptional(): Boolean {
        // The id is narrowed to Int because the optional-photo list holds Ints. A null reason or a
        // null list makes photos mandatory.
        val failureReasonId = failureReasonFromIntent?.id?.toInt()

        return failureReasonIdsWithOptionalPhotoUpload?.contains(failureReasonId) == true
    }

    fun isReservation(): Boolean {
        return waypoint?.let { WaypointListUtilRoom.hasReservation(it) } ?: false
    }

    fun requiresSignature(): Boolean {
        // The pre-ATL check comes first and always wins. If jobs is null, the next check fails to
        // match, so the failure reason decides.
        if (waypoint?.jobs?.let { WaypointListUtilRoom.isPreATL(it) } == true) return false
        // No job has failed and no parcel has been processed yet
        if (waypoint?.jobs?.all { it.failureReasonId == null } == true && successfulParcels.isEmpty() && failedParcels.isEmpty()) {
            return false
        }

        return failureReasonFromIntent?.requiresSignature == true
    }

    fun shouldShowPhotoInstructions(): Boolean {
        // Both the delivery flag and a delivery job on the waypoint are needed, so the screenshot
        // rule in isAllowToContinue never applies without a waypoint.
        return showPhotoInstructionsForDelivery && waypoint != null && with(WaypointListUtilRoom) { waypoint.hasDelivery() }
    }

    fun shouldShowSubstituteField(): Boolean {
        return selectedRecipient != waypoint?.name
    }

    /**
     * This uses the same implant manifest precedence as the failed count, but without the per-job
     * fallback.
     */
    fun getSuccessfulParcelsCount(): Int {
        return if (implantManifestId == null) {
            successfulParcels.size
        } else {
            implantManifestSuccessParcelsCount
        }
    }
}
