/*
 * Holds the state of an input screen for failure-reason requirements: the waypoint, successful and
 * failed parcels, failure reasons, captured photos, counters, bottom-sheet states and driver
 * location. Its methods only read these fields to derive per-reason parcel counts, remaining photo
 * slots, button enablement and the signature requirement.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import androidx.compose.material.ModalBottomSheetValue
import app.config.AttemptScenarioType
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil

/**
 * successfulParcels and failedParcels are MutableSets, and copy() is shallow, so a copied state
 * shares the same set instances with the original.
 */
data class InputFailureReasonRequirementsViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val successfulParcels: MutableSet<Parcel> = mutableSetOf(),
    val failedParcels: MutableSet<Parcel> = mutableSetOf(),
    val failureReasons: List<FailureReasonDto> = listOf(),
    val failureReasonIds: List<Long> = listOf(),
    val waypointFailureReasonId: Long? = null,
    val cameraInstructions: String? = null,
    val photos: List<WaypointPhoto> = listOf(),
    val maxNumberOfPhotos: Int = 5,
    val cancelledTrackingIds: List<String>? = null,
    val isLoading: Boolean = false,
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerFailureReasonState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val jobFailedParcelsDto: List<JobFailedParcelsDto> = listOf(),
    val activeFailureReasonName: String = "",
    val successParcelsCount: Int = 0,
    val failedParcelsCount: Int = 0,
    val isPopV2: Boolean = false,
    val frRequireSignature: Boolean = false,
    val implantManifestId: Long? = null,
    val implantManifestFailedParcelsCount: Int = 0,
    val implantManifestSuccessParcelsCount: Int = 0,
    val driverLatitude: Double = 0.0,
    val driverLongitude: Double = 0.0,
    val distance: Float = 0f,
    val selectedParcel: Parcel? = null,
    val attemptScenarioType: AttemptScenarioType? = null,
    val isImplantManifest: Boolean = false,
) {
/**
 * For an implant manifest (flag set or id present), every reason reports the state-wide
 * failedParcelsCount; otherwise the reason's own parcelCount is used.
 */
fun getFailureReasonParcelCount(failureReason: FailureReasonDto): Int {
    return if (isImplantManifest || implantManifestId != null) {
        failedParcelsCount
    } else {
        failureReason.parcelCount
    }
}
    /**
     * Only photos matching both the reason id and the requirement name count, and a null name
     * matches photos with a null name; with the default 5 and 2 matching photos, 3 remain.
     */
    fun getNumOfPhotosAllowed(failureReasonId: Long, requirementName: String?): Int {
        val numPhotos =
            photos.filter { it.failureReasonId == failureReasonId && it.failureReasonRequirementName == requirementName }.size
        return maxNumberOfPhotos - numPhotos
    }

    fun isButtonEnabled() = FailureReasonUtil.validatePhotosWithFrr(failureReasons, photos)

    /**
     * Any successful parcel or an implant manifest id forces a signature; only otherwise does
     * frRequireSignature decide.
     */
    fun requiresSignature(): Boolean {
        return if (successfulParcels.isNotEmpty() || implantManifestId != null) {
            true
        } else {
            frRequireSignature
        }
    }
}
