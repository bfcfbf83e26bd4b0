package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.AttemptScenario

/**
 * The attempt scenarios, each a call-to-action name with its required conditions.
 */
data class AttemptScenarioResponse(
    @SerializedName("data")
    val data: List<AttemptScenario>? = null
)
