/*
 * Gates every outgoing OkHttp request on network availability and on how close the stored access
 * token is to expiry. A request with at least a minute left goes straight through. Otherwise the
 * first thread to claim the shared AtomicBoolean closes a shared ConditionVariable, renews the
 * session with a blocking call, then reopens it. Other threads wait on it for up to 20 seconds and
 * then proceed either way. Renewal uses the stored refresh token when one is present and falls
 * back to a username and password login; both paths write the new tokens, expiry and driver data
 * to preferences.
 */
package weldadex.swiftninja.rest.api

import android.annotation.SuppressLint
import android.os.ConditionVariable
import app.prefs.PrefsStore
import logging.AppLogger
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.beans.ErrorResponseBean
import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.mvvm.models.request.RefreshTokenRequest
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.AuthApi
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.rest.DwsApi
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.isPhoneTimeNotAccurate
import weldadex.swiftninja.services.LogoutService
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil
import weldadex.swiftninja.services.managers.IServiceManager

/**
 * The Token Refresh interceptor is expected to perform the following:
 *  - Check if the current token is still valid / not expired
 *  - If the token is still valid, allow request to continue
 *  - If the token is no longer valid, perform a token refresh
 *  During the process of refreshing the token, discontinue all subsequent Http requests until the
 *  token refresh call has finished.
 */
class TokenRefreshInterceptor : Interceptor {

    // region Properties for injections

    @Inject
    lateinit var mSharedPreferencesRepository: PrefsStore

    @Inject
    lateinit var mNvSharedPreferences: NVSharedPreferencesRepository

    @Inject
    lateinit var mApplication: NVDriverApplication

    @Inject
    lateinit var mServiceManager: IServiceManager

    @Inject
    lateinit var authApi: AuthApi

    @Inject
    lateinit var dsApi: DSApi

    @Inject
    lateinit var dwsApi: DwsApi

    @Inject
    lateinit var fcmTokenRegistrationUtil: FcmTokenRegistrationUtil

    @Inject
    lateinit var gson: Gson

    // endregion

    constructor() {
        // Fills every lateinit field through the application component; all of them are read from
        // intercept onward, so injection has to finish before the interceptor is added to a
        // client.
        NVDriverApplication.appComponent(NVDriverApplication.instance).inject(this)
    }

    /**
     * Reached through create, this assigns dependencies directly instead of going through the
     * component, so the caller decides which repositories and APIs the instance uses.
     */
    private constructor(
        nvPreferenceRepository: PrefsStore,
        mNvSharedPreferences: NVSharedPreferencesRepository,
        serviceManager: IServiceManager,
        mApplication: NVDriverApplication,
        dsApi: DSApi,
        dwsApi: DwsApi,
        authApi: AuthApi,
        fcmTokenRegistrationUtil: FcmTokenRegistrationUtil
    ) {
        mSharedPreferencesRepository = nvPreferenceRepository
        this.mNvSharedPreferences = mNvSharedPreferences
        mServiceManager = serviceManager
        this.mApplication = mApplication
        this.dsApi = dsApi
        this.dwsApi = dwsApi
        this.authApi = authApi
        this.fcmTokenRegistrationUtil = fcmTokenRegistrationUtil
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // When there is no network, nothing is sent and the caller gets a locally built failure
        // response instead of an exception.
        if (!NetworkUtil.isNetworkAvailable(mApplication)) {
            return cancelRequest(
                    mApplication.resources.getString(R.string.message_check_internet_connection),
                    chain
            )
        }
        // Let the request continue if token is still valid, otherwise refresh the token

        val originalRequest = chain.request()
        // Validity is recomputed on every call from the stored expiry, so a refresh finished by
        // another thread is picked up by the next request.
        return if (isTokenValid) {
            proceedWithRequest(chain, originalRequest)
        } else {
            handleTokenRefresh(chain, originalRequest)
        }

    }

    private fun proceedWithRequest(chain: Interceptor.Chain, request: Request): Response {
        // Every request that goes on to the network clears the shared refresh flag, including
        // requests on the valid-token path.
        mIsRefreshing.set(false)
        return chain.proceed(request)
    }

    /**
     * Builds a local 500 response with the message as its status text and an empty HTML body,
     * bound to the current request. The caller sees an ordinary unsuccessful response rather than
     * an IOException.
     */
    private fun cancelRequest(message: String, chain: Interceptor.Chain): Response {
        return Response.Builder()
                .code(500)
                .protocol(Protocol.HTTP_2)
                .message(message)
                .body(ResponseBody.create("text/html; charset=utf-8".toMediaType(), ""))
                .request(chain.request())
                .build()
    }

    /**
     * Checks if the access token is still valid.
     *
     * @return Boolean value indicating if the current access token is valid.
     */
    private val isTokenValid: Boolean
        get() {
            // Example: expiry 1_000_030_000 and now 1_000_000_000 leave 30_000 ms, which is below
            // the 60_000 ms tolerance, so the token counts as invalid and a refresh starts.
            val now = getCurrentTimeMillis()
            val expiry = mSharedPreferencesRepository.expiryDate
            return expiry - now >= TIME_TOLERANCE
        }

    /**
     * Refresh the access token if possible.
     *
     * @param chain   [Interceptor.Chain] of current Http request.
     * @param request [Request] being attempted.
     * @return [Response] for the attempted request.
     */
    @Throws(IOException::class)
    private fun handleTokenRefresh(chain: Interceptor.Chain, request: Request): Response {
        // Both tokens are read before the refresh flag is claimed; the refresh methods read the
        // refresh token again themselves.
        val originalAccessToken = mSharedPreferencesRepository.accessToken
        var originalRefreshToken : String? = mSharedPreferencesRepository.refreshToken

        AppLogger.sink.info("TOKEN NOT VALID")
        // Let the 1st request perform the token refresh. Subsequent ones will be paused to wait.


        AppLogger.sink.info("mIsRefreshing: ${mIsRefreshing.get()}")
        // getAndSet makes the claim atomic. Only the thread that finds false performs the refresh,
        // and every thread that finds true takes the waiting branch.
        if (!mIsRefreshing.getAndSet(true)) {
            //Close the conditional variable so that other thread
            //will be paused until this one has finished refreshing.
            lock.close()
            AppLogger.sink.info("LOCKING CLOSED")
            AppLogger.sink.info("Refreshing token...")
            // A blank access token means there is no session to renew. A logout is started, and
            // the lock and flag are released before returning so that waiting threads are not held
            // for the full timeout.
            if (originalAccessToken!!.trim()
                    .equals("", ignoreCase = true)) {
                mServiceManager.initiateService(LogoutService::class.java, null, "LOGOUT_SERVICE")
                lock.open()
                mIsRefreshing.set(false)
                return cancelRequest("Refresh Token Not Available", chain)
            }
            // A blank refresh token selects the credential login path; any other value is sent to
            // the refresh-token endpoint.
            originalRefreshToken = originalRefreshToken!!.trim()
            if (originalRefreshToken.equals("", ignoreCase = true)) {
                //switch to non-cif login
                refreshNonCifToken()
            } else {
                //switch to cif login
                refreshCifToken()
            }

            // Reached whether the renewal succeeded or not, because both refresh methods catch
            // IOException and return normally. Waiting threads are released either way.
            lock.open()
            mIsRefreshing.set(false)
        } else {
            AppLogger.sink.info("BLOCKING()")
            // block returns false after the 20 second timeout. The request still proceeds, but the
            // flag is cleared only when the lock actually opened.
            if (lock.block(TOKEN_REFRESH_WAIT)) {
                AppLogger.sink.info("OPENED_AGAIN")
                mIsRefreshing.set(false)
            }
        }

        // The request is sent unchanged, with whatever headers it already carried.
        return proceedWithRequest(chain, request)
    }




    /**
     * Renews the session with the stored refresh token through a blocking execute call on the
     * interceptor's own thread, so the lock stays closed for the whole round trip.
     */
    private fun refreshCifToken() {

        val refreshToken = mSharedPreferencesRepository.refreshToken
        val requestBody = RefreshTokenRequest(refreshToken)
        //Make sync call.
        try {
            val response = authApi.refreshToken(requestBody, DeviceUtil.getDeviceId(mApplication))
                    .execute()
            // Only 200 and 401 are acted on; any other status leaves preferences untouched.
            if (response.code() == 200) {
                AppLogger.sink.info("REFRESH_TOKEN_ 200()_START")
                val responseBean = response.body() as LoginResponse?
                val loginResponseData = responseBean?.data
                if (loginResponseData != null) {
                    // Each token is overwritten only when the response carries it, so a missing
                    // field keeps the old value. The expiry below is written unconditionally.
                    loginResponseData.accessToken?.let {
                        mSharedPreferencesRepository.accessToken = it
                    }

                    loginResponseData.refreshToken?.let {
                        mSharedPreferencesRepository.refreshToken = it
                    }

                    mSharedPreferencesRepository.expiryDate = loginResponseData.expirationDate
                    with(AuthExt) { mNvSharedPreferences.storeDriverInfo(loginResponseData.driverInfo) }
                    // The server date is compared with the phone clock, and the result is stored
                    // for the rest of the app to check.
                    val stale = isPhoneTimeNotAccurate(loginResponseData.serverDate)
                    mSharedPreferencesRepository.setDeviceTimeInaccurate(stale)
                    mNvSharedPreferences.setPreference(
                        "UNVERIFIED_PHONE_NUMBER",
                        loginResponseData.unverifiedPhoneNumber
                    )
                    mNvSharedPreferences.setPreference("IS_RELOGIN_REQUIRED", false)
                    AppLogger.sink.info("re-initiating DSApi with new token")
                    // The two data API clients are reinitialised only when the response includes a
                    // system id.
                    if (loginResponseData.systemId != null) {
                        dsApi.initAt()
                        dwsApi.initAt()
                    }
                    fcmTokenRegistrationUtil.updateFcmToken()
                    AppLogger.sink.info("REFRESH_TOKEN_ 200()_END")
                }else{
                    AppLogger.sink.error("Failed to re-login because login response null")
                }
            } else if (response.code() == 401) {
                // A 401 marks that the user has to log in again; the tokens and expiry are left as
                // they were.
                mNvSharedPreferences.setPreference("IS_RELOGIN_REQUIRED", true)
            }
        } catch (e: IOException) {
            // Network failures are only logged. The caller still reopens the lock and lets the
            // request proceed.
            AppLogger.sink.error("Failed to re-login " + " because: " + e.message)
        }
    }

    /**
     * Logs in again with the stored username and password, together with the last known latitude
     * and longitude.
     */
    @SuppressLint("MissingPermission")
    private fun refreshNonCifToken() {

        val requestBody = LoginRequest()
        requestBody.username = mSharedPreferencesRepository.username
        requestBody.password = mSharedPreferencesRepository.password
        val lastKnownLocationLat = mSharedPreferencesRepository.lastKnownLocationLat
        val lastKnownLocationLong = mSharedPreferencesRepository.lastKnownLocationLong
        //Make sync calls.
        try {
            val response =
                authApi.login(requestBody, DeviceUtil.getDeviceId(mApplication), lastKnownLocationLat, lastKnownLocationLong)
                    .execute()
            // On success every returned value is stored, following the same sequence of steps as
            // the refresh-token path.
            if (response.code() == 200) {
                AppLogger.sink.info("REFRESH_TOKEN_ 200()_START")
                val responseBean = response.body() as LoginResponse?
                val loginResponseData = responseBean?.data
                if (loginResponseData == null) {
                    AppLogger.sink.error("Failed to re-login because login response null")
                    return
                }
                // Unlike the refresh-token path, both tokens are assigned even when the response
                // leaves them null.
                mSharedPreferencesRepository.accessToken = loginResponseData.accessToken
                mSharedPreferencesRepository.refreshToken = loginResponseData.refreshToken
                mSharedPreferencesRepository.expiryDate = loginResponseData.expirationDate
                with(AuthExt) { mNvSharedPreferences.storeDriverInfo(loginResponseData.driverInfo) }
                mNvSharedPreferences.setPreference(
                    "NEW_CIF_EMAIL",
                    loginResponseData.cifEmail
                )
                mNvSharedPreferences.setPreference(
                    "NEW_CIF_PASSOWRD",
                    loginResponseData.cifPassword
                )
                // The 2SV popup flag is the inverse of enrolment and is written only when
                // enrolment is reported. For example, isEnrolled2SV false stores true.
                loginResponseData.isEnrolled2SV?.let {
                    mNvSharedPreferences.setPreference(
                        "SHOULD_SHOW_2SV_POPUP",
                        !it
                    )
                }
                mNvSharedPreferences.setPreference(
                    "UNVERIFIED_PHONE_NUMBER",
                    loginResponseData.unverifiedPhoneNumber
                )
                mNvSharedPreferences.setPreference("IS_RELOGIN_REQUIRED", false)

                val stale = isPhoneTimeNotAccurate(loginResponseData.serverDate)
                mSharedPreferencesRepository.setDeviceTimeInaccurate(stale)
                AppLogger.sink.info("re-initiating DSApi with new token")
                if (loginResponseData.systemId != null) {
                    dsApi.initAt()
                    dwsApi.initAt()
                }
                fcmTokenRegistrationUtil.updateFcmToken()
                AppLogger.sink.info("REFRESH_TOKEN_ 200()_END")
            } else {
                // The error body is read as a string and parsed for an application exception code.
                // Code 110004 takes precedence over a 401 status, so a response carrying both only
                // sets the obsolete-version flag.
                val errorResponse = response.errorBody()
                val exceptionCode = getApplicationExceptionCode(errorResponse?.string())
                if (exceptionCode != null && exceptionCode == 110004) {
                    mNvSharedPreferences.setPreference("IS_APP_VERSION_OBSOLETE", true)
                } else if (response.code() == 401) {
                    mNvSharedPreferences.setPreference("IS_RELOGIN_REQUIRED", true)
                }
            }
        } catch (e: IOException) {
            AppLogger.sink.error("Failed to re-login " + " because: " + e.message)
        }
    }

    /**
     * Returns null for any failure: a null body makes Gson return null, and the field access then
     * throws, which is caught here the same way as a malformed body.
     */
    private fun getApplicationExceptionCode(errorBodyString: String?): Int? {
        try {
            val responseBody = gson.fromJson(errorBodyString, ErrorResponseBean::class.java)
            return responseBody.error.applicationExceptionCode
        }catch (e:Exception){
            return null
        }
    }

    companion object {

        private val LOG_TAG = TokenRefreshInterceptor::class.java.simpleName

        /**
         * Upper bound for how long a waiting thread blocks on the lock: 20_000 ms.
         */
        private val TOKEN_REFRESH_WAIT = TimeUnit.SECONDS.toMillis(20)

        /**
         * Minimum remaining lifetime, 60_000 ms, for a token to count as valid.
         */
        private val TIME_TOLERANCE = TimeUnit.MINUTES.toMillis(1) // One minute

        /**
         * These live in the companion, so every instance shares one flag and one lock. They are
         * var so that create can swap them.
         */
        private var mIsRefreshing = AtomicBoolean(false)

        // Shared conditional variable for multiple instances of this interceptor. Use shared
        // variables
        // to determine conditions for proceeding blocked requests.
        private var lock = ConditionVariable(true)

        /**
         * Replaces the shared flag and lock before building the instance. Because they are
         * companion-wide, instances created earlier switch to the new pair as well.
         */
        fun create(
            isRefreshing: AtomicBoolean, lock: ConditionVariable,
            mSharedPreferencesRepository: PrefsStore,
            mNvSharedPreferences: NVSharedPreferencesRepository,
            mServiceManager: IServiceManager,
            mApplication: NVDriverApplication,
            dsApi: DSApi,
            dwsApi: DwsApi,
            authApi: AuthApi,
            fcmTokenRegistrationUtil: FcmTokenRegistrationUtil
        ): TokenRefreshInterceptor {
            Companion.mIsRefreshing = isRefreshing
            Companion.lock = lock
            return TokenRefreshInterceptor(
                    mSharedPreferencesRepository,
                    mNvSharedPreferences,
                    mServiceManager,
                    mApplication,
                    dsApi,
                    dwsApi,
                    authApi,
                    fcmTokenRegistrationUtil)
        }
    }
}
