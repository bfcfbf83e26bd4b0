/*
 * Gson body carrying both the expired and the new FCM registration token.
 */
package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

class FcmTokenRequest (
    @SerializedName("expired_fcm_registration_token") var expiredFcmRegistrationToken: String,
    @SerializedName("fcm_registration_token") var fcmRegistrationToken: String
)
