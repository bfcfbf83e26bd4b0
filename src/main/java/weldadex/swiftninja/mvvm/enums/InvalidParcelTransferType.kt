/*
 * A single constant, INVALID_TRANSFER_3PL, is the only invalid parcel transfer type.
 */
package weldadex.swiftninja.mvvm.enums

enum class InvalidParcelTransferType {
    INVALID_TRANSFER_3PL;
}
