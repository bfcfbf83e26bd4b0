/*
 * Five constants classify a photo, from normal shots to COD receipts.
 */
package weldadex.swiftninja.mvvm.enums

enum class PhotoType {
    NORMAL,
    PLACED_AT_LOCATION,
    PRE_ATL,
    FAILURE_REASON,
    COD_RECEIPT
}
