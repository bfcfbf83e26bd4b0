package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.qrCodeVerfication

import android.graphics.Bitmap
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.utils.ScannerUtil

/**
 * Every copy() reruns QR generation, even when only showLoading or another unrelated field
 * changes.
 */
data class PickQrCodeViewState(
    val driverInfo: DriverInfo? = null,
    val showLoading: Boolean = false,
    val routeId: Long? = null,
    val waypointId: Long? = null,
    val isFromSidePanel: Boolean = false
) {
    // Built from the driver's LSP user key; not part of equals/hashCode/toString
    val qrCode: Bitmap? = ScannerUtil.generateQRCode(driverInfo?.lspUserKey)
}
