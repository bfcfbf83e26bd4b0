/*
 * Immutable UI state for a screen that gathers failure reasons and photos for a waypoint's
 * parcels, with each change producing a new copy. It holds the successful and failed parcel sets,
 * the available failure reasons, and the captured photos, along with flags for three bottom
 * sheets, loading and submission, and the driver's position and distance. Its two helpers read
 * only the state's own fields, so they are recomputed from the current copy.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.frr

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonDto
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr.JobFailedParcelsDto

/**
 * The opt-in is required because the drawer fields use ModalBottomSheetValue, which is
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
data class PudoPopFailureReasonRequirementsViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val successfulParcels: Set<Parcel> = mutableSetOf(),
    val failedParcels: Set<Parcel> = mutableSetOf(),
    val failureReasons: List<FailureReasonDto> = emptyList(),
    val failureReasonIds: List<Long?> = emptyList(),
    val waypointFailureReasonId: Long? = null,
    val photos: List<WaypointPhoto> = emptyList(),
    val maxNumberOfPhotos: Int = 5,
    val isLoading: Boolean = false,
    val isPopSubmitted: Boolean = false,
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerFailureReasonState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerBackConfirmationState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val jobFailedParcelsDto: List<JobFailedParcelsDto> = emptyList(),
    val activeFailureReasonName: String = "",
    val driverLatitude: Double = 0.0,
    val driverLongitude: Double = 0.0,
    val distance: Float = 0.0f,
    val selectedParcel: Parcel? = null,
    val shouldCustomHandleBackPress: Boolean = false,
    val isEnableFdcByWaypoint: Boolean = false
) {
    /**
     * A photo counts only if both its failure reason id and its requirement name match, so each
     * requirement has its own allowance; with 5 allowed and 2 matching photos, 3 remain.
     */
    fun getNumOfPhotosAllowed(failureReasonId: Long, requirementName: String): Int {
        val photosAlreadyAddedInfrID = photos.mapNotNull {
            if ((it.failureReasonId == failureReasonId) && (it.failureReasonRequirementName == requirementName)) {
                it
            } else null
        }
        return maxNumberOfPhotos - photosAlreadyAddedInfrID.size
    }

    fun isButtonEnabled(): Boolean {
        // The validation rule lives in FailureReasonUtil and is checked against every failure
        // reason and all photos.
        return FailureReasonUtil.checkIfAllFRValidated(failureReasons, photos)
    }
}
