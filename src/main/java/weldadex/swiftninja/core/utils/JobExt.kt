package weldadex.swiftninja.core.utils

import androidx.compose.runtime.internal.StabilityInferred
import app.config.DeliveryFlowFlag
import weldadex.swiftninja.core.mvvm.domain.model.Job

@StabilityInferred(parameters = 1)
object JobExt {
    /**
     * True if any call-to-action name equals the flag's toString value.
     */
    fun Job.isMY711Flow(): Boolean =
        callToActions.any { it.name == DeliveryFlowFlag.USE_MY711_FLOW.toString() }
}
