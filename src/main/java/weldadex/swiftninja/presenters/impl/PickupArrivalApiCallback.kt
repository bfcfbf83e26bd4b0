/*
 * Retrofit callback that only logs the pickup arrival call's outcome: the failure message on
 * network errors, or the HTTP status code of any response.
 */
package weldadex.swiftninja.presenters.impl

import logging.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PickupArrivalApiCallback : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        AppLogger.log("Pickup arrival api response failure " + t.message)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        AppLogger.log("Pickup arrival api response code " + response.code())
    }
}
