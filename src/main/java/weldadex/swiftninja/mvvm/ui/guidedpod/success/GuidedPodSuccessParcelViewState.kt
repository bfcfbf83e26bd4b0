/*
 * Holds the state of the guided proof-of-delivery success screen: parcel lists, captured photos,
 * bottom-sheet visibility and loading flags, plus the rules derived from them. The derived members
 * read only this snapshot, so the screen must build a new copy (for example with copy()) to see
 * updated results. isAllowToContinue combines three photo checks: every mandatory requirement has
 * a photo, mandatory document scans cover every multi-piece shipment needing RDO, and at least one
 * listed minimum-one-photo requirement has a photo.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.success

import androidx.compose.material.ModalBottomSheetValue
import app.config.ProofType
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirementsWithDetails
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import java.math.BigDecimal

data class GuidedPodSuccessParcelViewState(
    val waypointId: Long? = null,
    val totalCod: BigDecimal = BigDecimal(0.0),
    val systemId: String = "sg",
    val configAllowHiddenLocation: Boolean = false,
    val cameraInstructions: String? = null,
    val recipientName: String? = null,
    val parcelPlacedAt: String = "Riser",
    val maxNumberOfPhotos: Int = 200,

    //bottom sheet
    val showStateSuccessParcelsList: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStatePlacedAtLocationDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStateAuthorizationDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStateCodPayNowDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val showStateCodToCollectDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
    val failParcels: List<Parcel> = emptyList(),
    val successParcels: List<Parcel> = emptyList(),
    val successMpsRequiresRdo: List<MultiPieceShipment> = emptyList(),
    val waypoint: Waypoint? = null,
    val waypointPhotos: List<WaypointPhoto> = emptyList(),

    val isSubmitPodLoading: Boolean = false,
    val isPodSubmitted: Boolean = false,
    val isAtlOrContactless: Boolean = false,
    val isPlacedAtLocationChecked: Boolean = false,
    val isAuthorizationCodeVerified: Boolean = false,
    val isRequiresSignature: Boolean = false,
    val isResendSmsLoading: Boolean = false,
    val successRequirements: List<FailureReasonRequirementsWithDetails> = emptyList(),
    val isLoading: Boolean = true,
    val requirementsWithMinOnePhoto: List<String> = emptyList(),
    ) {

    fun allowPlacedAtLocationOption(): Boolean {
        // places where we should not allow hidden location
        val allowedByParcels: Boolean by lazy {
            successParcels.any { ParcelUtilRoom.requiresDeliveryVerificationWithoutPlacedAtLocation(it) == true } ||
                    failParcels.any { ParcelUtilRoom.requiresDeliveryVerificationWithoutPlacedAtLocation(it) == true }
        }

        // The option is offered only if the config allows it, the stop is not ATL or contactless,
        // no success or fail parcel requires delivery verification without placed-at location, and
        // there is no COD. Because && short-circuits, the lazy parcel scan runs only when the
        // first two checks pass; a null result from ParcelUtilRoom counts as false.
        return configAllowHiddenLocation &&
                !isAtlOrContactless &&
                !allowedByParcels &&
                !hasCod()
    }

    fun containsFailParcels(): Boolean {
        return failParcels.isNotEmpty() == true
    }

    val allSuccessTrackingIds: String?
        get() {
            // An empty list yields null rather than an empty string, so callers and the watermark
            // can skip the text entirely.
            if (successParcels.isEmpty()) {
                return null
            }
            return successParcels.joinToString(", ") { parcel ->
                parcel.trackingId
            }
        }

    val allSuccessTrackingIdsForWatermark: String?
        get() = allSuccessTrackingIds?.take(100)

    val firstParcel: Parcel?
        get() {
            return waypoint
                ?.jobs
                ?.firstOrNull()
                ?.parcels
                ?.firstOrNull()
        }

    val numOfPhotosAllowed: Int
        get() = maxNumberOfPhotos - waypointPhotos.count()

    fun getPhotosByRequirementName(requirementName: String): List<WaypointPhoto> {
        return waypointPhotos.filter { it.failureReasonRequirementName == requirementName }
    }

    fun getPhotosByType(photoType: ProofType): List<WaypointPhoto> {
        return waypointPhotos.filter { it.photoType == photoType.name }
    }

    val unpaidPayNowParcelsToSuccess: List<Parcel>
        get() {
            // With no waypoint loaded, no pay-now parcels are reported.
            return waypoint?.getUnpaidPayNowParcelsToSuccess(failParcels) ?: emptyList()
        }

    fun hasCod(): Boolean {
        // Uses a strict comparison, so zero or negative totals count as no COD.
        return totalCod > BigDecimal.ZERO
    }

    fun isAllowToContinue(): Boolean {
        val allMandatoryRequirements = successRequirements
            .filter { it.details.optional != true }
            .map { it.failureReasonRequirement.name }
            .toSet()

        // Passes when the photos' requirement names include every mandatory name; with no
        // mandatory requirements this check is true.
        val requirementsFulfilled = waypointPhotos
            .map { it.failureReasonRequirementName }
            .toSet()
            .containsAll(allMandatoryRequirements)

        return requirementsFulfilled && allMpsRdoFulfilled() && minOnePhotoRequirementsFulfilled()
    }

    fun showNextButton(): Boolean {
        // && binds tighter than ||, so any fail parcel shows the button regardless of the
        // signature and placed-at-location flags.
        return isRequiresSignature && !isPlacedAtLocationChecked || containsFailParcels()
    }

    // every mandatory document scan requirement needs photos covering all MPS that require RDO
    private fun allMpsRdoFulfilled(): Boolean {
        if (successMpsRequiresRdo.isEmpty()) return true

        val pendingMpsIds = successMpsRequiresRdo.map { it.mpsId }

        // Maps each requirement name to the MPS IDs of its photos; for example, photos for scan
        // requirement X tagged with MPS 1 only fail when MPS 1 and 2 both need RDO.
        val fulfilledMpsIdsByRequirement = waypointPhotos
            .groupBy(keySelector = { it.failureReasonRequirementName }, valueTransform = { it.mpsId })
            .toMap()

        val requirementWithMultiPieceShipmentScan = successRequirements.filter {
            it.details.optional != true &&
                    it.failureReasonRequirement.driverAppAction == "UPLOAD_DOCUMENT_SCAN"
        }

        // With no mandatory document-scan requirements, all() on the empty set returns true.
        return requirementWithMultiPieceShipmentScan
            .toSet()
            .all { fulfilledMpsIdsByRequirement[it.failureReasonRequirement.name].orEmpty().containsAll(pendingMpsIds) }
    }

    private fun minOnePhotoRequirementsFulfilled(): Boolean {
        if (requirementsWithMinOnePhoto.isEmpty()) return true

        val fulfilledRequirementNames = waypointPhotos.map { it.failureReasonRequirementName }.toSet()
        // Only one listed requirement needs a photo, not all of them; an empty list passes.
        return requirementsWithMinOnePhoto.any { it in fulfilledRequirementNames }
    }
}
