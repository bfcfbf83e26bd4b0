package weldadex.swiftninja.mvvm.ui.delivery.commons

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * Use Case for submitting Proof of Delivery (POD) data for a waypoint.
 */
interface SubmitPodUseCase {

    /**
     * Blocking variant of POD submission.
     *
     * @param waypoint The waypoint for which POD is being submitted
     * @param signatureBase64 Base64-encoded signature image
     */
    suspend fun submitBlockingPod(
        waypoint: Waypoint,
        recipientName: String?,
        signatureBase64: String?,
        relationship: String?,
        comments: String?,
        hiddenLocation: String? = null,
        confirmationCode: String? = null,
        driverDeliveryQuantity: Int,
        successfulParcels: List<Parcel>?,
        failedParcels: List<Parcel>?,
        isSeparatedPhotosFlow: Boolean = false,
        onProceed: () -> Unit
    )

    /**
     * Submits POD for a waypoint.
     *
     * @param waypoint The waypoint for which POD is being submitted
     * @param signatureBase64 Base64-encoded signature image
     */
    suspend fun submitPod(
        waypoint: Waypoint,
        recipientName: String?,
        signatureBase64: String? = null,
        relationship: String? = null,
        comments: String? = null,
        hiddenLocation: String? = null,
        confirmationCode: String? = null,
        driverPickupQuantity: Int = 0,
        driverDeliveryQuantity: Int = 0,
        successfulParcels: List<Parcel>? = null,
        failedParcels: List<Parcel>? = null,
        deliverySettingsMap: Map<Long, Boolean>? = null,
        cancelledTrackingIds: List<String>? = null,
        isSeparatedPhotosFlow: Boolean = false
    )
}
