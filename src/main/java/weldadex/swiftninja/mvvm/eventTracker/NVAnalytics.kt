/*
 * Declares the single method through which the app logs analytics events.
 */
package weldadex.swiftninja.mvvm.eventTracker

import android.os.Bundle

interface NVAnalytics {

    fun logEvent(event: String, bundle: Bundle)
}
