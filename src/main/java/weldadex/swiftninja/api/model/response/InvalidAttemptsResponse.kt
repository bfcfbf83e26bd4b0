/*
 * Gson target for the invalid_attempts key; the list starts empty, so a missing key leaves an
 * empty list rather than null.
 */
package weldadex.swiftninja.api.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.mvvm.domain.model.InvalidAttempt

class InvalidAttemptsResponse internal constructor() {

    @SerializedName("invalid_attempts")
    var invalidAttempts:List<InvalidAttempt> = ArrayList()

}
