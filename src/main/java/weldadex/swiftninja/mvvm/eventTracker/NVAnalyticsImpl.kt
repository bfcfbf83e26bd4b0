/*
 * Sends app events to Firebase Analytics and adds the driver and device details to each one. The
 * caller's bundle is merged with those details, then passed on under the given event name.
 */
package weldadex.swiftninja.mvvm.eventTracker

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.DeviceUtil

class NVAnalyticsImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val context: Context,
    private val sharedPref: NVSharedPreferencesRepository
) : NVAnalytics {

    // Driver and device details attached to every logged event
    private fun getBasicBundle() = Bundle().apply {
        // The second argument is what getPreference is given when no stored value exists.
        putString("driver_username", sharedPref.getPreference("USERNAME", ""))
        putLong("driver_id", sharedPref.getPreference("DRIVER_ID", 0L))
        putString("device_imei", DeviceUtil.getDeviceId(context))
    }

    override fun logEvent(event: String, bundle: Bundle) {
        // Bundle.putAll overwrites keys that are already present, so the driver and device fields
        // replace any caller values under the same names. The caller's bundle is modified in
        // place.
        bundle.putAll(getBasicBundle())
        // The bundle passed here already carries both the caller's parameters and the basic
        // fields.
        firebaseAnalytics.logEvent(event, bundle)
    }
}
