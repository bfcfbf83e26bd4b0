/*
 * Gson request body pairing an expired FCM registration token with its replacement, sent under
 * snake_case keys.
 */
package weldadex.swiftninja.api.model.request

import com.google.gson.annotations.SerializedName

class FcmTokenRequest(@SerializedName("expired_fcm_registration_token") var expiredFcmRegistrationToken: String,
                      @SerializedName("fcm_registration_token") var fcmRegistrationToken: String)
