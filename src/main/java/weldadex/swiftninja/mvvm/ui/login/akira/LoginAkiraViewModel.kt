/*
 * Runs the login screen's Orbit MVI flow: username/password or a Google sign-in result becomes a
 * login request, optionally tagged with the device's last location, and is sent through
 * authApi.login asynchronously. Each Retrofit callback re-enters viewModelScope and hands the
 * response to onLoginResponse, which turns HTTP status and parsed error body into LoginViewState
 * changes (loading flag, alert dialog, bottom sheet) or toast side effects. A 200 with data does
 * not finish login by itself; it opens a disclaimer sheet whose button carries the data and
 * credentials as a LoginDisclaimerButtonClick action. handleSuccessfulLogin then persists tokens
 * and driver info, re-initialises the APIs and fetches remote config before analytics and push
 * registration run. Every helper is a Syntax extension, so they all read and update the same state
 * inside an action's scope.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import android.annotation.SuppressLint
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigSync
import com.google.android.gms.tasks.Task
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import logging.AppLogger
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.beans.ErrorResponseBean
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.mvvm.models.request.LoginWithGoogleRequest
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.AuthApi
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.getCurrentTimeDate
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.isPhoneTimeNotAccurate
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.mvvm.domain.usecase.DriverSuspensionUseCase
import weldadex.swiftninja.mvvm.ui.login.akira.LoginEvent.Action
import weldadex.swiftninja.mvvm.ui.login.akira.LoginEvent.SideEffect
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil
import analytics.Analytics

/**
 * Starts from a default LoginViewState; actions enter through action(), and all state changes
 * happen in the Syntax extensions below.
 */
class LoginAkiraViewModel constructor(

    internal val sharedPref: NVSharedPreferencesRepository,
    private val application: NVDriverApplication,
    private val dsApi: DSApi,
    private val dwsApi: DwsApi,
    private val authApi: AuthApi,
    private val remoteConfigRepository: RemoteConfigSync,
    private val analyticsHelper: AnalyticsHelper,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    internal val driverSuspensionUseCase: DriverSuspensionUseCase,
    private val fcmTokenRegistrationUtil: FcmTokenRegistrationUtil,
    private val gson: Gson
) : MviViewModel<LoginViewState, Action, SideEffect>(defaultState = LoginViewState()) {

    internal var clickCount = 0
    internal var clickCountAppVersion = 0

    internal var lastClickTime = 0L
    internal var lastClickTimeAppVersion = 0L

    /**
     * Recomputed on every read: the uppercase prefix GLOBAL, one space, then
     * NVDriverApplication.versionName.
     */
    internal val appVersion: String
        get() = "${"global".uppercase()} ${NVDriverApplication.versionName}"

    /**
     * Sends the Google-token login. lat and lng stay null when the caller skips the location
     * lookup. The Retrofit callback runs outside any coroutine, so each branch launches in
     * viewModelScope before touching Orbit state.
     */
    private fun Syntax<LoginViewState, SideEffect>.doCifLogin(
        loginRequest: LoginWithGoogleRequest,
        deviceId: String,
        lastSignedInAccount: GoogleSignInAccount,
        lat: Double? = null,
        lng: Double? = null

    ) = authApi.login(
        body = loginRequest,
        deviceId = deviceId,
        latitude = lat,
        longitude = lng
    )
        .enqueue(object : Callback<LoginResponse> {
            // Network or conversion failure: the spinner is cleared and a generic toast shown; no
            // retry is attempted.
            override fun onFailure(
                call: Call<LoginResponse>,
                t: Throwable
            ) {
                viewModelScope.launch {
                    updateState {
                        state.copy(isLoading = false)
                    }
                    sideEffect(SideEffect.ShowToast(R.string.message_something_went_wrong))
                }
            }

            // Google sign-in has no password, so null is passed on and the account email is used
            // as the username.
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                viewModelScope.launch {
                    onLoginResponse(
                        loginResponse = response,
                        username = lastSignedInAccount.email,
                        password = null
                    )
                }

            }
        })

    /**
     * Same request and callback shape as doCifLogin, for credential logins; username and password
     * ride along to onLoginResponse so the disclaimer action can carry them forward.
     */
    private fun Syntax<LoginViewState, SideEffect>.doLogin(
        loginRequest: LoginRequest,
        deviceId: String,
        username: String?,
        password: String?,
        lat: Double? = null,
        lng: Double? = null
    ) = authApi.login(
        body = loginRequest,
        deviceId = deviceId,
        latitude = lat,
        longitude = lng
    )
        .enqueue(object : Callback<LoginResponse> {
            // Any transport failure ends the same way as in doCifLogin: loading off, generic
            // toast.
            override fun onFailure(
                call: Call<LoginResponse>,
                t: Throwable
            ) {
                viewModelScope.launch {
                    updateState {
                        state.copy(isLoading = false)
                    }
                    sideEffect(SideEffect.ShowToast(R.string.message_something_went_wrong))
                }
            }

            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                viewModelScope.launch {
                    onLoginResponse(
                        loginResponse = response,
                        username = username,
                        password = password
                    )
                }
            }
        })

    /**
     * A missing idToken is treated like a connectivity problem: the no-internet dialog opens and
     * no request is sent. The MissingPermission suppression means location permission is not
     * checked here; only whether GPS is enabled decides if coordinates are requested.
     */
    @SuppressLint("MissingPermission")
    internal suspend fun Syntax<LoginViewState, SideEffect>.executeLogin(
        account: GoogleSignInAccount, deviceId: String
    ) {

        val token = account.idToken
        if (token != null) {
            val loginRequest = LoginWithGoogleRequest(
                googleIdToken = token,
                username = account.email
            ).apply {
                // Device time is stamped before the location lookup, so it reflects when the
                // request was built rather than when it was sent.
                this.deviceTime = getCurrentTimeMillis()
            }

            if (GpsLocationUtil.isGpsEnabled(NVDriverApplication.getInstance())) {
                fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                    // With GPS on, a failed or empty location task becomes 0.0/0.0 rather than
                    // null, unlike the GPS-off branch, which sends null coordinates.
                    val location = if (it.isSuccessful) it.result else null
                    val lat = location?.latitude ?: 0.0
                    val lng = location?.longitude ?: 0.0
                    doCifLogin(
                        loginRequest = loginRequest,
                        deviceId = deviceId,
                        lastSignedInAccount = account,
                        lat = lat,
                        lng = lng
                    )
                }
            } else {
                doCifLogin(
                    loginRequest = loginRequest,
                    deviceId = deviceId,
                    lastSignedInAccount = account
                )
            }

        } else {
            updateState {
                state.copy(
                    isLoading = false,
                    alertDialog = AlterDialogValues(
                        alertDialogState = true,
                        alertDialogType = AlertDialogType.NO_INTERNET
                    ),
                )
            }
        }
    }

    /**
     * getResult throws ApiException for failed sign-ins; on success the account is passed with the
     * device id to the Google executeLogin.
     */
    internal suspend fun Syntax<LoginViewState, SideEffect>.handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)!!
            val deviceId = DeviceUtil.getDeviceId(application.applicationContext)
            executeLogin(account = account, deviceId = deviceId)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            AppLogger.Logger.warn(
                "signInResult:failed code=" + e.statusCode
            )
            updateState {
                state.copy(
                    isLoading = false
                )
            }
            // A user-cancelled sign-in shows no dialog; only when state.assumeResetPassword is set
            // does it request CIF sign-in and show the reset-done toast, in that order. Every
            // other status code opens the ERROR_CODE_SIGN_IN_CANCELLED dialog.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // ask for CIF sign in if required
                if (state.assumeResetPassword) {
                    sideEffect(SideEffect.AttemptCifSignIn)
                    sideEffect(SideEffect.ShowToast(R.string.account_password_reset_done))
                }
            } else {
                // update sign in status
                updateState {
                    state.copy(
                        alertDialog = AlterDialogValues(
                            alertDialogState = true,
                            alertDialogType = AlertDialogType.ERROR_CODE_SIGN_IN_CANCELLED
                        )
                    )
                }

            }
        }
    }

    /**
     * Persists a completed login. The restart flag and device-time flag are written even when
     * responseData is null; everything inside the let (success state, driver info, tokens,
     * credentials, analytics, API re-init) is skipped in that case, while the remote-config step
     * still runs.
     */
    internal suspend fun Syntax<LoginViewState, SideEffect>.handleSuccessfulLogin(
        responseData: LoginResponse.LoginResponseData?,
        username: String,
        password: String,
    ) {
        sharedPref.setPreference("PENDING_APP_RESTART_AFTER_AUTO_LOGOUT", true)
        AppLogger.Logger.info("Callback success for login")
        // Compares the device clock with the server date from the response and stores the result
        // under IS_DEVICE_TIME_INACCURATE.
        val isPhoneTimeNotAccurate = isPhoneTimeNotAccurate(responseData?.serverDate)
        sharedPref.setPreference(
            "IS_DEVICE_TIME_INACCURATE", isPhoneTimeNotAccurate
        )
        responseData?.let { data ->
            updateState {
                // mDriverId is set here before identifyUserForConfigAndAnalytics runs, because its
                // callback reads state.mDriverId for analytics and the FCM token.
                state.copy(
                    isSuccess = true, status = 200, mDriverId = data.driverInfo.id
                )
            }

            with(AuthExt) { sharedPref.storeDriverInfo(data.driverInfo) }
            // Launched as a separate coroutine, so clearing translations is not awaited before the
            // preferences below are written.
            viewModelScope.launch {
                driverSuspensionUseCase.clearTranslations()
            }
            sharedPref.setPreference("USERNAME", username)
            sharedPref.setPreference("PASSWORD", password)
            sharedPref.setPreference("ACCESS_TOKEN", data.accessToken)
            sharedPref.setPreference("REFRESH_TOKEN", data.refreshToken)
            sharedPref.setPreference("EXPIRY_DATE", data.expirationDate)
            // Reset to 0 for the freshly logged-in driver.
            sharedPref.setPreference("LAST_SYNC_MILLIS", 0L)
            sharedPref.setPreference("SYSTEM_ID", data.systemId)
            sharedPref.setPreference(
                "LAST_MILLIS_DRIVER_RELOGIN", getCurrentTimeMillis()
            )
            sharedPref.setPreference("IS_RELOGIN_REQUIRED", false)

            sharedPref.setPreference("NEW_CIF_EMAIL", data.cifEmail)
            sharedPref.setPreference("NEW_CIF_PASSOWRD", data.cifPassword)

            // Written only when the server sends the flag: enrolled true stores false, enrolled
            // false stores true; a null flag leaves any earlier stored value in place.
            data.isEnrolled2SV?.let { enrolledInTwoFA ->
                val shouldShowTwoFAPopup = !enrolledInTwoFA
                sharedPref.setPreference(
                    "SHOULD_SHOW_2SV_POPUP", shouldShowTwoFAPopup
                )
            }

            // A null number leaves any previously stored UNVERIFIED_PHONE_NUMBER untouched.
            data.unverifiedPhoneNumber?.let { unverifiedPhoneNumber ->
                sharedPref.setPreference(
                    "UNVERIFIED_PHONE_NUMBER", unverifiedPhoneNumber
                )
            }
            Analytics.setUserId(username)
            Analytics.setUserProperty(
                "access_token_expiry", data.expirationDate
            )
            Analytics.setUserProperty(
                "access_token_updated_at", getCurrentTimeDate()
            )
            Analytics.setUserProperty(
                "system_id", data.systemId
            )

            // Both APIs are re-initialised only when a systemId is present; the id is logged, but
            // initAt is called without arguments.
            data.systemId?.let { systemId ->
                AppLogger.Logger.debug("reinitiating DSAPI at $systemId")
                dsApi.initAt()
                dwsApi.initAt()
            }
        }
        // The Logged In event is tracked from inside the remote-config callback, so it fires after
        // the user properties, driver identity and FCM token update.
        identifyUserForConfigAndAnalytics {
            analyticsHelper.trackEvent("Logged In")
        }

        // Emitted right away, without waiting for the remote-config callback above.
        sideEffect(SideEffect.OnReceiveLoginEvent(state.isSuccess!!))
    }


    /**
     * All work runs inside fetchRemoteConfig's completion callback, so state.mDriverId is read
     * when that callback fires; onComplete runs last, after the FCM token update.
     */
    private fun Syntax<LoginViewState, SideEffect>.identifyUserForConfigAndAnalytics(
        onComplete: (() -> Unit)? = null
    ) {
        remoteConfigRepository.fetchRemoteConfig {
            sharedPref.setPreference("IS_FIRST_TIME", true)
            sharedPref.setPreference(
                "LAST_MILLIS_SYNC_REMOTE_CONFIG", getCurrentTimeMillis()
            )
            Analytics.setUserProperty(
                "last_login_at", getCurrentTimeDate()
            )

            state.mDriverId?.let { Analytics.setDriverId(it.toLong()) }
            analyticsHelper.identifyDriver()
            fcmTokenRegistrationUtil.updateFcmToken(state.mDriverId)
            onComplete?.invoke()
        }
    }

    /**
     * Called from onLoginResponse's catch block with a locally built error. A resigned-driver
     * title opens the terminated-account sheet and returns; any other error shows its title and
     * message in an alert, typed CIF_ACCOUNT_MIGRATED when the exception code is 105304 and
     * untyped otherwise.
     */
    @SuppressLint("DefaultLocale")
    private suspend fun Syntax<LoginViewState, SideEffect>.onErrorMessage(
        errorResponseBean: ErrorResponseBean
    ) {
        if (errorResponseBean.error.title == "FORBIDDEN_DRIVER_RESIGNED") {
            updateState {
                state.copy(
                    bottomSheetValues = BottomSheetValues(
                        title = R.string.account_terminated,
                        description = R.string.please_reach_out_station_head,
                        primaryButtonText = R.string.dismiss_button,
                        onPrimaryButtonClick = Action.HideForgotPasswordDialog(ModalBottomSheetValue.Hidden)
                    ),
                    showBottomSheet = ModalBottomSheetValue.Expanded
                )
            }
            return
        }
        updateState {
            state.copy(
                alertDialog = AlterDialogValues(
                    alertDialogState = true,
                    title = errorResponseBean.error.title,
                    description = errorResponseBean.error.message,
                    alertDialogType = when {
                        errorResponseBean.error.applicationExceptionCode == 105304 -> AlertDialogType.CIF_ACCOUNT_MIGRATED
                        errorResponseBean.error.title == "FORBIDDEN_DRIVER_RESIGNED" -> AlertDialogType.FORBIDDEN_DRIVER_RESIGNED
                        else -> null
                    },
                )

            )
        }
    }

    /**
     * A 200 with body data opens the disclaimer sheet whose primary action carries data, username
     * and password; a 200 with no data gives the generic toast. Any other status first clears
     * loading, then 401 shows the invalid-credentials dialog and every remaining status goes
     * through error-body parsing.
     */
    internal suspend fun Syntax<LoginViewState, SideEffect>.onLoginResponse(
        loginResponse: Response<LoginResponse>,
        username: String?,
        password: String?
    ) {
        if (loginResponse.code() == 200) {
            val data = loginResponse.body()?.data
            if (data == null) {
                updateState {
                    state.copy(isLoading = false)
                }
                sideEffect(SideEffect.ShowToast(R.string.message_something_went_wrong))
                return
            }
            updateState {
                state.copy(
                    isLoading = false,
                    bottomSheetValues = BottomSheetValues(
                        title = R.string.disclaimer_authorized_access_title,
                        description = R.string.disclaimer_authorized_access_message,
                        primaryButtonText = R.string.i_understand,
                        onPrimaryButtonClick = Action.LoginDisclaimerButtonClick(data, username, password),
                    ),
                    showBottomSheet = ModalBottomSheetValue.Expanded
                )
            }
            return
        }
        updateState {
            state.copy(isLoading = false)
        }
        // The username is recorded as invalidCredentials so the screen can tell which account was
        // rejected.
        if (loginResponse.code() == 401) {
            updateState {
                state.copy(
                    invalidCredentials = username as String,
                    alertDialog = AlterDialogValues(
                        alertDialogState = true, alertDialogType = AlertDialogType.INVALID_CREDENTIALS
                    ),
                )
            }
            return
        }

        // Declared outside try so the catch block can still log the raw body after a parse
        // failure.
        var errorBodyText: String? = null
        try {
            val responseType = object : TypeToken<ErrorResponseBean?>() {}.type
            // string() consumes the OkHttp body, which can be read once, so the text is captured
            // first and parsed from the saved copy.
            val erroreBody = loginResponse.errorBody()!!
            errorBodyText = erroreBody.string()
            val errorResponse = gson.fromJson<ErrorResponseBean>(errorBodyText, responseType)

            // Checks run in order and the first match wins. An empty message yields the
            // no-internet dialog; a null errorResponse or null message skips the message checks
            // and usually ends in the generic alert with null title and description.
            if (errorResponse?.error?.message?.isEmpty() == true) {
                updateState {
                    state.copy(
                        alertDialog = AlterDialogValues(
                            alertDialogState = true,
                            alertDialogType = AlertDialogType.NO_INTERNET
                        ),
                    )
                }
                return
            }
            // other case have title is FORBIDDEN_DRIVER_RESIGNED
            if (errorResponse?.error?.message?.isNotEmpty() == true && errorResponse.error.title == "FORBIDDEN_DRIVER_RESIGNED") {
                updateState {
                    state.copy(
                        bottomSheetValues = BottomSheetValues(
                            title = R.string.account_terminated,
                            description = R.string.please_reach_out_station_head,
                            primaryButtonText = R.string.dismiss_button,
                            onPrimaryButtonClick = Action.HideForgotPasswordDialog(ModalBottomSheetValue.Hidden)
                        ),
                        showBottomSheet = ModalBottomSheetValue.Expanded
                    )
                }
                return
            }
            // CIF account migrated
            if (errorResponse?.error?.applicationExceptionCode == 105304) {
                updateState {
                    state.copy(
                        alertDialog = AlterDialogValues(
                            alertDialogState = true, alertDialogType = AlertDialogType.CIF_ACCOUNT_MIGRATED
                        ),
                    )
                }
                return
            }
            // Reached with the resigned title only when the message was null (an empty one
            // returned above, a non-empty one opened the sheet) and code 105304 did not match;
            // then the FORBIDDEN_DRIVER_RESIGNED dialog is shown.
            if (errorResponse?.error?.title == "FORBIDDEN_DRIVER_RESIGNED") {
                updateState {
                    state.copy(
                        alertDialog = AlterDialogValues(
                            alertDialogState = true, alertDialogType = AlertDialogType.FORBIDDEN_DRIVER_RESIGNED
                        ),
                    )
                }
                return
            }
            // Fallback: the server's own title and message are shown in an untyped alert.
            updateState {
                state.copy(
                    alertDialog = AlterDialogValues(
                        alertDialogState = true,
                        title = errorResponse?.error?.title,
                        description = errorResponse?.error?.message
                    ),
                )
            }
            return
        } catch (e: Exception) {
            // Any exception from reading or parsing lands here, including the NullPointerException
            // from errorBody()!! when there is no body. JSON failures get extra logging, and a
            // JsonSyntaxException also logs the captured body text.
            if (e is JsonIOException) {
                AppLogger.Logger.error("An error occurred with reading the JSON response")
            } else if (e is JsonSyntaxException) {
                AppLogger.Logger.error("Could not parse error body into ErrorResponseBean")
                errorBodyText
                    ?.let {
                        AppLogger.Logger.error("The error body was: $it ")
                    }
            }
            AppLogger.Logger.error("Exception: ${e.message}")

            // Fallback error with application code -2 and code 500; the message prefers the
            // exception text and uses the default string only when that is null, while the title
            // is always the default title resource.
            val errorResponse = ErrorResponseBean(
                ErrorResponseBean.Error(application = "Driver App",
                    applicationExceptionCode = -2,
                    code = 500,
                    details = emptyList(),
                    message = e.message
                        ?: application.getString(R.string.default_login_error_msg),
                    title = application.getString(R.string.default_login_error_title)
                )
            )
            onErrorMessage(errorResponse)
        }
    }

    /**
     * The attempt is tracked before validation, so blank submissions are counted too. Only
     * whitespace counts as blank: a username of two spaces fails, while the request still carries
     * both values exactly as typed, untrimmed.
     */
    internal suspend fun Syntax<LoginViewState, SideEffect>.validateCredentials(
        deviceUUID: String, username: String, password: String
    ): LoginRequest? {
        analyticsHelper.trackEvent(
            "Logged In Attempt", mapOf(
                "Username" to username
            )
        )

        // The username is checked first; when it fails, the password is not checked and its error
        // flag keeps its previous value.
        if (username.trim().isEmpty()) {
            updateState {
                state.copy(
                    isLoading = false,
                    isUsernameError = true
                )
            }
            return null
        } else {
            updateState {
                state.copy(
                    isUsernameError = false
                )
            }
        }
        if (password.trim().isEmpty()) {
            updateState {
                state.copy(
                    isLoading = false,
                    isPasswordError = true
                )
            }
            return null
        } else {
            updateState {
                state.copy(
                    isPasswordError = false
                )
            }
        }
        // deviceUUID is stored in state only after both fields pass; on any validation failure
        // null is returned and no request is built.
        updateState {
            state.copy(
                mDeviceId = deviceUUID
            )
        }

        return LoginRequest().apply {
            this.username = username
            this.password = password
        }
    }

    /**
     * Every action runs through onAction, and handleAction receives this Syntax so the extension
     * helpers can update state and post side effects.
     */
    override fun action(action: Action): Job = onAction(action) {
        handleAction(this, action)
    }

    /**
     * Credential counterpart of the Google executeLogin. Username and password are read from the
     * request so they can travel to onLoginResponse separately.
     */
    @SuppressLint("MissingPermission")
    fun Syntax<LoginViewState, SideEffect>.executeLogin(
        loginRequest: LoginRequest, deviceId: String
    ) {

        val username = loginRequest.username
        val password = loginRequest.password
        // deviceTime is set on the caller's request object itself, before any location lookup.
        loginRequest.deviceTime = getCurrentTimeMillis()
        if (GpsLocationUtil.isGpsEnabled(NVDriverApplication.getInstance())) {
            fusedLocationProviderClient.lastLocation.addOnCompleteListener {
                val location = if (it.isSuccessful) it.result else null
                val lat = location?.latitude ?: 0.0
                val lng = location?.longitude ?: 0.0

                // Only a fix with both coordinates non-zero is cached in ApplicationDataHolder; a
                // failed lookup still sends the request with 0.0/0.0, and a real point with
                // exactly 0.0 latitude or longitude is not cached.
                if (lat != 0.0 && lng != 0.0) {
                    ApplicationDataHolder.lastKnownLocation = location
                }
                doLogin(
                    loginRequest = loginRequest,
                    deviceId = deviceId,
                    username = username,
                    password = password,
                    lat = lat,
                    lng = lng
                )
            }
        } else {
            // GPS off: lat and lng keep their null defaults, and no location is cached.
            doLogin(loginRequest = loginRequest, deviceId = deviceId, username, password)
        }
    }
}
