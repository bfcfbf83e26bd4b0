/*
 * Signs a driver back in from a relogin dialog, either with a username and password or with a
 * Google account, and reports each outcome to the UI through one event stream. executeLogin shows
 * loading, builds the request and, when GPS is on, waits for the last known location before
 * handing off to doLogin or doCifLogin. The Retrofit callbacks of both send their results to
 * onLoginResponse or onLoginError. Those store tokens and driver data or choose an error event,
 * then clear loading. viewState is the shared state the UI reads whenever an UpdateUi event
 * arrives.
 */
package weldadex.swiftninja.mvvm.dialogs.reloginRequired

import android.annotation.SuppressLint
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.beans.ErrorResponseBean
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.mvvm.models.request.LoginWithGoogleRequest
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.AuthApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase
import weldadex.swiftninja.mvvm.utils.postUiEvent
import weldadex.swiftninja.services.LogoutService
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldadex.swiftninja.services.managers.IServiceManager

class ReloginRequiredViewModel(
    private val authApi: AuthApi,
    private val sharedPref: NVSharedPreferencesRepository,
    private val serviceManager: IServiceManager,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val analyticsHelper: AnalyticsHelper,
    private val driverSuspensionUseCase: DriverSuspensionUseCase,
    private val fcmTokenRegistrationUtil: FcmTokenRegistrationUtil,
) : BaseViewModel() {

    /**
     * It is only ever replaced through copy and never changed in place, so each UpdateUi event
     * points to a complete, consistent snapshot.
     */
    var viewState: ReloginRequiredViewState = ReloginRequiredViewState()

    // Event
    private val _uiEvent by lazy { MutableLiveData<ReloginRequiredEvent>() }
    /**
     * Passes every event through unchanged and only logs its class name for tracing.
     */
    val uiEvent: LiveData<ReloginRequiredEvent> by lazy {
        _uiEvent.map { event ->
            AppLogger.logger.debug("uiEvent : " + event::class.simpleName)
            event
        }
    }

    /**
     * This is the Google path, and it labels error responses with the account email, or with an
     * empty string when the account has none.
     */
    private fun doCifLogin(loginRequest: LoginWithGoogleRequest, deviceId: String, account: GoogleSignInAccount, latitude: Double? = null, longitude: Double? = null) {
        authApi.login(loginRequest, deviceId, latitude, longitude)
            .enqueue(object : Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) = onLoginError()
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) = onLoginResponse(response, account.email ?:"")
            })
    }

    private fun doLogin(loginRequest: LoginRequest, deviceId: String, username: String, latitude: Double? = null, longitude: Double? = null) {
        authApi.login(loginRequest, deviceId, latitude, longitude)
            .enqueue(object : Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) = onLoginError()
                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) = onLoginResponse(response, username)
            })
    }

    /**
     * Covers transport failures from either request and a Google account with no id token, and
     * clears loading before the error event is posted.
     */
    private fun onLoginError() {
        showLoading(show = false)
        postUiEvent(_uiEvent, ReloginRequiredEvent.Render.ShowGenericLoginError)
    }

    /**
     * On a successful status, data is stored only when both the body and its data are non-null.
     * Otherwise the only event posted is the UpdateUi from the final showLoading.
     */
    private fun onLoginResponse(response: Response<LoginResponse>, username: String) {
        if (response.isSuccessful) {
                // The restart flag is set as soon as the status is successful, before the body is
                // checked and even if it turns out to be empty.
                sharedPref.setPreference(
                    "PENDING_APP_RESTART_AFTER_AUTO_LOGOUT",
                    true
                )
                response.body()?.data?.let {
                    sharedPref.setPreference("ACCESS_TOKEN", it.accessToken)
                    sharedPref.setPreference("REFRESH_TOKEN", it.refreshToken)
                            sharedPref.setPreference("EXPIRY_DATE", it.expirationDate)

                            sharedPref.setPreference("NEW_CIF_EMAIL", it.cifEmail)
                            sharedPref.setPreference("NEW_CIF_PASSOWRD", it.cifPassword)
                    it.unverifiedPhoneNumber?.let { unverifiedPhoneNumber ->
                        sharedPref.setPreference(
                            "UNVERIFIED_PHONE_NUMBER",
                            unverifiedPhoneNumber
                        )

                    }

                            sharedPref.setPreference("LAST_MILLIS_DRIVER_RELOGIN", getCurrentTimeMillis())

                            // The flag is stored inverted, so an enrolled driver (true) gets false
                            // and no popup. When the field is null, the earlier stored value is
                            // kept.
                            it.isEnrolled2SV?.let { isEnrolled2SV ->
                                // set 2SV popup state, show if driver has not enrolled
                                sharedPref.setPreference("SHOULD_SHOW_2SV_POPUP", !isEnrolled2SV)
                            }

                            sharedPref.setPreference("IS_RELOGIN_REQUIRED", false)

                            it.driverInfo
                            // Stores the response's driver info through the AuthExt extension on
                            // the preferences repository.
                            with(AuthExt) { sharedPref.storeDriverInfo(it.driverInfo) }

                            // Clear existing translations data
                            viewModelScope.launch { driverSuspensionUseCase.clearTranslations() }

                            analyticsHelper.trackEvent("Logged In")
                            analyticsHelper.identifyDriver()

                            // Registers the FCM token again under the driver id from the new
                            // login.
                            fcmTokenRegistrationUtil.updateFcmToken(driverId = it.driverId)

                            postUiEvent(_uiEvent, ReloginRequiredEvent.Render.ReloginSuccess)
                }
        } else {
            // A 401 reports invalid credentials for the given username. Every other failure status
            // tries to read a structured error body.
            when {
                response.code() == 401 -> postUiEvent(_uiEvent, ReloginRequiredEvent.Render.ShowInvalidCredentialsError(username))
                else -> {
                    try {
                        val gson = Gson()
                        val type: Type = object : TypeToken<ErrorResponseBean?>() {}.type
                        // A missing error body throws here, and so does JSON that does not parse.
                        // Both fall into the catch and produce the generic error.
                        val loginErrorResponse: ErrorResponseBean? = gson.fromJson(response.errorBody()!!.string(), type)
                        // An error with an empty message counts as unusable and gets the generic
                        // error. The resigned-driver title gets its own terminated-account event,
                        // and any other error passes the whole bean on to the UI.
                        if (loginErrorResponse?.error != null && loginErrorResponse.error!!.message.isNotEmpty()) {
                            when {
                                loginErrorResponse.error!!.title == "FORBIDDEN_DRIVER_RESIGNED" -> postUiEvent(_uiEvent, ReloginRequiredEvent.Render.ShowAccountTerminatedMessage)
                                else -> postUiEvent(_uiEvent, ReloginRequiredEvent.Render.ShowLoginErrorMessage(loginErrorResponse))
                            }
                        } else postUiEvent(_uiEvent, ReloginRequiredEvent.Render.ShowGenericLoginError)
                    } catch (e: Exception) {
                        AppLogger.logger.error("Exception: " + e.message)
                        postUiEvent(_uiEvent, ReloginRequiredEvent.Render.ShowGenericLoginError)
                    }
                }
            }
        }
        // Runs after every response branch, so the outcome event is always followed by loading
        // being cleared and an UpdateUi event.
        showLoading(show = false)
    }

    /**
     * Each change posts UpdateUi so the UI reads the new viewState again.
     */
    private fun showLoading(show: Boolean) {
        viewState = viewState.copy(loading = show)
        postUiEvent(_uiEvent, ReloginRequiredEvent.Render.UpdateUi)
    }

    @SuppressLint("MissingPermission")
    fun executeLogin(username: String, password: String, deviceId: String) {
        // Loading is shown before the location lookup, because that lookup can finish later than
        // this call returns.
        showLoading(show = true)
        val loginRequest = LoginRequest()
        loginRequest.username = username
        loginRequest.password = password
        loginRequest.deviceTime = getCurrentTimeMillis()

        when(GpsLocationUtil.isGpsEnabled(NVDriverApplication.getContext())) {
            true -> {
                try {
                    // The listener runs whether the task succeeded or not. On failure, or when
                    // there is no last location, the latitude and longitude are null and the
                    // request is sent without them. The catch handles exceptions thrown while the
                    // listener is being registered, such as a SecurityException.
                    fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                        (if (it.isSuccessful) it.result else null).let { location ->
                            doLogin(loginRequest, deviceId, username, location?.latitude, location?.longitude)
                        }
                    }
                } catch (e: Exception) {
                    doLogin(loginRequest, deviceId, username)
                }
            }
            false -> doLogin(loginRequest, deviceId, username)
        }
    }

    /**
     * Logout is handed to LogoutService, started through the service manager under the tag
     * LOGOUT_SERVICE.
     */
    fun executeLogout() {
        serviceManager.initiateService(LogoutService::class.java, null, "LOGOUT_SERVICE")
    }


    /**
     * Only replaces the state and posts no UpdateUi, so no re-render is triggered by this call.
     */
    fun updateShowStateLoginErrorDialog(state: ModalBottomSheetValue) {
        viewState = viewState.copy(showStateLoginErrorDialog = state)
    }

    @SuppressLint("MissingPermission")
    fun executeLogin(account: GoogleSignInAccount, deviceId: String) {
        // Only a Google account whose email matches the stored USERNAME is accepted. Any other
        // account gets the wrong-user error without loading ever being shown.
        if (account.email == sharedPref.getPreference("USERNAME", "")) {
            showLoading(show = true)
            // An account with no id token falls to onLoginError, which clears the loading that was
            // just shown.
            account.idToken?.let {
                val loginRequest = LoginWithGoogleRequest(googleIdToken = it, username = account.email)
                loginRequest.deviceTime = getCurrentTimeMillis()
                when (GpsLocationUtil.isGpsEnabled(NVDriverApplication.getContext())) {
                    true -> {
                        try {
                            fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                                (if (it.isSuccessful) it.result else null).let { location ->
                                    doCifLogin(loginRequest, deviceId, account, location?.latitude, location?.longitude)
                                }
                            }
                        } catch (e: Exception) {
                            doCifLogin(loginRequest, deviceId, account)
                        }
                    }
                    false -> doCifLogin(loginRequest, deviceId, account)
                }
            } ?: run { onLoginError() }
        } else postUiEvent(_uiEvent, ReloginRequiredEvent.Render.ShowWrongUserSelectedError)
    }
}
