/*
 * Enumerates the five kinds of photo, with NORMAL as the plain case.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class  PhotoType {
    NORMAL,
    PLACED_AT_LOCATION,
    PRE_ATL,
    FAILURE_REASON,
    COD_RECEIPT
}
