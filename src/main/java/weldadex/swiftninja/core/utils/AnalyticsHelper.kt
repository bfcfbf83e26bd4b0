/*
 * Reports driver identity, session-wide attributes, custom actions and feature-flag evaluations to
 * Datadog RUM. Identity is built from preference values read at call time. identifyDriver sets the
 * stored driver ID as the user ID and attaches driverProperties as extra info. resetIdentity
 * clears that user info and stops the current RUM session. Each attribute, action and flag call
 * locks on the monitor object returned by GlobalRumMonitor.get().
 */
package weldadex.swiftninja.core.utils

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumMonitor

class AnalyticsHelper(
    private val sharedPref: NVSharedPreferencesRepository
) {

    companion object {
        private const val TAG = "AnalyticsHelper"
    }

    /**
     * Re-read through Datadog.getInstance() on every access rather than cached in a field.
     */
    private val datadogSdkCore: SdkCore
        get() = Datadog.getInstance()

    private val datadogGlobalRumMonitoring: RumMonitor
        get() = GlobalRumMonitor.get()

    fun identifyDriver() {
        // A missing driver ID falls back to 0, so the user ID becomes "0" when no driver is
        // stored.
        val driverId = sharedPref.getPreference("DRIVER_ID", 0L)
        datadogSdkCore.setUserInfo(
            id = driverId.toString(),
            extraInfo = driverProperties
        )
    }

    fun resetIdentity() {
        datadogSdkCore.clearUserInfo()
        datadogGlobalRumMonitoring.stopSession()
    }

    fun setSuperProperties(props: Map<String, Any>) {
        synchronized(datadogGlobalRumMonitoring) {
            props.forEach { (key, value) ->
                datadogGlobalRumMonitoring.addAttribute(key, value)
            }
        }
    }

    fun trackEvent(eventName: String, props: Map<String, Any?>? = null) {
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

            datadogGlobalRumMonitoring.addAction(
                RumActionType.CUSTOM,
                finalEventName, (props ?: mapOf<String, Any>())
            )
        }
    }

    fun trackFeatureFlag(key: String, value: Any?) {
        synchronized(datadogGlobalRumMonitoring) {
            // A null flag value is reported as the string "null".
            datadogGlobalRumMonitoring.addFeatureFlagEvaluation(key, value ?: "null")
        }
    }

    fun trackFeatureFlags(featureFlags: Map<String, Any>) {
        synchronized(datadogGlobalRumMonitoring) {
            datadogGlobalRumMonitoring.addFeatureFlagEvaluations(featureFlags)
        }
    }

    /**
     * The map is rebuilt on each access, so it reflects the current preferences. Missing string
     * keys default to empty and ID keys default to 0.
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
