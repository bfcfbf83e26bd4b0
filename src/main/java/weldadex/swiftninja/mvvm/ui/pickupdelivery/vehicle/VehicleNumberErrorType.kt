/*
 * Kinds of vehicle-number error; only API_ERROR leaves submit enabled.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle

enum class VehicleNumberErrorType {
    INVALID_FORMAT,
    INVALID_VEHICLE_NUMBER,
    ALPHANUMERIC_FORMAT_ERROR,
    API_ERROR
}
