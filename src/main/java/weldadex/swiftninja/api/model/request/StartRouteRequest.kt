/*
 * Gson request body to start a route for a driver; is_driver is true unless the caller passes
 * false.
 */
package weldadex.swiftninja.api.model.request

import com.google.gson.annotations.SerializedName

class StartRouteRequest(@SerializedName("driver_id")
                        var driverId: Long,
                        @SerializedName("is_driver")
                        var isDriver: Boolean = true)
