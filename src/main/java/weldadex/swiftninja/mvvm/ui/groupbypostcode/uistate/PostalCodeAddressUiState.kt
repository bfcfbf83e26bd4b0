/*
 * Pairs a postcode with its address text for display.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class PostalCodeAddressUiState(
    val postcode: String,
    val address: String,
)
