/*
 * Runs the login screen's two sign-in flows, username/password and Google ID token, and reports
 * each outcome through LiveData fields the screen observes. validateCredentials checks the input
 * and builds a request. executeLogin stamps the device time, may read the last known location, and
 * hands off to doLogin or doCifLogin; both enqueue the AuthApi call and pass every HTTP response
 * to onLoginResponse. A 200 response stores tokens, driver info and flags in shared preferences,
 * sets analytics keys and posts loginEvent; any other code clears loading and posts
 * invalidCredentials, errorMessage or loginErrorTryAgain. identifyUserForConfigAndAnalytics reads
 * the driver id captured by a successful response, so it sets that id only when called after one.
 */
package weldadex.swiftninja.mvvm.ui.login

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import analytics.Analytics
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.beans.ErrorResponseBean
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.mvvm.models.request.LoginWithGoogleRequest
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.AuthApi
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.MixPanelHelper
import weldadex.swiftninja.core.utils.getCurrentTimeDate
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.isPhoneTimeNotAccurate
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder
import weldadex.swiftninja.mvvm.ui.login.events.LoginEvent
import weldadex.swiftninja.mvvm.utils.updateValue
import weldadex.swiftninja.services.FcmService
import weldadex.swiftninja.utils.ConfigUtil
import app.remoteconfig.RemoteConfigSync
import retrofit2.Response

class LoginViewModel(
        private val application: NVDriverApplication,
        private val mSharedPreferences: NVSharedPreferencesRepository,
        private val dsApi: DSApi,
        private val authApi: AuthApi,
        private val remoteConfigRepository: RemoteConfigSync,
        private val mixPanelHelper: MixPanelHelper,
        private val fusedLocationProviderClient: FusedLocationProviderClient
) : BaseViewModel() {

    private val LOG_TAG = "LoginViewModel"
    private var mDeviceId: String? = null
    private var mDriverId: Long? = null

    /**
     * A single LoginEvent instance is mutated and re-posted on every 200 response, so fields set
     * by an earlier success stay on it.
     */
    private val _loginEvent = LoginEvent()
    private val _userLoginState = MutableLiveData<Boolean>()
    val userLoginState: LiveData<Boolean> get() = _userLoginState

    val signupLink get() = ConfigUtil.signUpLinkLandingPage


    val appVersion: String
        get() {
            val countryCode = "global".uppercase()
            val appVer = NVDriverApplication.getVersionName()
            val baseUrl = NVDriverApplication.getBaseUrl().substringAfter("https://")
            return "$countryCode $appVer $baseUrl"
        }
    var loading: MutableLiveData<Boolean> = MutableLiveData()
    var usernameError: MutableLiveData<Boolean> = MutableLiveData()
    var passwordError: MutableLiveData<Boolean> = MutableLiveData()
    var loginEvent: MutableLiveData<LoginEvent> = MutableLiveData()
    var invalidCredentials: MutableLiveData<String> = MutableLiveData()
    var errorMessage: MutableLiveData<ErrorResponseBean> = MutableLiveData()
    var loginErrorTryAgain = MutableLiveData<Boolean>()

    /**
     * Returns null and raises the matching error flag when a field is blank after trimming. The
     * username is checked first, so with both fields blank only usernameError is set. The request
     * keeps the untrimmed values, for example " bob " is sent with its spaces.
     */
    fun validateCredentials(
            deviceId: String?,
            username: String,
            password: String
    ): LoginRequest? {
        // The attempt is tracked before any validation, so blank submissions are counted too.
        mixPanelHelper.trackEvent("Logged In Attempt", mapOf("Username" to username));
        val usernameSize = username.trim().length
        if (usernameSize == 0) {
            usernameError.updateValue(true)
            loading.updateValue(false)
            return null
        }

        val passwordSize = password.trim().length
        if (passwordSize == 0) {
            passwordError.updateValue(true)
            loading.updateValue(false)
            return null
        }

        mDeviceId = deviceId

        return LoginRequest().apply {
            this.username = username
            this.password = password
        }
    }

    private fun doLogin(
            loginRequest: LoginRequest,
            deviceId: String,
            username: String?,
            password: String?,
            latitude: Double? = null,
            longitude: Double? = null,

            ) {
        // The call is asynchronous, and the callback is delivered later. onFailure covers
        // transport failures with no HTTP response, which are shown as a retryable error rather
        // than a server message.
        authApi.login(loginRequest, deviceId, latitude, longitude)
                .enqueue(object : retrofit2.Callback<LoginResponse> {
                    override fun onResponse(call: retrofit2.Call<LoginResponse>, response: Response<LoginResponse>) {
                        onLoginResponse(response, username, password)
                    }

                    override fun onFailure(call: retrofit2.Call<LoginResponse>, throwable: Throwable) {
                        loading.updateValue(false)
                        loginErrorTryAgain.updateValue(true)
                    }
                })
    }

    private fun doCifLogin(
            loginRequest: LoginWithGoogleRequest,
            deviceId: String,
            account: GoogleSignInAccount,
            latitude: Double? = null,
            longitude: Double? = null,

    ) {
        // Uses the same callback shape as doLogin, but the Google account's email and ID token
        // take the place of username and password, so those values end up in the USERNAME and
        // PASSWORD preferences.
        authApi.login(loginRequest, deviceId, latitude, longitude)
                .enqueue(object : retrofit2.Callback<LoginResponse> {
                    override fun onResponse(call: retrofit2.Call<LoginResponse>, response: Response<LoginResponse>) {
                        onLoginResponse(response, account.email, account.idToken)
                    }

                    override fun onFailure(call: retrofit2.Call<LoginResponse>, throwable: Throwable) {
                        loading.updateValue(false)
                        loginErrorTryAgain.updateValue(true)
                    }
                })
    }

    /**
     * Only code 200 counts as success, so any other 2xx code goes to the error branch. The success
     * branch does not reset loading; only the error branch sets it to false.
     */
    private fun onLoginResponse(response: Response<LoginResponse>, username: String?, password: String?) {
        if (response.code() == 200) {
            // This flag and the device-time check are written before the body is inspected, so
            // they are set even when the 200 response has no data.
            mSharedPreferences.setPreference("PENDING_APP_RESTART_AFTER_AUTO_LOGOUT", true)

            AppLogger.logger.info("Callback success for login")
            val data = response.body()?.data
            // The server date from the response is compared with the phone clock; a null body
            // passes null here.
            val isTimeNotAccurate = isPhoneTimeNotAccurate(data?.serverDate)
            mSharedPreferences.setPreference("IS_DEVICE_TIME_INACCURATE", isTimeNotAccurate)
            if (data != null) {
                _loginEvent.apply {
                    isSuccess = true
                    status = 200
                    driverId = data.driverInfo.id
                    mDriverId = data.driverInfo.id
                }
                with(AuthExt) { mSharedPreferences.storeDriverInfo(data.driverInfo) }
                mSharedPreferences.setPreference("USERNAME", username)
                mSharedPreferences.setPreference("PASSWORD", password)
                mSharedPreferences.setPreference("ACCESS_TOKEN", data.accessToken)
                mSharedPreferences.setPreference("REFRESH_TOKEN", data.refreshToken)
                mSharedPreferences.setPreference("EXPIRY_DATE", data.expirationDate)
                // Each successful login resets the stored sync time to 0L.
                mSharedPreferences.setPreference("LAST_SYNC_MILLIS", 0L)
                mSharedPreferences.setPreference("SYSTEM_ID", data.systemId)
                mSharedPreferences.setPreference("LAST_MILLIS_DRIVER_RELOGIN", getCurrentTimeMillis())
                mSharedPreferences.setPreference("IS_RELOGIN_REQUIRED", false)
                mSharedPreferences.setPreference("NEW_CIF_EMAIL", data.cifEmail)
                mSharedPreferences.setPreference("NEW_CIF_PASSOWRD", data.cifPassword)

                // The two-step verification popup is only shown to drivers not yet enrolled
                data.isEnrolled2SV?.let { shouldShowDialog ->
                    mSharedPreferences.setPreference("SHOULD_SHOW_2SV_POPUP", !shouldShowDialog)
                }

                // Written only when the server sends a number, so a value from an earlier login is
                // otherwise left in place.
                data.unverifiedPhoneNumber?.let { phoneNumber ->
                    mSharedPreferences.setPreference("UNVERIFIED_PHONE_NUMBER", phoneNumber)
                }
                Analytics.setUserId(username)
                Analytics.setCustomKey("access_token_expiry", data.expirationDate)
                Analytics.setCustomKey("access_token_updated_at", getCurrentTimeDate())
                Analytics.setCustomKey("system_id", data.systemId)

                // The system id only gates and logs the re-initialisation; initAt itself takes no
                // argument.
                data.systemId?.let { systemId ->
                    AppLogger.logger.debug("reinitiating DSAPI at $systemId")
                    dsApi.initAt()
                }
            }
            // Posted even when the body had no data, in which case the observer receives the
            // shared event with whatever fields it already held.
            loginEvent.updateValue(_loginEvent)

        } else {
            loading.updateValue(false)
            if (response.code() == 401) {
                // A 401 is reported as invalid credentials with the username attached, not as a
                // parsed server error.
                invalidCredentials.updateValue(username as String)
            } else {
                // A missing error body makes the !! throw inside this try, so it ends in the catch
                // and produces the default error bean.
                try {
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponseBean>() {}.type
                    val errorResponse: ErrorResponseBean? =
                            gson.fromJson(response.errorBody()!!.charStream(), type)

                    // A parsed body is shown only when it holds an error with a non-empty message;
                    // an empty or message-less body falls back to the retry prompt.
                    if (errorResponse?.error != null && errorResponse.error.message.isNotEmpty()) {
                        errorMessage.updateValue(errorResponse)
                    } else {
                        loginErrorTryAgain.updateValue(true)
                    }
                } catch (e: Exception) {
                    if (e is JsonIOException) {
                        AppLogger.logger.error("An error occurred with reading the JSON response")
                    } else if (e is JsonSyntaxException) {
                        AppLogger.logger.error("Could not parse error body into ErrorResponseBean")
                        if (response.errorBody() != null) {
                            AppLogger.logger.error("The error body was: ${response.errorBody()!!.string()} ")
                        }
                    }

                    AppLogger.logger.error("Exception: " + e.message)

                    // Builds a local error bean so the screen always gets something to show; the
                    // exception message is preferred, and the localized default text is used when
                    // it is null.
                    val errorMessage = ErrorResponseBean(
                            ErrorResponseBean.Error(
                                    "Driver App",
                                    -2,
                                    500,
                                    listOf(),
                                    e.message
                                            ?: application.getString(R.string.default_login_error_msg),
                                    application.getString(R.string.default_login_error_title)
                            )
                    )
                    this.errorMessage.updateValue(errorMessage)
                }
            }
        }
    }

    /**
     * Sets loading before anything else and stamps deviceTime before the location lookup, so the
     * time sent is when login started, not when the request left. With GPS off, both coordinates
     * are sent as null.
     */
    @SuppressLint("MissingPermission")
    fun executeLogin(
            loginRequest: LoginRequest,
            deviceId: String,
    ) {
        loading.updateValue(true)
        val username = loginRequest.username
        val password = loginRequest.password
        loginRequest.deviceTime = getCurrentTimeMillis()

        val isGpsEnabled = GpsLocationUtil.isGpsEnabled(NVDriverApplication.getAppContext())

        if (isGpsEnabled) {
            fusedLocationProviderClient.lastLocation
                    .addOnCompleteListener { task ->
                        val location: Location? = if (task.isSuccessful) task.result else null
                        val lastLatitude = location?.latitude ?: 0.0
                        val lastLongitude = location?.longitude ?: 0.0

                        // A zero coordinate means no usable fix, so it is not remembered
                        if (lastLatitude != 0.0 && lastLongitude != 0.0)
                            // The location is kept only when both coordinates are non-zero. For
                            // example, latitude 0.0 with longitude 10.0 is still sent to the
                            // server but is not stored.
                            ApplicationDataHolder.lastKnownLocation = location
                        doLogin(loginRequest, deviceId, username, password, lastLatitude, lastLongitude)
                    }
        } else {
            doLogin(loginRequest, deviceId, username, password, )
        }
    }

    /**
     * A missing ID token ends the attempt at once with the retry prompt and sends no request.
     * Unlike the password flow, this path never updates lastKnownLocation.
     */
    @SuppressLint("MissingPermission")
    fun executeLogin(
            account: GoogleSignInAccount,
            deviceId: String,
    ) {
        loading.updateValue(true)
        val authCode = account.idToken
        if (authCode != null) {
            val loginRequest = LoginWithGoogleRequest(
                    googleIdToken = authCode, username = account.email,
            )

            loginRequest.deviceTime = getCurrentTimeMillis()

            val isGpsEnabled = GpsLocationUtil.isGpsEnabled(NVDriverApplication.getAppContext())

            if (isGpsEnabled) {
                fusedLocationProviderClient.lastLocation
                        .addOnCompleteListener { task ->
                            val location: Location? = if (task.isSuccessful) task.result else null
                            val lastLatitude = location?.latitude ?: 0.0
                            val lastLongitude = location?.longitude ?: 0.0

                            // A failed lookup sends 0.0 coordinates here too, while disabled GPS
                            // sends none.
                            doCifLogin(loginRequest, deviceId, account, lastLatitude, lastLongitude)
                        }
            } else {
                doCifLogin(loginRequest, deviceId, account)
            }
        } else {
            loading.updateValue(false)
            loginErrorTryAgain.updateValue(true)
        }
    }

    /**
     * Every step runs inside the remote-config fetch callback, so the preferences, analytics
     * identity and FCM token update happen only once that callback fires, and onComplete is
     * invoked last.
     */
    fun identifyUserForConfigAndAnalytics(onComplete: (() -> Unit)? = null) {
        remoteConfigRepository.fetchRemoteConfig {
            mSharedPreferences.setPreference("IS_FIRST_TIME", true)
            mSharedPreferences.setPreference("LAST_MILLIS_SYNC_REMOTE_CONFIG", getCurrentTimeMillis())
            Analytics.setCustomKey("last_login_at", getCurrentTimeDate())
            // mDriverId is set only by a 200 response with data, so before such a response the
            // driver id is not reported.
            mDriverId?.let { Analytics.setDriverId(it) }
            mixPanelHelper.identifyDriver()
            FcmService.updateFcmToken()
            onComplete?.invoke()
        }
    }

    fun setSyncRoutePending(value: Boolean) {
        // Stores the flag as given; nothing in this class reads it back.
        mSharedPreferences.setPreference("PENDING_ROUTE_SYNC", value)
    }

    fun refreshUserLoginState() {
        // The logged-in state is derived from stored preferences through the AuthExt extension,
        // not from this view model's own fields.
        _userLoginState.updateValue(with(AuthExt) { mSharedPreferences.isLoggedIn() })
    }
}
