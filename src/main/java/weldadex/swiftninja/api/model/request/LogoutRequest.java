/*
 * Wraps the FCM registration token as the only key of a logout request body.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

public class LogoutRequest {

    @SerializedName("fcm_registration_token")
    private String fcmRegistrationToken;

    public LogoutRequest(String fcmRegistrationToken) {
        this.fcmRegistrationToken = fcmRegistrationToken;
    }
}
