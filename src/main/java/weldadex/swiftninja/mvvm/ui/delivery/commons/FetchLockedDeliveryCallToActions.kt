/*
 * Extension on SubmitPodUseCaseImpl that reads call-to-actions stored under the
 * lock-delivery-until-pick-up flag.
 */
package weldadex.swiftninja.mvvm.ui.delivery.commons

import app.config.DeliveryFlowFlag
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

internal suspend fun SubmitPodUseCaseImpl.fetchLockedDeliveryCallToActions() : List<CallToAction> {
    // The flag's toString() text is the lookup key passed to the repository.
    return callToActionRepository.getCallToActionsForName(
        DeliveryFlowFlag.LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED.toString()
    )
}
