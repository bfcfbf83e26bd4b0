package weldadex.swiftninja.core.utils

import android.content.Context
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import org.json.JSONObject
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Every call except onDestroy and resetIdentity holds the lock on mixpanelInstance.
 */
class MixPanelHelper(
    private val context: Context,
    private val sharedPref: NVSharedPreferencesRepository,
    private val mixpanelToken: String
) {

    private var distinctId: String? = null

    /**
     * The instance is created on first use, so constructing this helper does no client work.
     */
    private val mixpanelInstance: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(context, mixpanelToken)
    }

    /**
     * Sets distinctId for the user.
     */
    fun identify(distinctId: String) {
        // A blank id is logged and ignored, and the earlier distinctId stays in place.
        if (distinctId.isNotBlank()) {
            this.distinctId = distinctId
            synchronized(mixpanelInstance) {
                mixpanelInstance.identify(distinctId)
            }
        } else AppLogger.instance.log("identify: User not identified.")
    }

    /**
     * Gets distinctId from DRIVER_ID and sets super-properties.
     */
    fun identifyDriver() {
        val systemId = sharedPref.getPreference("SYSTEM_ID", "")
        val hubId = sharedPref.getPreference("HUB_ID", 0L)
        val driverType = sharedPref.getPreference("DRIVER_TYPE", "")
        val driverId = sharedPref.getPreference("DRIVER_ID", 0L)
        // DRIVER_ID defaults to 0L, so a missing preference identifies the user as "0", never as
        // blank.
        identify(driverId.toString())

        setSuperProperties(
            mapOf(
                "System ID" to systemId,
                "Driver ID" to driverId,
                "Driver Hub ID" to hubId,
                "Driver Type" to driverType
            )
        )
    }

    /*
        Registers super properties; if once param = true, the register-once variant is used.
    */
    fun setSuperProperties(props: Map<String, Any>, once: Boolean = true) {
        synchronized(mixpanelInstance) {
            if (once) mixpanelInstance.registerSuperPropertiesOnceMap(props) else mixpanelInstance.registerSuperPropertiesMap(props)
        }
    }

    /*
        Sets user properties only when the people profile is identified;
        if once param = true, the set-once variant is used.
    */
    fun setUserProperties(props: Map<String, Any>, once: Boolean = true) {
        synchronized(mixpanelInstance) {
            // When people.isIdentified is false, the properties are dropped without any log.
            if (mixpanelInstance.people.isIdentified) {
                if (once) mixpanelInstance.people.setOnceMap(props) else mixpanelInstance.people.setMap(props)
            }
        }
    }

    fun trackCharges(amount: Double, props: Map<String, Any>) {
        synchronized(mixpanelInstance) {
            mixpanelInstance.people.trackCharge(amount, JSONObject(props))
        }
    }

    /*
        Tracks an event, together with its properties when they are given.
    */
    fun trackEvent(eventName: String, props: Map<String, Any>? = null) {
        synchronized(mixpanelInstance) {
            if (props == null) mixpanelInstance.track(eventName)
            else mixpanelInstance.trackMap(eventName, props)
        }
    }

    fun onDestroy() {
        mixpanelInstance.flush()
    }

    fun resetIdentity() {
        mixpanelInstance.reset()
    }
    companion object {
        private const val TAG = "MixPanelHelper"
    }
}
