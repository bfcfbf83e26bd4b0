/*
 * Reports a job as using the MY711 flow when any of its call-to-action names equals that flag's
 * string.
 */
package weldadex.swiftninja.core.utils

import app.config.DeliveryFlowFlag
import weldadex.swiftninja.core.mvvm.domain.model.Job

object JobExt {
    fun Job.isMY711Flow(): Boolean =
        callToActions.any { it.name == DeliveryFlowFlag.USE_MY711_FLOW.toString() }
}
