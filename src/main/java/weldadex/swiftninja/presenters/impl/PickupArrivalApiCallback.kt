package weldadex.swiftninja.presenters.impl

import logging.AppLogger
import yh.b_2
import yh.d_2
import yh.e0_2

/**
 * Only logs the outcome; no response code or failure changes state or retries.
 */
internal class PickupArrivalApiCallback : d_2<Void> {
    override fun onFailure(call: b_2<Void>, t: Throwable) {
        AppLogger.log("Pickup arrival api response failure " + t.message)
    }

    override fun onResponse(call: b_2<Void>, response: e0_2) {
        AppLogger.log("Pickup arrival api response code " + response.b())
    }
}
