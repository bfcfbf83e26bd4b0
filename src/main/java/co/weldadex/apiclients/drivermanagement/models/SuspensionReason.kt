/*
 * Enumerates the reasons a suspension is imposed, with constants prefixed AUTOMATION_ or MANUAL_.
 * Gson reads and writes each constant under its serialized name, which equals its value. Decode
 * turns instances or loosely cased strings into constants, and encode turns constants back into
 * that text.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

enum class SuspensionReason(val value: String) {
    @SerializedName("AUTOMATION_MINIMUM_SUCCESS_RATE") AUTOMATION_MINIMUM_SUCCESS_RATE("AUTOMATION_MINIMUM_SUCCESS_RATE"),
    @SerializedName("AUTOMATION_GOOGLE_INACTIVITY") AUTOMATION_GOOGLE_INACTIVITY("AUTOMATION_GOOGLE_INACTIVITY"),
    @SerializedName("MANUAL_DOMESTIC_INQUIRY") MANUAL_DOMESTIC_INQUIRY("MANUAL_DOMESTIC_INQUIRY"),
    @SerializedName("MANUAL_COD_NOT_RETURNED") MANUAL_COD_NOT_RETURNED("MANUAL_COD_NOT_RETURNED"),
    @SerializedName("MANUAL_PARCELS_NOT_RETURNED") MANUAL_PARCELS_NOT_RETURNED("MANUAL_PARCELS_NOT_RETURNED"),
    @SerializedName("MANUAL_DISCIPLINARY_ACTION") MANUAL_DISCIPLINARY_ACTION("MANUAL_DISCIPLINARY_ACTION"),
    @SerializedName("MANUAL_ONBOARDING_REQUIREMENTS") MANUAL_ONBOARDING_REQUIREMENTS("MANUAL_ONBOARDING_REQUIREMENTS"),
    @SerializedName("MANUAL_TRAINING_REQUIREMENTS") MANUAL_TRAINING_REQUIREMENTS("MANUAL_TRAINING_REQUIREMENTS"),
    @SerializedName("MANUAL_FAKE_RIDER") MANUAL_FAKE_RIDER("MANUAL_FAKE_RIDER"),
    @SerializedName("MANUAL_INVESTIGATION") MANUAL_INVESTIGATION("MANUAL_INVESTIGATION"),
    @SerializedName("MANUAL_MISSING_PARCEL") MANUAL_MISSING_PARCEL("MANUAL_MISSING_PARCEL"),
    @SerializedName("MANUAL_INVLD_ATTEMPT") MANUAL_INVLD_ATTEMPT("MANUAL_INVLD_ATTEMPT"),
    @SerializedName("MANUAL_RED_HEALTH") MANUAL_RED_HEALTH("MANUAL_RED_HEALTH"),
    @SerializedName("MANUAL_CONFIRMED_INVLD_ATTEMPT") MANUAL_CONFIRMED_INVLD_ATTEMPT("MANUAL_CONFIRMED_INVLD_ATTEMPT"),
    @SerializedName("MANUAL_DELIVERY_SOP") MANUAL_DELIVERY_SOP("MANUAL_DELIVERY_SOP"),
    @SerializedName("MANUAL_PICKUP_SOP") MANUAL_PICKUP_SOP("MANUAL_PICKUP_SOP"),
    @SerializedName("MANUAL_PERFORMANCE_REQUIREMENTS") MANUAL_PERFORMANCE_REQUIREMENTS("MANUAL_PERFORMANCE_REQUIREMENTS"),
    @SerializedName("MANUAL_ATTENDANCE_REQUIREMENTS") MANUAL_ATTENDANCE_REQUIREMENTS("MANUAL_ATTENDANCE_REQUIREMENTS");

    /**
     * Yields the wire text, which equals the constant name here, so decode and encode stay in step
     * with the serialized names.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Accepts an enum instance or anything whose toString matches a wire value ignoring case.
         * For example, "manual_red_health" yields MANUAL_RED_HEALTH, while null or unmatched input
         * yields null.
         */
        fun decode(data: Any?): SuspensionReason? {
            data?.let { fromValue ->
                val dataStr = fromValue.toString().lowercase()
                // Scans constants in declaration order and returns the first hit; the values
                // differ even when case is ignored, so at most one can match.
                for(enum in values()) {
                    // Checks identity before the string test, so an instance returns without
                    // depending on its toString.
                    if (fromValue === enum) {
                        return enum
                    }
                    if (dataStr == enum.toString().lowercase()) {
                        return enum
                    }
                }
            }
            return null
        }

        /**
         * Encodes only instances of this enum to their wire value. Strings, other enums and null
         * all give null, so callers must decode raw values first.
         */
        fun encode(data: Any?): String? {
            data?.let {
                if (it is SuspensionReason) {
                    return data.toString()
                }
            }
            return null
        }
    }
}
