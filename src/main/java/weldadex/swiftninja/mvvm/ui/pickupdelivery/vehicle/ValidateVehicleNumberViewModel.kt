/*
 * Drives a screen where a driver enters a vehicle number and has it checked before continuing with
 * a route. Actions arrive through action, which hands them to handlers that update the shared view
 * state or emit navigation side effects. OnCreate must come first, because it stores the route,
 * the configured pattern and the country hints that later validation and saving read back from
 * state. Validation runs a local pattern check, then asks the server for the vehicle, and on
 * acceptance saves the number into the route's settings; the bypass action saves a placeholder
 * number instead.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.vehicle

import androidx.annotation.VisibleForTesting
import app.config.ConfigKey
import app.config.CountryCode
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.core.api.model.request.ListStringRequest
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.RouteSettingRepository
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.RouteSetting
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.ErrorUtil
import java.io.IOException

/**
 * Keeps one view state that every handler copies and replaces; the route, input and pattern are
 * read back from that state rather than passed between handlers.
 */
class ValidateVehicleNumberViewModel(
    private val dsApi: DSApi,
    private val sharedPref: NVSharedPreferencesRepository,
    private val routeSettingRepository: RouteSettingRepository,
) : MviViewModel<ValidateVehicleNumberViewState, ValidateVehicleNumberEvent.Action, ValidateVehicleNumberEvent.SideEffect>(
    ValidateVehicleNumberViewState(),
) {

    /**
     * Format hints for the device's country; a country with no entry here, or in exampleMap, gets
     * an empty hint.
     */
    private val formatMap = mapOf(
        CountryCode.ID to "(1-3 huruf)(4 digit angka)(1-3 huruf) tanpa spasi",
        CountryCode.MY to "(1-3 huruf)(1-4 digit)(0-1 huruf)",
        CountryCode.VN to "(2 chữ số)(1-2 chữ cái)(4-5 chữ số)",
        CountryCode.PH to "(0-3 letters)(3-11 digits)",
        CountryCode.SG to "(1-3 letters)(1-4 digits)(1 letter)",
    )

    private val exampleMap = mapOf(
        CountryCode.ID to "B1234ABC",
        CountryCode.MY to "ABC1234D or A1234",
        CountryCode.VN to "12AB12345",
        CountryCode.PH to "ABC123 or 12345678901",
        CountryCode.SG to "ABC1234D",
    )

    override fun action(action: ValidateVehicleNumberEvent.Action) = onAction(action) {
        when (action) {
            is ValidateVehicleNumberEvent.Action.OnCreate -> {
                handleOnCreate(this, action)
            }
            is ValidateVehicleNumberEvent.Action.OnTextFieldValueChanged -> {
                handleOnTextChanged(this, action)
            }
            is ValidateVehicleNumberEvent.Action.ValidateVehicleNumber -> {
                validateVehicleNumber(this)
            }
            ValidateVehicleNumberEvent.Action.OnBypassVehicleCheck -> {
                // The placeholder is written before navigating. With no route in state nothing is
                // saved, but navigation still happens.
                updateRouteSettingVehicleNumber(state.route, BYPASS_VEHICLE_NUMBER_STRING)
                sideEffect(ValidateVehicleNumberEvent.SideEffect.GoToRoutePassword)
            }
        }
    }

    private suspend fun handleOnCreate(
        container: Syntax<ValidateVehicleNumberViewState, ValidateVehicleNumberEvent.SideEffect>,
        action: ValidateVehicleNumberEvent.Action.OnCreate,
    ) {
        // The stored id is upper-cased, so the default "sg" becomes "SG"; enum valueOf throws
        // IllegalArgumentException if the result names no CountryCode constant.
        val systemId = sharedPref.getPreference("SYSTEM_ID", "sg").uppercase()
        val countryCode = CountryCode.valueOf(systemId)
        // A missing config value becomes an empty pattern, which isValidRegexFormat treats as
        // accepting any input.
        val vehicleNumberFormat = ConfigExt.getFeatureValue(sharedPref, ConfigKey.VEHICLE_NUMBER_FORMAT) ?: ""
        container.updateState {
            // Resets every input, error and loading field, so a reused screen starts from a clean
            // state.
            state.copy(
                route = action.route,
                errorType = null,
                inputValue = "",
                unknownErrorText = "",
                showPasswordButton = false,
                isLoading = false,
                vehicleNumberFormat = vehicleNumberFormat,
                countryVehicleFormat = formatMap[countryCode] ?: "",
                countryVehicleFormatExample = exampleMap[countryCode] ?: "",
            )
        }
    }

    private suspend fun handleOnTextChanged(
        container: Syntax<ValidateVehicleNumberViewState, ValidateVehicleNumberEvent.SideEffect>,
        action: ValidateVehicleNumberEvent.Action.OnTextFieldValueChanged,
    ) {
        val text = action.text
        // One disallowed character anywhere flags the input, so "AB 12" fails because of the
        // space, while empty text gives no error. This check only marks the state and does not
        // block ValidateVehicleNumber, which applies the configured pattern.
        val errorType = if (INVALID_REGEX.toRegex().containsMatchIn(text)) {
            VehicleNumberErrorType.ALPHANUMERIC_FORMAT_ERROR
        } else {
            null
        }
        container.updateState {
            state.copy(
                inputValue = text,
                errorType = errorType,
            )
        }
    }

    private suspend fun updateRouteSettingVehicleNumber(
        route: Route?,
        vehicleNumber: String,
    ) {
        // Without a route nothing is stored.
        val route = route ?: return
        // An existing setting for the route is reused so that its other fields survive; otherwise
        // a new one is built from the route id and date. upsert writes either case.
        val routeSetting = (routeSettingRepository.getByRouteId(route.id) ?: RouteSetting(
            route.id,
            route.date,
        )).apply {
            this.vehicleNumber = vehicleNumber
        }

        routeSettingRepository.upsert(routeSetting)
    }

    private suspend fun validateVehicleNumber(
        container: Syntax<ValidateVehicleNumberViewState, ValidateVehicleNumberEvent.SideEffect>,
    ) {
        // The configured pattern must fit the whole input; on failure no network call is made.
        if (!isValidRegexFormat(container.state.vehicleNumberFormat, container.state.inputValue)) {
            container.updateState {
                state.copy(
                    errorType = VehicleNumberErrorType.INVALID_FORMAT,
                )
            }
        } else {
            container.updateState { state.copy(isLoading = true) }
            val request = ListStringRequest(listOf(container.state.inputValue))
            val response = try {
                // execute() performs the request synchronously within the current coroutine, and
                // only IOException is turned into an API error state here.
                dsApi.getVehiclesByNumber(request).execute()
            } catch (e: IOException) {
                container.updateState {
                    state.copy(
                        errorType = VehicleNumberErrorType.API_ERROR,
                        unknownErrorText = e.message ?: "",
                        isLoading = false,
                    )
                }
                return
            }
            response.let {
                if (it.isSuccessful) {
                    val responseData = it.body()?.data
                    // Only the first returned vehicle counts: an empty list, a null body or a
                    // disabled first vehicle all give null.
                    val data = responseData?.vehicles?.takeIf {
                        it.isNotEmpty() && it[0].isEnabled
                    }?.get(0)

                    // Only this rejection path sets showPasswordButton; format and API errors
                    // leave it as it was.
                    if (data == null) {
                        container.updateState {
                            state.copy(
                                showPasswordButton = true,
                                errorType = VehicleNumberErrorType.INVALID_VEHICLE_NUMBER,
                                isLoading = false
                            )
                        }
                    } else {
                        // The number is saved before the OnVehicleValidated side effect is
                        // emitted, and the error and loading flags are cleared afterwards.
                        updateRouteSettingVehicleNumber(container.state.route, container.state.inputValue)
                        container.sideEffect(
                            ValidateVehicleNumberEvent.SideEffect.OnVehicleValidated(container.state.inputValue),
                        )
                        container.updateState { state.copy(errorType = null, isLoading = false) }
                    }
                } else {
                    // Prefers the message parsed from the error body and falls back to the HTTP
                    // status message.
                    val errorMessage = ErrorUtil.parseNVResponse(it).error?.message ?: it.message()
                    container.updateState {
                        state.copy(
                            errorType = VehicleNumberErrorType.API_ERROR,
                            unknownErrorText = errorMessage,
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun isValidRegexFormat(regex: String, text: String): Boolean {
        // A blank pattern accepts everything. Otherwise matches needs the whole text to fit: with
        // "[A-Z]{1,3}[0-9]{1,4}", "AB12" passes but "AB12X" fails. A malformed pattern throws when
        // compiled.
        return regex.isBlank() || regex.toRegex().matches(text)
    }

    companion object {
        /**
         * Saved as the vehicle number when the check is bypassed.
         */
        const val BYPASS_VEHICLE_NUMBER_STRING = "-"

        // Matches any character other than Latin letters, digits and Thai characters.
        private const val INVALID_REGEX = "[^A-Za-z0-9\\u0E00-\\u0E7F]"
    }
}
