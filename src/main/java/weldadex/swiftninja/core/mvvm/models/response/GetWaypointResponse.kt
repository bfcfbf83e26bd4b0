/*
 * Serializable holder whose mutable data field Gson fills with a waypoint from the data key, or
 * leaves null.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

class GetWaypointResponse : Serializable {
    @SerializedName("data")
    var data: Waypoint? = null
}
