package weldadex.swiftninja.mvvm.ui.delivery.signature

import android.graphics.Bitmap
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * State for Pod/signature view.
 *
 * @property waypointId Waypoint ID
 * @property waypoint Waypoint details
 * @property failParcels List of parcels that could not be delivered
 * @property successParcels List of parcels that have been delivered
 * @property nextButtonEnabled Boolean indicating whether the next button is enabled
 * @property substituteButtonEnabled Boolean indicating whether the substitute button is enabled
 * @property customerName Customer name
 * @property relationshipOptions List of relationship options
 * @property selectedRelationshipIndex Index of the selected relationship in the list
 * @property substituteName Name of the person who received the parcel
 * @property substituteRelationship Relationship of the person who received the parcel
 * @property comments Comments about the delivery
 * @property tempSelectedRelationshipIndex Temporary index of the selected relationship in the list
 * @property tempSubstituteName Temporary name of the person who received the parcel
 *
 */
data class PodSignatureViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val failParcels: List<Parcel> = emptyList(),
    val successParcels: List<Parcel> = emptyList(),
    val nextButtonEnabled: Boolean = false,
    val substituteButtonEnabled: Boolean = false,
    val customerName: String = "",
    val relationshipOptions: List<String> = emptyList(),
    val selectedRelationshipIndex: Int = -1,
    val substituteName: String = "",
    val substituteRelationship: String? = null,
    val comments: String? = null,
    val tempSelectedRelationshipIndex: Int = -1,
    val tempSubstituteName: String = "",
    val tempComments: String? = null,
    val signatureBitmap: Bitmap? = null,
    val drawerCustomerNameState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val drawerSubstituteState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val isLoading: Boolean = false,
    val isPodSubmitted: Boolean = false,
    val frRequiresSignature: Boolean = false,
    val isOptionalSignature: Boolean = false,
    val isDefaultEmptyCustomerName: Boolean = false
) {
    fun getCustomerName(waypoint: Waypoint) = when {
        // When isDefaultEmptyCustomerName is set, customerName is returned even if it is empty, so
        // the waypoint name is never used as a fallback in that case.
        isDefaultEmptyCustomerName -> {
            customerName
        }
        // A non-empty customerName takes priority over the waypoint name.
        customerName.isNotEmpty() -> {
            customerName
        }
        else -> {
            // Reached only when the flag is off and customerName is empty.
            waypoint.name
        }
    }

    /**
     * True only when at least one failed parcel has rts set and frRequiresSignature is on. An
     * empty failParcels list always gives false, whatever the flag.
     */
    fun hasFailedRtsDeliveryAndRequiresSignature() =
        failParcels.any { it.rts } && frRequiresSignature
}
