package weldadex.swiftninja.mvvm.utils

import android.content.Context
import logging.AppLogger
import org.json.JSONObject
import z6.i

class MixPanelHelper(private  val context: Context) {
    private var distinctId: String? = null
    companion object {
        private const val TAG = "MixPanelHelper"
    }
    /**
     * Built on first use, not at construction.
     */
    private val mixpanelInstance: i by lazy {
        i.q(context, "YOUR_MIXPANEL_TOKEN")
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
            mixpanelInstance.x(distinctId)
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
                mixpanelInstance.L(props)
            } else {
                mixpanelInstance.J(props)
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
            if (mixpanelInstance.s().c()) {
                if (once) {
                    mixpanelInstance.s().a(props)
                } else {
                    mixpanelInstance.s().e(props)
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
            mixpanelInstance.s().b(amount, JSONObject(props))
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
                mixpanelInstance.P(eventName)
            } else {
                mixpanelInstance.T(eventName, props)
            }
        }
    }

    /**
     * called when the helper is destroyed
     */
    fun onDestroy() {
        mixpanelInstance.k()
    }

    /**
     * to reset user identify
     */
    fun resetIdentity() {
        mixpanelInstance.M()
    }
}
