/*
 * Renders a Compose screen where the driver types a vehicle number for a route, backed by an
 * Orbit-based view model. ValidateVehicleNumberScreen obtains the view model from the application
 * component. It passes the view model to Content, which draws its state and turns taps and typing
 * into actions. Typed text is uppercased, kept in local state and sent as OnTextFieldValueChanged;
 * Submit sends ValidateVehicleNumber. The view model answers with state (loading, error type,
 * button enablement, password-link visibility) and with side effects, which handleSideEffect
 * converts into calls of the caller's onVehicleValidated callback.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.views

import androidx.compose.ui.ExperimentalComposeUiApi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import app.ui.button.ActionButton
import app.ui.button.ClickableLabel
import app.ui.inputfield.InputTextField
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.LoadingWithDimBackground
import weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.ValidateVehicleNumberEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.ValidateVehicleNumberViewModel
import weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle.VehicleNumberErrorType
import weldadex.swiftninja.mvvm.ui.pickupdelivery.views.PickupDeliveryCommonViews

/**
 * Entry point for the screen. resetOnCreate controls whether the view model is told to start over
 * for the given route; both callbacks are optional and are skipped when null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValidateVehicleNumberScreen(
    route: Route,
    resetOnCreate: Boolean,
    onBackPressed: (() -> Unit)? = null,
    onVehicleValidated: ((String, Boolean) -> Unit)? = null
) {
    // viewModel() keeps the instance in the current ViewModelStoreOwner, so this factory runs only
    // when no instance exists there yet. Later recompositions and configuration changes reuse the
    // same view model.
    val viewModel: ValidateVehicleNumberViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always returns the view model built by the
                // app component. The cast is unchecked, so nothing verifies here that T matches.
                return NVDriverApplication.appComponent(NVDriverApplication.getInstance()).getValidateVehicleNumberViewModel() as T
            }
        }
    )

    Content(
        route,
        viewModel,
        resetOnCreate,
        onBackPressed,
        onVehicleValidated
    )

    // Collects one-off side effects for as long as this composable is in composition and hands
    // each to handleSideEffect together with the caller's callback.
    viewModel.collectSideEffect { handleSideEffect(it, onVehicleValidated) }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Content(
    route: Route,
    viewModel: ValidateVehicleNumberViewModel,
    reset: Boolean,
    onBackPressed: (() -> Unit)? = null,
    onVehicleValidated: ((String, Boolean) -> Unit)? = null
) {
    // Converts the view model's state flow into Compose state, so every new state recomposes the
    // parts that read viewState.
    val viewState by viewModel.collectAsState()
    // Seeded from viewState.inputValue only on the first composition. remember keeps this local
    // copy across recompositions, so later state updates do not overwrite what the field shows;
    // only onChange and the reset effect change it.
    var inputValue by remember { mutableStateOf(viewState.inputValue) }

    // Drawn ahead of the Scaffold whenever the state reports loading; the form is still composed
    // beneath it.
    if (viewState.isLoading) {
        LoadingWithDimBackground()
    }

    // Keyed on reset, so it runs on first composition and again whenever reset changes value. Only
    // a true value triggers the reset; a new route with an unchanged reset flag does not re-run
    // it.
    LaunchedEffect(reset) {
        if (reset) {
            viewModel.action(ValidateVehicleNumberEvent.Action.OnCreate(route))
            // Cleared locally as well, because the remembered copy would otherwise keep showing
            // the old text after the view model restarts.
            inputValue = ""
        }
    }

    Scaffold(
        topBar = {
            PickupDeliveryCommonViews.ToolbarWithTitle(
                onBackPressed = { onBackPressed?.invoke() },
                title = stringResource(id = R.string.vehicle_number)
            )
        },
        content = { padding ->
            ProvideAppTheme {
                // testTagsAsResourceId exposes the testTag values below as resource ids, so UI
                // automation can find them.
                Surface(
                    modifier = Modifier
                        .padding(padding)
                        .semantics { testTagsAsResourceId = true }
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = AppTheme.spacing().contentPadding())
                            .background(AppTheme.colors().background())
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.enter_vehicle_number_message),
                            style = AppTheme.typography().body(),
                            modifier = Modifier
                                .semantics { testTag = "vehicle_number_message_txt" }
                                .padding(bottom = AppTheme.spacing().contentPadding())
                        )

                        // A null errorType shows no error text. For INVALID_FORMAT the text is
                        // built in this order: the format label, ": ", countryVehicleFormat, a
                        // line break, the example label, ": ", countryVehicleFormatExample. The
                        // format and its example therefore appear on two lines.
                        val errorText: String? = when (viewState.errorType) {
                            null -> null
                            VehicleNumberErrorType.INVALID_FORMAT -> stringResource(id = R.string.enter_vehicle_number_format) + ": " + viewState.countryVehicleFormat + "\n" + stringResource(
                                R.string.example
                            ) + ": " + viewState.countryVehicleFormatExample

                            VehicleNumberErrorType.INVALID_VEHICLE_NUMBER -> stringResource(id = R.string.invalid_vehicle_number)
                            VehicleNumberErrorType.ALPHANUMERIC_FORMAT_ERROR -> stringResource(id = R.string.alphanumeric_format_error)
                            // API_ERROR shows the message carried in state rather than a string
                            // resource.
                            VehicleNumberErrorType.API_ERROR -> viewState.unknownErrorText
                        }

                        // Vehicle Number input field
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // onChange uppercases the text once for the displayed value and once
                            // for the action, so the field and the view model always hold the same
                            // text. For example, "ab12" is shown and sent as "AB12".
                            InputTextField(
                                modifier = Modifier
                                    .semantics { testTag = "vehicle_number_input" }
                                    .fillMaxWidth(),
                                inputValue = inputValue,
                                placeholder = stringResource(R.string.vehicle_number),
                                errorText = errorText,
                                onChange = {
                                    inputValue = it.uppercase()
                                    viewModel.action(
                                        ValidateVehicleNumberEvent.Action.OnTextFieldValueChanged(
                                            it.uppercase()
                                        )
                                    )
                                }
                            )
                        }

                        // The weighted spacer takes the remaining height, pushing the Submit
                        // button and the password link to the bottom of the Column.
                        Spacer(modifier = Modifier.weight(1F))

                        // Submit button
                        ActionButton(
                            text = stringResource(id = R.string.button_submit),
                            onClick = { viewModel.action(ValidateVehicleNumberEvent.Action.ValidateVehicleNumber) },
                            enabled = viewState.isButtonEnabled,
                            modifier = Modifier
                                .semantics { testTag = "submit_btn" }
                                .padding(bottom = AppTheme.spacing().buttonPadding())
                                .fillMaxWidth()
                        )

                        // Let the user enter the route password instead of the vehicle number

                        if (viewState.showPasswordButton) {
                            // Composed only while the state sets showPasswordButton. Tapping it
                            // sends OnBypassVehicleCheck instead of a validation request.
                            ClickableLabel(
                                text = stringResource(R.string.enter_route_password_instead),
                                onClick = { viewModel.action(ValidateVehicleNumberEvent.Action.OnBypassVehicleCheck) },
                                modifier = Modifier
                                    .semantics { testTag = "bypass_btn" }
                                    .padding(bottom = AppTheme.spacing().linkPadding())
                                    .align(Alignment.CenterHorizontally)
                            )

                        }

                    }
                }
            }
        }
    )
}

/**
 * Turns side effects into callback calls, using the Boolean to tell the two outcomes apart. A
 * validated vehicle passes its number with true. GoToRoutePassword passes "-" with false, so the
 * caller can route to password entry. When the callback is null, both cases do nothing.
 */
private fun handleSideEffect(sideEffect: ValidateVehicleNumberEvent.SideEffect, onVehicleValidated: ((String, Boolean) -> Unit)? = null) {
    when (sideEffect) {
        is ValidateVehicleNumberEvent.SideEffect.OnVehicleValidated -> {
            onVehicleValidated?.invoke(sideEffect.vehicleNumber, true)
        }
        ValidateVehicleNumberEvent.SideEffect.GoToRoutePassword -> {
            onVehicleValidated?.invoke("-", false)
        }
    }
}
