/*
 * Holds one Waypoint read from the "data" key, null when absent; Java serialization works only if
 * Waypoint is Serializable too.
 */
package weldadex.swiftninja.mvvm.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import weldadex.swiftninja.mvvm.domain.model.Waypoint

@Keep
@StabilityInferred(parameters = 0)
class GetWaypointResponse: Serializable{
    @SerializedName("data")
    var data: Waypoint? = null
}
