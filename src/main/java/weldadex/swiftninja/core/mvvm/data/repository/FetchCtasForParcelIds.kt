/*
 * Fetches CTAs for several parcel ids through callToActionRepository; populateParcelsCtas calls it
 * once per chunk of ids.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

internal suspend fun fetchCtasForParcelIds(
    repository: WaypointRepository,
    ids: List<Long>
): List<CallToAction> {
    return repository.callToActionRepository.getCallToActionsForParcelIds(ids)
}
