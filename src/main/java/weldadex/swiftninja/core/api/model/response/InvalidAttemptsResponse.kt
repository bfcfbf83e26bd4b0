/*
 * Wraps the invalid_attempts array of a JSON reply as a list of InvalidAttempt objects, empty by
 * default.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt

class InvalidAttemptsResponse {
    @SerializedName("invalid_attempts")
    var invalidAttempts: List<InvalidAttempt> = arrayListOf()
}
