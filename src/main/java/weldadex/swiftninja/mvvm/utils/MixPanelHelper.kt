package weldadex.swiftninja.mvvm.utils

import android.content.Context
import logging.AppLogger
import org.json.JSONObject
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixPanelHelper(private  val context: Context) {
    private var distinctId: String? = null
    companion object {
        private const val TAG = "MixPanelHelper"
    }
    /**
     * Built on first use, not at construction.
     */
    private val mixpanelInstance: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
    }

    /**
     * set distinctId
     * @param distinctId
     */
    fun identify(distinctId: String) {
        // A blank id is ignored, and the previously stored distinctId is kept.
        if (distinctId.isBlank()) {
            AppLogger.instance.log("identify: User not identified.")
            return
        }

        this.distinctId = distinctId
        // Every call on the shared instance is serialized on the instance itself.
        synchronized(mixpanelInstance) {
            mixpanelInstance.identify(distinctId)
        }
    }

    /**
     * set super event parameter to all event track
     * @param props
     * @param once: choose set property is once or always
     */
    fun setSuperProperties(props: Map<String, Any>, once: Boolean = true) {
        synchronized(mixpanelInstance) {
            if (once) {
                mixpanelInstance.registerSuperPropertiesOnceMap(props)
            } else {
                mixpanelInstance.registerSuperPropertiesMap(props)
            }
        }
    }

    /**
     * set user property
     * @param props
     * @param once: choose set property is once or always
     */
    fun setUserProperties(props: Map<String, Any>, once: Boolean = true) {
        synchronized(mixpanelInstance) {
            // Properties are dropped without error when this check returns false.
            if (mixpanelInstance.people.isIdentified) {
                if (once) {
                    mixpanelInstance.people.setOnceMap(props)
                } else {
                    mixpanelInstance.people.setMap(props)
                }
            }
        }
    }

    /**
     * set trackCharges
     * @param amount
     * @param props
     */
    fun trackCharges(amount: Double, props: Map<String, Any>) {
        synchronized(mixpanelInstance) {
            mixpanelInstance.people.trackCharge(amount, JSONObject(props))
        }
    }

    /**
     * track event
     * @param eventName
     * @param props: additional custom property
     */
    fun trackEvent(
        eventName: String,
        props: Map<String, Any>? = null
    ) {
        synchronized(mixpanelInstance) {
            // With no props, the single-argument call is used instead of passing an empty map.
            if (props == null) {
                mixpanelInstance.track(eventName)
            } else {
                mixpanelInstance.trackMap(eventName, props)
            }
        }
    }

    /**
     * called when the helper is destroyed
     */
    fun onDestroy() {
        mixpanelInstance.flush()
    }

    /**
     * to reset user identify
     */
    fun resetIdentity() {
        mixpanelInstance.reset()
    }
}
