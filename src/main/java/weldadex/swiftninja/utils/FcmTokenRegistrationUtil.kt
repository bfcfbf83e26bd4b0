/*
 * Sends the device's Firebase Cloud Messaging token to the backend. updateFcmToken asks
 * FirebaseMessaging for the current token asynchronously and passes the result to
 * sendRegistrationTokenToServer, which acts only for a logged-in user. That method compares the
 * new token with the one stored under "FCM_REGISTRATION_TOKEN" to fill the expired-token field,
 * then hands the request to FcmServiceTokenUploader.
 */
package weldadex.swiftninja.utils

import logging.AppLogger

import com.google.firebase.messaging.FirebaseMessaging

import analytics.Analytics

import weldadex.swiftninja.core.api.model.request.FcmTokenRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader

class FcmTokenRegistrationUtil(private val mSharedPreferencesRepository: NVSharedPreferencesRepository, private val fcmServiceTokenUploader: FcmServiceTokenUploader) {
    fun sendRegistrationTokenToServer(refreshedToken: String?) {
        // Null or empty tokens are dropped silently, before the login state is even checked.
        if (refreshedToken == null || refreshedToken.isEmpty()) {
            return
        }
        if (with(AuthExt) { mSharedPreferencesRepository.isLoggedIn() }) {
            AppLogger.d("Initial request to send refreshed token to server")
            val sSharePrefToken = mSharedPreferencesRepository.getPreference(
                "FCM_REGISTRATION_TOKEN", ""
            )
            val oldToken: String
            // When the stored token equals the new one, expiredFcmRegistrationToken is sent empty.
            // Otherwise the stored value is sent as the expired token, which may be the "" default
            // when nothing was stored.
            if (sSharePrefToken == refreshedToken) {
                oldToken = ""
                AppLogger.d("FCM token is the same, should send empty oldFcmToken")
            } else {
                oldToken = sSharePrefToken
            }
            val fcmTokenRequest = FcmTokenRequest(
                expiredFcmRegistrationToken = oldToken,
                fcmRegistrationToken = refreshedToken)
            AppLogger.d("User is logged in, sending refreshed token to server")
            fcmServiceTokenUploader.receiveToken(fcmTokenRequest)
        }
    }

    fun updateFcmToken(driverId: Long? = null) {
        AppLogger.d("Update FCM Token")
        // The listener runs later, so this method returns before any upload happens. A failed
        // fetch is only logged and reported to analytics with the driver id, which reads "null"
        // when no id is passed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                AppLogger.w("Fetching FCM registration token failed")
                Analytics.logEnvironmentEvent(
                    "DriverAppLog",
                    "failed_to_get_fcm_token", mapOf(
                        "driver_id" to driverId.toString(),
                        "app_version_code" to "804300200",
                        "exception" to task.exception.toString()
                    )
                )
                return@addOnCompleteListener
            }
            AppLogger.d("UpdateFcmToken successful")
            // Get new FCM registration token
            sendRegistrationTokenToServer(task.result)
        }
    }
}
