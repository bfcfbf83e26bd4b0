/*
 * Holds, as one immutable value, what a proof-of-delivery signature screen renders: the waypoint,
 * button enablement, shipper and substitute details, a captured signature Bitmap, two bottom-sheet
 * states and parcel counts. Because it is a data class, an update is made with copy and the
 * changed fields, so each change yields a new state object.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import android.graphics.Bitmap
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * Both relationship indexes default to -1, which is no valid position in relationshipOptions, so
 * nothing counts as selected until one is set. Each temp field pairs with a committed field, so a
 * draft value can differ from the stored one.
 */
data class PopSignatureViewState(
    val waypointId: Long? = null,
    val waypoint: Waypoint? = null,
    val cancelledTrackingIds: List<String>? = null,
    val nextButtonEnabled: Boolean = false,
    val substituteButtonEnabled: Boolean = false,
    val shownShipperName: String = "",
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
    val generateSignatureScreenshot: Boolean = false,
    val isPopV2: Boolean = false,
    val waypointFailureReasonId: Long? = null,
    val implantManifestId: Long? = null,
    val implantManifestFailedParcelsCount: Int = 0,
    val implantManifestSuccessParcelsCount: Int = 0,
    val failedParcelsCount: Int = 0,
    val successParcelsCount: Int = 0,
)
