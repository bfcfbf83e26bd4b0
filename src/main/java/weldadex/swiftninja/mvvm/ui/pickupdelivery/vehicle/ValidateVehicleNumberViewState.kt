/*
 * Immutable state for the vehicle-number screen, from which it derives whether submit can be
 * pressed.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle

import weldadex.swiftninja.core.mvvm.domain.model.Route

data class ValidateVehicleNumberViewState(
    val errorType: VehicleNumberErrorType? = null,
    val route: Route? = null,
    val inputValue: String = "",
    val showPasswordButton: Boolean = false,
    val unknownErrorText: String = "",
    val isLoading: Boolean = false,
    val countryVehicleFormat: String = "",
    val countryVehicleFormatExample: String = "",
    val vehicleNumberFormat: String = ""
) {
    /**
     * True only for non-blank input with no error or only API_ERROR. For example, "AB12" with
     * INVALID_FORMAT gives false, while the same input with API_ERROR gives true, so a failed
     * request can be retried.
     */
    val isButtonEnabled: Boolean
        get() = inputValue.isNotBlank() && (errorType == null || errorType == VehicleNumberErrorType.API_ERROR)
}
