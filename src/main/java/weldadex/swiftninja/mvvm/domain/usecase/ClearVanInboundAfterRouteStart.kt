/*
 * Deletes a route's van-inbound state. It first removes the route's stored van-inbounded parcels,
 * then removes its VAN_INBOUND_SCAN scans.
 */
package weldadex.swiftninja.mvvm.domain.usecase

internal class ClearVanInboundAfterRouteStart(
    private val useCase: WaypointV2UseCaseImpl,
    private val routeId: Long
) {
    suspend operator fun invoke() {
        useCase.parcelVanInboundRepository.deleteVanInboundedParcelsByRouteId(routeId)
        useCase.scanRepository.clearScansByRouteIdAndScanType(
            routeId,
            "VAN_INBOUND_SCAN"
        )
    }
}
