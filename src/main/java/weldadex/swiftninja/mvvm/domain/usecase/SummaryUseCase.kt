/*
 * Declares the contract for completing a pickup waypoint. It records the successful, failed and
 * cancelled parcels along with signature and photo data, chooses the splash screen to show
 * afterwards, and derives parcel lists and counts from a waypoint.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.enums.SplashViewType

interface SummaryUseCase {

    suspend fun updatePopJobs(
        waypoint: Waypoint?,
        recipientName: String?,
        signatureBase64: String?,
        relationship: String?,
        comments: String?,
        driverPickupQuantity: Int,
        successfulParcels: Set<Parcel>?,
        failedParcels: Set<Parcel>?,
        cancelledTrackingIds: List<String>?,
        receiptPhoto: WaypointPhoto? = null,
        isSeparatedPhotosFlow: Boolean = false
    )

    /**
     * The same completion through a different parameter set: a failure reason id replaces
     * per-parcel failed sets, and failure is reported through the returned nullable Throwable.
     */
    suspend fun updatePopJobsV2(
        waypoint: Waypoint?,
        successfulParcels: Set<Parcel>,
        failureReasonId: Long?,
        pickupParcelCount: Int,
        signatureBase64: String?,
        cancelledTrackingIds: List<String>,
        implantManifestId: Long? = null,
        receiptPhoto: WaypointPhoto? = null,
        isSeparatedPhotosFlow: Boolean = false
    ): Throwable?

    fun getPickupSplashScreenType(
        waypoint: Waypoint?,
        successfulParcelsCount: Int,
        failedParcelsCount: Int
    ): SplashViewType

    /**
     * These helpers take a non-null Waypoint, unlike the update methods.
     */
    fun getFailedParcels(waypoint: Waypoint, waypointFailureReasonId: Long?): List<Parcel>
    fun getSuccessfulParcels(waypoint: Waypoint, isWaypointFail: Boolean): List<Parcel>
    /**
     * The implant manifest arguments allow the count to come from a manifest instead of
     * failedParcels.
     */
    fun getFailedParcelsCount(
        waypoint: Waypoint?,
        failedParcels: Set<Parcel>,
        implantManifestId: Long?,
        implantManifestFailedParcelsCount: Int?
    ): Int

}
