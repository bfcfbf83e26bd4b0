/*
 * Removes one call-to-action by forwarding it unchanged to callToActionRepository on the receiving
 * WaypointRepository.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

internal suspend fun WaypointRepository.deleteCtasForAction(action: CallToAction) {
    callToActionRepository.delete(action)
}
