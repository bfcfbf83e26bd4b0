package weldadex.swiftninja.mvvm.ui.pickup.pudo.qrcodein

import weldadex.swiftninja.core.mvvm.domain.model.DPJob

/**
 * The PUDO point scans the QR code (or takes the job id and OTP) of the waypoint's first DP job.
 */
data class PudoPickupQrCodeInViewState(
    val waypointId: Long? = null,
    val firstDpJob: DPJob? = null
) {
    val qrJobId: String
        get() = firstDpJob?.dpJobId?.toString() ?: ""
}
