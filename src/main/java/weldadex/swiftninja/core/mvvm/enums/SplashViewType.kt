package weldadex.swiftninja.core.mvvm.enums

/**
 * Splash view types
 */
enum class SplashViewType {
    /** Delivery success */
    DELIVERY_SUCCESS,
    /** Delivery partial success */
    DELIVERY_PARTIAL,
    /** Delivery failed */
    DELIVERY_FAIL,
    /** Pickup success */
    PICKUP_SUCCESS,
    /** Pickup failed */
    PICKUP_FAIL,
    /** Pickup completed */
    PICKUP_DONE,
    /** Parcel transfer success */
    PARCEL_TRANSFER_SUCCESS
}
