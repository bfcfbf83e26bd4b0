/*
 * Stores a job CTA through the same callToActionRepository.insert call that insertCta uses.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

internal suspend fun WaypointRepository.insertJobCta(insert: CallToAction) {
    callToActionRepository.insert(insert)
}
