/*
 * Gives submitBlockingPod its own entry into insertPodTransaction. Whether the upload happens at
 * once depends only on the uploadImmediately value the caller passes, which is true from
 * submitBlockingPod.
 */
package weldadex.swiftninja.mvvm.ui.delivery.commons

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * As an extension in the same module, it can reach the internal insertPodTransaction of
 * SubmitPodUseCaseImpl.
 */
internal suspend fun SubmitPodUseCaseImpl.insertBlockingPod(
    signature: String?,
    uploadImmediately: Boolean,
    pod: Pod,
    waypoint: Waypoint,
    comments: String,
    relationship: String,
    hiddenLocation: String,
    confirmationCode: String,
    cancelledTrackingIds: List<String>,
    parcelsSuccess: List<Parcel>,
    deliverySettingsMap: Map<Long, Boolean>,
    parcelsFailed: List<Parcel>,
    isSeparatedPhotosFlow: Boolean,
) {
    // Same body as insertPod: every argument is forwarded unchanged, in order, to
    // insertPodTransaction, so both must follow its signature.
    insertPodTransaction(
        signature,
        uploadImmediately,
        pod,
        waypoint,
        comments,
        relationship,
        hiddenLocation,
        confirmationCode,
        cancelledTrackingIds,
        parcelsSuccess,
        deliverySettingsMap,
        parcelsFailed,
        isSeparatedPhotosFlow,
    )
}
