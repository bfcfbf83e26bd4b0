/*
 * Holds the state of a cash-on-delivery payment screen: QR code data and expiry, requested amount,
 * customer, parcels, throttle timing and the chosen payment method. The two getters at the end are
 * recomputed from the parcel list on every read.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import java.math.BigDecimal
import java.util.Date
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * Opt-in is required because ModalBottomSheetValue comes from an experimental Compose Material
 * API; paymentStatus and isHasB2bCodFeature have no defaults, so every construction must supply
 * them.
 */
@OptIn(ExperimentalMaterialApi::class)
data class CodPaymentViewState(
    val loading: Boolean = false,
    val routeId: Long = 0,
    val waypointId: Long = 0,
    val paymentStatus: CodPaymentStatus,
    val qrCodeContent: String? = null,
    val qrCodeExpiresAt: Date? = null,
    val totalRequestedAmount: BigDecimal? = null,
    val customerName: String = "",
    val address: String = "",
    val parcels: List<Parcel> = emptyList(),
    val payNowThrottleSeconds: Long = 0,
    val disableCheckForPayment: Boolean? = null,
    var timeLeftForThrottle: Long = 0,
    var toastMessage: String = "",
    val isHasB2bCodFeature: Boolean,
    val systemId: String = "sg",
    val isBlockScreenshot: Boolean = false,
    val selectedPaymentMethod: CodPaymentMethod = CodPaymentMethod.None,
    val whitelistedShipperIds: List<Int> = emptyList(),
    val isCashCollected: Boolean = false,
    val selectPaymentMethodShowState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {

    // Cash collection for B2B needs at least one MPS parcel and the B2B COD feature.
    val isAllowCashCollectionForB2b: Boolean
        get() = parcels.any { it.mpsId != null } && isHasB2bCodFeature

    /**
     * False whenever either list is empty; for example, ids [5, 9] with parcel shippers [3, 9]
     * gives true.
     */
    val isHasWhitelistedShipperOnParcel: Boolean
        get() = parcels.any { whitelistedShipperIds.contains(it.globalShipperId) }
}
