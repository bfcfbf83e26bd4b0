/*
 * Holds the screen state for a PUDO proof-of-pickup screen as one immutable snapshot, including
 * the loaded route data, photo limits, handover-code checks, submission flags and the show or hide
 * value of four bottom sheets.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

/**
 * All defaults describe an empty starting state with every drawer hidden and every flag false, so
 * the class builds with no arguments.
 */
data class PudoPopViewState(
    val routeId: Long? = null,
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val dpJob: DPJob? = null,
    val successfulParcels: Set<Parcel> = mutableSetOf(),
    val isWaypointFail: Boolean = false,
    val photos: List<WaypointPhoto> = emptyList(),
    val maxNumberOfPhotos: Int = 5,
    val isButtonEnabled: Boolean = false,
    val hasFailedParcels: Boolean = false,
    val maxPhotosReached: Boolean = false,
    val drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerInvalidHandoverCodeState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerFailPickupState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerFailureReasonState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val expandValue: Boolean = false,
    val handoverCode: String = "",
    val handoverCodeError: Boolean = false,
    val handoverCodeSuccess: Boolean = false,
    val isSubmitPodLoading: Boolean = false,
    val isPopSubmitted: Boolean = false,
    val isPUDOPickFlow:Boolean = false
) {

    /**
     * Recomputed on each read rather than stored, so it keeps in step with copies made by copy();
     * with the default 5 and two photos it gives 3, and it goes negative if photos holds more
     * items than maxNumberOfPhotos.
     */
    val numOfPhotosAllowed: Int
        get() = maxNumberOfPhotos - photos.size
}
