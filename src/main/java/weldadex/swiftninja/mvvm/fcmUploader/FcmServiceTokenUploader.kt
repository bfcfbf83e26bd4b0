package weldadex.swiftninja.mvvm.fcmUploader

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.api.model.request.FcmTokenRequest
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import weldadex.swiftninja.core.events.ConnectionStatusEvent
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * FcmServiceTokenUploader will attempt to retry upload fcm token to server on the following conditions:
 * 1. Receive a new fcm registration token through receiveToken()
 * 2. OR Retry and upload token to server on network connection being re-established
 * 3. OR Retry and upload token to server when server returns 500 http response code
 *
 * It will not retry if
 * 1. Network connection is still not established
 * 2. Server responds with a success http response code (2xx code)
 * 3. Server responds with any other non-2xx http response code except 500 (no retry will be done as it is unable to handle it)
 *
 * FcmServiceTokenUploader will only retry 10 times as a cap
 */
class FcmServiceTokenUploader(mBus: RxBus, private val mNVSharedPreferencesRepository: NVSharedPreferencesRepository, private val dsApi: DSApi) {

    @VisibleForTesting
    var currentTries = 0
    @VisibleForTesting
    lateinit var fcmTokenRequest: FcmTokenRequest
    private var lastKnownNetworkType: String? = null

    private var isTestOn: Boolean = false

    // Coroutine related fields
    private var job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Default)

    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    private var busSubscription = mBus.subscribe(::observeNetworkConnection)

    internal fun networkConnectionCheck() {
        // Reconnect events can arrive before any token is received; with no request there is
        // nothing to upload.
        if (!::fcmTokenRequest.isInitialized) {
            AppLogger.logger.info("fcmTokenRequest not initialized, no longer attempting")
        } else if (currentTries == MAX_TRIES) {
            AppLogger.logger.info("Max tries reach, no longer attempting")
        } else {
            lastKnownNetworkType = mNVSharedPreferencesRepository.getPreference("LAST_NETWORK_TYPE", "")

            // Only this exact string counts as offline. A missing preference falls back to the
            // default and is treated as connected.
            if (!lastKnownNetworkType.equals("No Network Connection")) {
                AppLogger.logger.info("Network connection is stable")
                uploadTokenViaAPICall()
            } else {
                AppLogger.logger.info("Network connection is not established")
            }
        }
    }

    // Retries the upload once the connection comes back after being offline
    private fun observeNetworkConnection(event: Any) {
        if (event is ConnectionStatusEvent) {
            // Fires only on an offline-to-online change, not on every connected event.
            if (event.isHasConnection && event.wasPreviouslyOffNetwork) {
                networkConnectionCheck()
            }
        }
    }

    private fun retryNetworkCheckWithDelay(delayDuration: Long) {
        scope.launch(Dispatchers.Default) {
            delay(delayDuration)
            networkConnectionCheck()
        }
    }

    private fun testDelay() {
        scope.launch(Dispatchers.Default) {
            AppLogger.logger.info("30 seconds delay. Turn off Wifi now")
            delay(LONG_RETRY_DELAY_MILLISECONDS)
            networkConnectionCheck()
        }
    }

    private fun uploadTokenViaAPICall() {
        dsApi.refreshFcmToken(fcmTokenRequest).enqueue(object : Callback<LegacyResponse?> {
            override fun onFailure(call: Call<LegacyResponse?>, t: Throwable) {
                AppLogger.logger.error(t.message)
                // No response at all (e.g. timeout) retries sooner, after 5 s, than a 500.
                currentTries++
                retryNetworkCheckWithDelay(SHORT_RETRY_DELAY_MILLISECONDS)
            }

            override fun onResponse(call: Call<LegacyResponse?>, response: Response<LegacyResponse?>) {
                AppLogger.logger.info("API call is made")
                // Only 500 is retried, after 30 s. Other non-2xx codes end the attempt without
                // adding to the count, and the token is stored only on 2xx.
                if (response.code() == 500) {
                    AppLogger.logger.info("Retry sending refreshed token to server attempted ${currentTries + 1} times")
                    currentTries++
                    retryNetworkCheckWithDelay(LONG_RETRY_DELAY_MILLISECONDS)
                } else if (response.code() in 200..299) {
                    // Set new fcm registration token in shared preference
                    mNVSharedPreferencesRepository.setPreference("FCM_REGISTRATION_TOKEN", fcmTokenRequest.fcmRegistrationToken)
                    AppLogger.logger.info("Successfully sent refreshed token to server")
                }
            }
        })
    }

    /**
     * A cancelled Job cannot be restarted. After this, delayed retries and the test delay never
     * run, and job.start() does not revive them.
     */
    fun cancelFcmServiceTokenUploaderScope() {
        if (scope.isActive) {
            // Cancel all coroutines in the scope
            job.cancel()

            AppLogger.logger.info("Coroutine Scope has been cancelled")
        }
    }

    /**
     * Stores the new token request, resets the retry count and starts an upload attempt
     */
    fun receiveToken(newFcmTokenRequest: FcmTokenRequest) {
        this.fcmTokenRequest = newFcmTokenRequest
        // A new token gets the full 10 attempts. Retries still waiting will upload this newest
        // request.
        this.currentTries = 0
        AppLogger.logger.info("Attempt to upload token to server")
        job.start()

        // Test
        isTestOn = mNVSharedPreferencesRepository.getPreference("DELAY_FCM_SERVICE_TOKEN_UPLOADER", false)

        // Test mode waits 30 s before the first check, so the network can be switched off first.
        if (isTestOn) {
            AppLogger.logger.info("Test mode is on");
            testDelay();
        } else {
            networkConnectionCheck();
        }
    }

    companion object {
        private val LOG_TAG = FcmServiceTokenUploader::class.java.simpleName
        private const val MAX_TRIES = 10
        private const val SHORT_RETRY_DELAY_MILLISECONDS = 5000L // 5 seconds
        private const val LONG_RETRY_DELAY_MILLISECONDS = 30000L // 30 seconds
    }
}
