/*
 * Immutable UI state for the proof-of-delivery success screen: the waypoint, parcels split into
 * success and fail lists, captured photos, COD totals and the visibility of five bottom sheets.
 * Getters and functions derive what the screen shows from these fields alone: whether the
 * placed-at-location option is offered, how many photos remain, the pay-now amount and whether
 * Next appears. Each copy of the state recomputes them.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import app.config.ProofType

data class PodSuccessParcelViewState(
    val waypointId: Long? = null,
    
    val totalCod: Double = 0.0,
    val systemId: String = "sg",
    val configAllowHiddenLocation: Boolean = false,
    val cameraInstructions: String? = null,
    val recipientName: String? = null,
    val parcelPlacedAt: String = "Riser",
    val maxNumberOfPhotos: Int = 5,
    val maxPhotosReached: Boolean = false,
    
    // Bottom Sheets
    val showStateSuccessParcelsList: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStatePlacedAtLocationDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStateAuthorizationDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStateCodPayNowDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStateCodToCollectDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    
    // Parcel Collections
    val failParcels: List<Parcel> = emptyList(),
    val successParcels: List<Parcel> = emptyList(),
    val waypoint: Waypoint? = null,
    val waypointPhotos: List<WaypointPhoto> = emptyList(),
    val isSubmitPodLoading: Boolean = false,
    val isAllowToContinue: Boolean = false,
    val isPodSubmitted: Boolean = false,
    val isAtlOrContactless: Boolean = false,
    val isPlacedAtLocationChecked: Boolean = false,
    val isAuthorizationCodeVerified: Boolean = false,
    val isRequiresSignature: Boolean = false,
    val isResendSmsLoading: Boolean = false,
    
) {
    val firstParcel: Parcel?
        get() = waypoint?.jobs?.firstOrNull()?.parcels?.firstOrNull()

    fun allowPlacedAtLocationOption(): Boolean {
        val requiresDeliveryVerification by lazy {
            (successParcels.any { ParcelUtilRoom.requiresDeliveryVerificationWithoutPlacedAtLocation(it) == true } ||
                    failParcels.any {
                        ParcelUtilRoom.requiresDeliveryVerificationWithoutPlacedAtLocation(
                            it
                        ) == true
                    })
        }
        // Example: hidden location allowed, not ATL, no verification, totalCod 12.5 gives false,
        // so any COD hides the option.
        return configAllowHiddenLocation && !isAtlOrContactless && !requiresDeliveryVerification && !(totalCod > 0.0)
    }

    fun getPhotosByType(photoType: ProofType): List<WaypointPhoto> {
        // Matches the stored string against the enum constant's name.
        return waypointPhotos.filter { it.photoType == photoType.name }
    }
    
    fun totalRequestedAmountForPayNow(): Double {
        var total = 0.0
        for (parcel in unpaidPayNowParcelsToSuccess) {
            // Missing amounts add zero; cashDelivery 10 and cashPickup null contribute 10.
            total += parcel.cashDelivery?.toDouble() ?: 0.0
            total += parcel.cashPickup?.toDouble() ?: 0.0
        }
        return total
    }
    
    fun containsFailParcels(): Boolean {
        return failParcels.isNotEmpty()
    }

    val numOfPhotosAllowed: Int
        get() = maxNumberOfPhotos - waypointPhotos.size

    fun showNextButton(): Boolean {
        // Signature without placed-at-location, or any failed parcel, shows Next.
        return (isRequiresSignature && !isPlacedAtLocationChecked) || containsFailParcels()
    }

    val unpaidPayNowParcelsToSuccess: List<Parcel>
        get() = waypoint?.getUnpaidPayNowParcelsToSuccess(failParcels) ?: emptyList()
}
