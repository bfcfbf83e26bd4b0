/*
 * Defines the events of the vehicle-number screen as two sealed groups. Action covers input such
 * as creation with a route, edited text, validation and bypass, while SideEffect covers outcomes
 * such as opening route password or a validated number.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle

import weldadex.swiftninja.core.mvvm.domain.model.Route

sealed class ValidateVehicleNumberEvent {
    sealed class Action : ValidateVehicleNumberEvent() {
        data object ValidateVehicleNumber : Action()
        data class OnCreate(val route: Route) : Action()
        data class OnTextFieldValueChanged(val text: String) : Action()
        data object OnBypassVehicleCheck : Action()
    }

    sealed class SideEffect : ValidateVehicleNumberEvent() {
        data object GoToRoutePassword : SideEffect()

        data class OnVehicleValidated(val vehicleNumber: String) : SideEffect()
    }
}
