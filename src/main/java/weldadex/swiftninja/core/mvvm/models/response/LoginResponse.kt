/*
 * Gson-mapped model of a login reply: LoginResponse wraps an optional LoginResponseData holding
 * the driver profile, tokens, credentials and dates under snake_case JSON keys, with DriverInfo
 * and its optional Suspension nested inside.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Plain class rather than a data class, so two instances compare equal only when they are the same
 * object.
 */
class LoginResponse {

    /**
     * Nullable response data returned by the login call
     */
    var data: LoginResponseData? = null

    var nv: Boolean? = null

    /**
     * This class stores the response values from the login data.
     * Only [driverInfo] takes part in equality, hashing and copying.
     */
    data class LoginResponseData(
        /** This is the driver information */
        @SerializedName("driver_info")
        var driverInfo: DriverInfo
    ) {
        /**
         * Every property from here down is a mutable, nullable body property, so a reply that
         * omits a key leaves it null.
         */
        @SerializedName("driver_id")
        var driverId: Long? = null

        @SerializedName("access_token")
        var accessToken: String? = null

        @SerializedName("refresh_token")
        var refreshToken: String? = null

        @SerializedName("cif_email")
        var cifEmail: String? = null

        @SerializedName("cif_password")
        var cifPassword: String? = null

        /**
         * Maps the JSON key "is_enrolled_in_2_sv" onto the shorter Kotlin name.
         */
        @SerializedName("is_enrolled_in_2_sv")
        var isEnrolled2SV: Boolean? = null

        @SerializedName("unverified_phone_number")
        var unverifiedPhoneNumber: String? = null

        @SerializedName("expiration_date")
        var expirationDate: Long? = null

        @SerializedName("server_date")
        var serverDate: Long? = null

        @SerializedName("system_id")
        var systemId: String? = null

        /**
         * displayName, driverType, hubId and id are typed non-null. The other four fields accept
         * null, and codLimit and suspension default to null when built from Kotlin.
         */
        data class DriverInfo(
            @SerializedName("display_name")
            val displayName: String,
            @SerializedName("last_name")
            val lastName: String?,
            @SerializedName("first_name")
            val firstName: String?,
            @SerializedName("cod_limit")
            val codLimit: Double? = null,
            @SerializedName("suspension")
            val suspension: Suspension? = null,
            @SerializedName("driver_type")
            val driverType: String,
            @SerializedName("hub_id")
            val hubId: Long,
            @SerializedName("id")
            val id: Long
        ) {
            /**
             * Every field is nullable with a null default, so Suspension() gives an all-null
             * instance. The start and end dates stay raw strings and are not parsed.
             */
            data class Suspension(
                @SerializedName("comments")
                val comments: String? = null,
                @SerializedName("end_date")
                val endDate: String? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("reason")
                val reason: String? = null,
                @SerializedName("start_date")
                val startDate: String? = null
            )
        }
    }
}
