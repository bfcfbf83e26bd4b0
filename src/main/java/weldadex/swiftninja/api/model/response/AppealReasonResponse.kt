/*
 * Gson target for the appeal_reasons key; the list starts empty, so a missing key leaves an empty
 * list rather than null.
 */
package weldadex.swiftninja.api.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.mvvm.domain.model.AppealReason

class AppealReasonResponse internal constructor() {
    @SerializedName("appeal_reasons")
    var appealReasons:List<AppealReason> = ArrayList()

}
