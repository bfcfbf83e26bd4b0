/*
 * Stores one CTA by handing it unchanged to callToActionRepository.insert.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

internal suspend fun WaypointRepository.insertCta(insert: CallToAction) {
    callToActionRepository.insert(insert)
}
