/*
 * Wraps the surveys array of a reply; the default gives Gson a no-argument constructor, so an
 * absent key leaves an empty mutable list.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.Survey

data class SurveyResponse(
    @SerializedName("surveys")
    var surveys: MutableList<Survey> = mutableListOf()
)
