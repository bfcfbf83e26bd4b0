/*
 * Wraps the appeal_reasons array of a JSON reply as a list of AppealReason objects.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.AppealReason

class AppealReasonResponse {
    @SerializedName("appeal_reasons")
    var appealReasons: List<AppealReason> = arrayListOf()
}
