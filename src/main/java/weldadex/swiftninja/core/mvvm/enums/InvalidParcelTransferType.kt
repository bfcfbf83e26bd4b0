/*
 * Enum whose only member is INVALID_TRANSFER_3PL, so a when over it needs one branch.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class InvalidParcelTransferType {
    INVALID_TRANSFER_3PL
}
