package weldadex.swiftninja.core.utils

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import o4.a_2
import o4.c
import o4.f_2
import s2.b_2

class AnalyticsHelper(
    private val sharedPref: NVSharedPreferencesRepository
) {

    companion object {
        private const val TAG = "AnalyticsHelper"
    }

    /**
     * Re-read through r2.b_2.b() on every access rather than cached in a field.
     */
    private val datadogSdkCore: b_2
        get() = r2.b_2.b()

    private val datadogGlobalRumMonitoring: f_2
        get() = a_2.b()

    fun identifyDriver() {
        // A driver with no stored ID falls back to 0, so it is identified as "0".
        val driverId = sharedPref.getPreference("DRIVER_ID", 0L)
        b_2.a_2.a(
            datadogSdkCore,
            driverId.toString(),
            null,
            null,
            driverProperties,
            6,
            null
        )
    }

    fun resetIdentity() {
        datadogSdkCore.e()
        datadogGlobalRumMonitoring.w()
    }

    fun setSuperProperties(props: Map<String, Any>) {
        // Every monitor call in this class except resetIdentity holds this same lock.
        synchronized(datadogGlobalRumMonitoring) {
            props.forEach { (key, value) ->
                datadogGlobalRumMonitoring.b(key, value)
            }
        }
    }

    fun trackEvent(eventName: String, props: Map<String, Any>? = null) {
        synchronized(datadogGlobalRumMonitoring) {
            // Button clicks are reported with the button name appended to the event name
            val finalEventName =
                if (eventName == "Clicked Button" && props != null &&
                    props.containsKey(AnalyticsPropertyName.BUTTON_NAME)
                ) {
                    "$eventName - ${props[AnalyticsPropertyName.BUTTON_NAME]}"
                } else {
                    eventName
                }

            // A null props map is sent as an empty map. For example, "Clicked Button" with Button
            // Name "Submit" is sent as "Clicked Button - Submit".
            datadogGlobalRumMonitoring.x(
                c.CUSTOM,
                finalEventName, (props ?: mapOf<String, Any>())
            )
        }
    }

    fun trackFeatureFlag(key: String, value: Any?) {
        synchronized(datadogGlobalRumMonitoring) {
            // A null flag value is recorded as the text "null".
            datadogGlobalRumMonitoring.q(key, value ?: "null")
        }
    }

    fun trackFeatureFlags(featureFlags: Map<String, Any>) {
        synchronized(datadogGlobalRumMonitoring) {
            datadogGlobalRumMonitoring.A(featureFlags)
        }
    }

    /**
     * Rebuilt from preferences on each read. Missing text values become "" and missing IDs become
     * 0.
     */
    val driverProperties: Map<String, Any> get() = mapOf(
        AnalyticsPropertyName.SYSTEM_ID to sharedPref.getPreference(
            "SYSTEM_ID", ""
        ),
        AnalyticsPropertyName.DRIVER_ID to sharedPref.getPreference(
            "DRIVER_ID", 0L
        ),
        AnalyticsPropertyName.DRIVER_HUB_ID to sharedPref.getPreference(
            "HUB_ID", 0L
        ),
        AnalyticsPropertyName.DRIVER_TYPE to sharedPref.getPreference(
            "DRIVER_TYPE", ""
        ),
    )
}
