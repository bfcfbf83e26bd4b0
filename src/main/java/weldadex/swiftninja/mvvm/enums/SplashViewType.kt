/*
 * Seven splash view kinds covering delivery, pickup and parcel transfer outcomes.
 */
package weldadex.swiftninja.mvvm.enums

enum class SplashViewType {
    DELIVERY_SUCCESS,
    DELIVERY_PARTIAL,
    DELIVERY_FAIL,
    PICKUP_SUCCESS,
    PICKUP_FAIL,
    PICKUP_DONE,
    PARCEL_TRANSFER_SUCCESS,
}
